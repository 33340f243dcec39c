// Stand-in for the UnionPay SDK (not served): the SE-pay error codes the app reads.
package com.unionpay;

public class UPSEInfoResp {

    public static final String ERROR_TIMEOUT = "ERROR_TIMEOUT";
}
