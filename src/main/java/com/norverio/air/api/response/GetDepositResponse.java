package com.norverio.air.api.response;

/**
 * The user's deposit.
 */
public class GetDepositResponse {


}
