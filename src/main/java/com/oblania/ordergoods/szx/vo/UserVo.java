/*
 * Logged-in user as held by UserModel. It carries the supplier id and user name that
 * AddTokenInterceptor adds to requests once a user is set, along with the service URL, login type,
 * temp-user flag and a map of named integer parameters. The nested Version holds the server's
 * Android version bounds with an update text and installer URL.
 */
package com.oblania.ordergoods.szx.vo;

import java.util.Map;

public class UserVo {
    private String serviceUrl;
    private String supplierId;
    private int loginType;
    /**
     * Kept as an int, not a boolean, exactly as the server sends it.
     */
    private int isTempUser;
    private String userName;
    private String FHomePageImageUrl;
    private Map<String, Integer> parameters;
    private Version version;

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getIsTempUser() {
        return isTempUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFHomePageImageUrl() {
        return FHomePageImageUrl;
    }

    public Map<String, Integer> getParameters() {
        return parameters;
    }

    public Version getVersion() {
        return version;
    }

    /**
     * Android version range, update message and installer file URL from the server; nothing in
     * this class compares the bounds.
     */
    public static class Version {
        private int FAndriodMax;
        private int FAndriodMin;
        private String FAndriodUpdateTxt;
        private String FAndriodInstallFileUrl;

        public int getFAndriodMax() {
            return FAndriodMax;
        }

        public int getFAndriodMin() {
            return FAndriodMin;
        }

        public String getFAndriodUpdateTxt() {
            return FAndriodUpdateTxt;
        }

        public String getFAndriodInstallFileUrl() {
            return FAndriodInstallFileUrl;
        }
    }
}
