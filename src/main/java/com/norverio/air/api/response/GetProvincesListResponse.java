/*
 * Carries a list of areas, each with a code, a name and a parentCode that points to the code of
 * the level above, so one response can hold any single level of the place hierarchy. There are no
 * error fields.
 */
package com.norverio.air.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * Provinces or the areas below one region.
 */
public class GetProvincesListResponse {

    /**
     * Matched to the provincesList key. It is null when that key is missing.
     */
    private List<Provinces_area> provincesList;

    public List<Provinces_area> getProvincesList() {
        return provincesList;
    }

    /**
     * Serializable so entries can go through Java serialization; every field is a String.
     */
    public static class Provinces_area implements java.io.Serializable {

        private String code;
        private String name;
        private String parentCode;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentCode() {
            return parentCode;
        }

    }
}
