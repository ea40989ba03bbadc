package com.norverio.air.api.response;

import java.util.List;

/**
 * Banner pictures of a plant.
 */
public class PlantBannerData {

    private List<String> bannerBeanList;

    public List<String> getBannerBeanList() {
        return bannerBeanList;
    }
}
