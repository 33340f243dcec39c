/*
 * Checks where LauchAct sends the user from three starting states. With no remembered account it
 * goes to SupplierAct. With a remembered account whose flag is 1 it goes to MainAct. With flag 0
 * it goes to LoginAct, with the account filled in and the password empty. Each test reads only the
 * first activity LauchAct starts.
 */
package com.oblania.ordergoods.szx.module.launch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.module.main.MainAct;
import com.oblania.ordergoods.szx.module.supplier.SupplierAct;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauchActTest extends BackendTestBase {

    @Test
    public void newMachineEndsOnSupplierList() throws Exception {
        Robolectric.buildActivity(LauchAct.class).setup();
        assertEquals(SupplierAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rememberedWorkingAccountEndsOnMain() throws Exception {
        rememberAccount(PASSWORD, 1);
        Robolectric.buildActivity(LauchAct.class).setup();
        assertEquals(MainAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void accountThatNoLongerWorksEndsOnLoginWithFieldsFilled() throws Exception {
        rememberAccount(PASSWORD, 0);
        Robolectric.buildActivity(LauchAct.class).setup();
        Intent next = nextStarted();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        LoginAct login = Robolectric.buildActivity(LoginAct.class, next).setup().get();
        assertEquals(ACCOUNT, login.etAccount.getTrimmedString());
        // The password field comes back empty even though a password was remembered.
        assertEquals("", login.etPsw.getTrimmedString());
    }
}
