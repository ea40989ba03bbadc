package com.norverio.connection.net.response;

import com.norverio.connection.common.bean.NetListBean;

import java.util.List;

/**
 * Remote-setting leaf menus (those holding parameters) below a parent menu.
 */
public class GetLeafMenuResponse extends BaseResponse<List<NetListBean>> {
}
