package com.norverio.air.api.resquest;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of a page of plants; getRequestMap sends every field that is set.
 */
public class GetPlantList_javaRequest {

    private String passKey;
    private String userId;
    private String pageNo;
    private String totalPage;
    private String plantType;
    private String plantname;

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public void setPlantname(String plantname) {
        this.plantname = plantname;
    }

    public Map<String, String> getRequestMap() {
        Map<String, String> map = new HashMap<>();
        put(map, "passKey", passKey);
        put(map, "userId", userId);
        put(map, "pageNo", pageNo);
        put(map, "totalPage", totalPage);
        put(map, "plantType", plantType);
        put(map, "plantname", plantname);
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
