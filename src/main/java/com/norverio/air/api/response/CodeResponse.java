package com.norverio.air.api.response;

/**
 * Check of an SMS code.
 */
public class CodeResponse {


}
