/*
 * Static holder for session state. The supplier list and the user live only in memory, while the
 * chosen supplier position is stored in default preferences and survives a restart. pushMsg and
 * isPushShow carry a pending push from PushReceiver to the code that handles it after launch.
 */
package com.oblania.ordergoods.szx.model;

import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.oblania.ordergoods.szx.vo.UserVo;
import com.jalrovex.common.manager.SPManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前机器的供应商列表、所选供应商和登录用户
 */
public class UserModel {
    public static String pushMsg;
    public static boolean isPushShow;

    private static List<SupplierVo> suppliers = new ArrayList<>();
    private static UserVo user;

    public static List<SupplierVo> getSuppliers() {
        return suppliers;
    }

    public static void setSuppliers(List<SupplierVo> list) {
        // Null becomes an empty list, so getSuppliers never returns null.
        suppliers = list == null ? new ArrayList<SupplierVo>() : list;
    }

    public static int getSupplierPosition() {
        // Returns 0 when never set; the value is not checked against the current list size here.
        return SPManager.getDefaultPre().getInt("supplierPosition", 0);
    }

    public static void setSupplierPosition(int position) {
        SPManager.getDefaultPre().edit().putInt("supplierPosition", position).apply();
    }

    public static UserVo getUser() {
        return user;
    }

    public static void setUser(UserVo vo) {
        user = vo;
        // Each user change also sets Api.iApiService to null.
        Api.iApiService = null;
    }

    public static int getParaInt(String key) {
        if (user == null || user.getParameters() == null) return 0;
        Integer value = user.getParameters().get(key);
        // A missing user, parameter map or key gives 0; a stored 5 comes back as 5 through
        // unboxing.
        return value == null ? 0 : value;
    }
}
