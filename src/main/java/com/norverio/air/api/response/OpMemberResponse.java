package com.norverio.air.api.response;

/**
 * Members of a service office.
 */
public class OpMemberResponse {


}
