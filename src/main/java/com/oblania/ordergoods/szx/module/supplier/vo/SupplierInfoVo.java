/*
 * Supplier name, address and phone as returned by the supplier info request, read-only through
 * getters.
 */
package com.oblania.ordergoods.szx.module.supplier.vo;

public class SupplierInfoVo {
    private String FName;
    private String FAddress;
    private String FPhone;

    public String getFName() {
        return FName;
    }

    public String getFAddress() {
        return FAddress;
    }

    public String getFPhone() {
        return FPhone;
    }
}
