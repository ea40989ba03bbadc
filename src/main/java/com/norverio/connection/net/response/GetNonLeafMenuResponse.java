package com.norverio.connection.net.response;

import com.norverio.connection.common.bean.NetListBean;

import java.util.List;

/**
 * Remote-setting menu entries below a parent menu.
 */
public class GetNonLeafMenuResponse extends BaseResponse<List<NetListBean>> {
}
