/*
 * Read-only push target record with no setters; PushVo and PushMsgPageVo inherit all three of its
 * fields.
 */
package com.oblania.ordergoods.szx.module.main.vo;

/**
 * 推送跳转：typeId 1 订单、2 商品、3 优惠活动
 */
public class PushActionVo {
    private int typeId;
    private int promotionId;
    private int id;

    public int getTypeId() {
        return typeId;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public int getId() {
        return id;
    }
}
