/*
 * Serializable supplier entry from the supplier list. The service URL and id locate the supplier's
 * own server, and the entry also holds the display name and image, plus the saved login name,
 * password and remember flag. Those last three are the only fields with setters.
 */
package com.oblania.ordergoods.szx.vo;

import java.io.Serializable;

public class SupplierVo implements Serializable {
    private String serviceUrl;
    private String supplierId;
    private String name;
    private String imgUrl;
    private String FUserName;
    private String FPassword;
    /**
     * Int flag: the shown tests pass 1 to keep the password and 0 to keep only the name.
     */
    private int FRemainPwd;

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    public String getFPassword() {
        return FPassword;
    }

    public void setFPassword(String FPassword) {
        this.FPassword = FPassword;
    }

    public int getFRemainPwd() {
        return FRemainPwd;
    }

    public void setFRemainPwd(int FRemainPwd) {
        this.FRemainPwd = FRemainPwd;
    }
}
