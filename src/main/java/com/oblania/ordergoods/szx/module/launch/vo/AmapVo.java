/*
 * Read-only model of an Amap district response: a status plus a tree of districts, each holding a
 * name and its own child list. It has no setters, so values come only from deserialization.
 */
package com.oblania.ordergoods.szx.module.launch.vo;

import java.util.List;

public class AmapVo {
    private String status;
    private List<District> districts;

    public String getStatus() {
        return status;
    }

    public List<District> getDistricts() {
        return districts;
    }

    public static class District {
        private String name;
        private List<District> districts;

        public String getName() {
            return name;
        }

        public List<District> getDistricts() {
            return districts;
        }
    }
}
