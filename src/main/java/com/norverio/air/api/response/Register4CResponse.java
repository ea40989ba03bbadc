package com.norverio.air.api.response;

/**
 * Answer of an owner registration.
 */
public class Register4CResponse {


}
