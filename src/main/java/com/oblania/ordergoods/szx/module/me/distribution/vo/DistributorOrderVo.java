/*
 * Read-only distributor order record with no setters. Order amount, income, date and status are
 * held as strings, so any arithmetic or comparison on them needs parsing first; the payment, inter
 * and transaction type values are plain ints.
 */
package com.oblania.ordergoods.szx.module.me.distribution.vo;

public class DistributorOrderVo {
    private String FName;
    private String FParentName;
    private String FOrderAmount;
    private String FDate;
    private String FOrderNo;
    private String FStatus;
    private String FInCome;
    private String FPhotoUrl;
    private int FPaymentID;
    private int FInterID;
    private int FTrantype;

    public String getFName() {
        return FName;
    }

    public String getFParentName() {
        return FParentName;
    }

    public String getFOrderAmount() {
        return FOrderAmount;
    }

    public String getFDate() {
        return FDate;
    }

    public String getFOrderNo() {
        return FOrderNo;
    }

    public String getFStatus() {
        return FStatus;
    }

    public String getFInCome() {
        return FInCome;
    }

    public String getFPhotoUrl() {
        return FPhotoUrl;
    }

    public int getFPaymentID() {
        return FPaymentID;
    }

    public int getFInterID() {
        return FInterID;
    }

    public int getFTrantype() {
        return FTrantype;
    }
}
