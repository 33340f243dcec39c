/*
 * Read-only home list item holding two ints and two strings with no setters; HomeAdapter reads
 * only FTitle from it.
 */
package com.oblania.ordergoods.szx.module.main.vo;

public class HomeItemVo {
    private int FRowID;
    private int FGetNextPage;
    private String FTitle;
    private String FImageUrl;

    public int getFRowID() {
        return FRowID;
    }

    public int getFGetNextPage() {
        return FGetNextPage;
    }

    public String getFTitle() {
        return FTitle;
    }

    public String getFImageUrl() {
        return FImageUrl;
    }
}
