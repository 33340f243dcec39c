/*
 * Holds one name from the test-supplier list, read through getFName.
 */
package com.oblania.ordergoods.szx.module.supplier.vo;

public class SupplierTestVo {
    private String FName;

    public String getFName() {
        return FName;
    }
}
