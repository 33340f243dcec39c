/*
 * Adds no members, so it carries PushVo's and PushActionVo's fields unchanged.
 */
package com.oblania.ordergoods.szx.module.main.vo;

public class PushMsgPageVo extends PushVo {
}
