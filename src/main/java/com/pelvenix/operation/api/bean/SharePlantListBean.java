package com.pelvenix.operation.api.bean;

import com.pelvenix.operation.model.Plant_java;
import java.util.List;

public class SharePlantListBean {
    private List<Plant_java> data;
    private int totalPage;

    public List<Plant_java> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
