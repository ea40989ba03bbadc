package com.norverio.air.api.response;

/**
 * WeChat payment parameters.
 */
public class GetPrepareWechatPayResponse {


}
