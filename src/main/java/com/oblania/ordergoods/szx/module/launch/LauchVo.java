/*
 * Empty holder whose only member is an empty nested Register type.
 */
package com.oblania.ordergoods.szx.module.launch;

public class LauchVo {

    public static class Register {
    }
}
