/*
 * Empty class with no fields or methods.
 */
package com.oblania.ordergoods.szx.vo;

public class ValueStrVo {
}
