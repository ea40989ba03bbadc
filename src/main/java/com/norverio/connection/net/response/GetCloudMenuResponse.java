package com.norverio.connection.net.response;

/**
 * Cloud reply whose result no SDK screen reads; its error fields are checked.
 */
public class GetCloudMenuResponse extends BaseResponse<Object> {
}
