/*
 * Tests LoginAct against the test backend. A right password opens MainAct, and the login is a POST
 * to /YdhLogin/CheckLogin that never shows the password in the "http" log. Depending on the
 * remember and auto-login boxes, the account and password are kept for the next LauchAct and
 * LoginAct. Other tests check that clearing the account also clears the password and disables the
 * button, and that a wrong password shows a toast and stays on the page. They also check that the
 * register, supplier, reset and image links open their screens, with register's "mode" extra going
 * from 1 before login to 2 after.
 */
package com.oblania.ordergoods.szx.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.main.MainAct;
import com.oblania.ordergoods.szx.module.supplier.SupplierAct;
import com.oblania.ordergoods.szx.module.supplier.SupplierInfoAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

public class LoginActTest extends BackendTestBase {

    @Test
    public void rightPasswordWithBoxTickedOpensMainAndIsKeptForNextStart() throws Exception {
        LoginAct login = openLogin();
        login.etPsw.setText(PASSWORD);
        login.cbRememberPsw.setChecked(true);
        click(login.btnLogin);
        assertEquals(MainAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("http").stream().anyMatch(l -> l.msg.startsWith("POST") && l.msg.contains("/YdhLogin/CheckLogin")));
        assertTrue(ShadowLog.getLogsForTag("http").stream().noneMatch(l -> l.msg.contains(PASSWORD)));

        // Clears the in-memory suppliers, so the restart below has to rely on what the login kept.
        UserModel.setSuppliers(null);
        Robolectric.buildActivity(LauchAct.class).setup();
        assertEquals(MainAct.class.getName(), nextStarted().getComponent().getClassName());
        LoginAct again = Robolectric.buildActivity(LoginAct.class).setup().get();
        assertEquals(ACCOUNT, again.etAccount.getTrimmedString());
        // With the remember box ticked, a fresh login page is filled with both account and
        // password and has the box ticked again.
        assertEquals(PASSWORD, again.etPsw.getTrimmedString());
        assertTrue(again.cbRememberPsw.isChecked());
    }

    @Test
    public void autoLoginBoxAloneKeepsThePasswordForTheLoginPage() throws Exception {
        LoginAct login = openLogin();
        login.etPsw.setText(PASSWORD);
        login.cbAutoLogin.setChecked(true);
        // Only auto-login is ticked, yet the password is still filled in on the next login page.
        login.cbRememberPsw.setChecked(false);
        click(login.btnLogin);
        assertEquals(MainAct.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(PASSWORD, Robolectric.buildActivity(LoginAct.class).setup().get().etPsw.getTrimmedString());
    }

    @Test
    public void buttonFollowsAccountAndWrongPasswordStays() throws Exception {
        LoginAct login = openLogin();
        assertTrue(login.btnLogin.isEnabled());
        login.etPsw.setText("x");
        // Clearing the account also clears the password: the check right after reads empty even
        // though "x" was typed.
        login.etAccount.setText("");
        assertEquals("", login.etPsw.getTrimmedString());
        // Typing a password with no account leaves the login button disabled.
        login.etPsw.setText("x");
        assertFalse(login.btnLogin.isEnabled());

        login.etAccount.setText(ACCOUNT);
        login.etPsw.setText("x");
        click(login.btnLogin);
        // A wrong password shows a toast and starts nothing; the login page stays open.
        waitForToast("账号或密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void linksOpenTheirScreensAndRegisterResultRefills() throws Exception {
        LoginAct login = openLogin();
        assertEquals(View.VISIBLE, login.tvRegister.getVisibility());
        click(login.tvRegister);
        IntentForResult register = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterAct.class.getName(), register.intent.getComponent().getClassName());
        // 1000 is the request code used for RegisterAct, and mode 1 is what register gets before
        // any login.
        assertEquals(1000, register.requestCode);
        assertEquals(1, register.intent.getIntExtra("mode", 0));
        // The account is cleared first to prove it is refilled from the result, even though the
        // result intent is null.
        login.etAccount.setText("");
        shadowOf(login).receiveResult(register.intent, Activity.RESULT_OK, null);
        assertEquals(ACCOUNT, login.etAccount.getTrimmedString());

        click(login.tvSupplier);
        assertEquals(SupplierAct.class.getName(), nextStarted().getComponent().getClassName());
        click(login.tvResetPsw);
        assertEquals(ResetPswAct.class.getName(), nextStarted().getComponent().getClassName());
        click(login.ivImg);
        assertEquals(SupplierInfoAct.class.getName(), nextStarted().getComponent().getClassName());

        login.etPsw.setText(PASSWORD);
        click(login.btnLogin);
        // Waits until the logged-in user has login type 1; the register check at the end expects
        // mode 2 once that is so.
        waitFor(() -> UserModel.getUser().getLoginType() == 1);
        assertEquals(MainAct.class.getName(), nextScreen());
        click(login.tvRegister);
        assertEquals(2, shadowOf(login).getNextStartedActivityForResult().intent.getIntExtra("mode", 0));
    }
}
