/*
 * Extends the push target with guid and picture strings, both read-only.
 */
package com.oblania.ordergoods.szx.module.main.vo;

public class PushVo extends PushActionVo {
    private String guid;
    private String picture;

    public String getGuid() {
        return guid;
    }

    public String getPicture() {
        return picture;
    }
}
