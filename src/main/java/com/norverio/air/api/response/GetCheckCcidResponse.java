package com.norverio.air.api.response;

/**
 * Check of a network card number.
 */
public class GetCheckCcidResponse {


}
