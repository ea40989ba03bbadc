package com.norverio.air.api.response;

/**
 * Grid parameters of a device.
 */
public class GetGridParaResponse {


}
