/*
 * Static payment helpers: the actionType field is written at the point where payment starts and
 * read after payment returns, and getPayImg maps a payment id to an icon.
 */
package com.oblania.ordergoods.szx.component;

import com.oblania.ordergoods.R;

public class PayHelper {
    /**
     * 支付发起处：1 提交订单，3 结算，4 支付页，其他 订单列表；支付返回页据此跳转
     */
    public static int actionType;

    /**
     * 支付方式图标，未知方式返回 0
     */
    public static int getPayImg(int paymentId) {
        // For example, paymentId 2 gives R.mipmap.ic_pay_alipay, while 3 falls through to default
        // and gives 0.
        switch (paymentId) {
            case 1://微信
                return R.mipmap.ic_pay_wechat;
            case 2://支付宝
                return R.mipmap.ic_pay_alipay;
            default:
                return 0;
        }
    }
}
