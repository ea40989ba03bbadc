package com.norverio.air.api.response;

/**
 * One page of expiring network cards.
 */
public class GetExpiredCardResponse {


}
