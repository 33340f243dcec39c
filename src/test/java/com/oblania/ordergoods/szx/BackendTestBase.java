package com.oblania.ordergoods.szx;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.oblania.ordergoods.backend.BackendServer;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.launch.LauchAct;
import com.oblania.ordergoods.szx.module.launch.LoginAct;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.RetrofitFactory;
import com.jalrovex.common.utils.PhoneUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app against the backend stand-in on a free loopback port; each test is a new machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected static final String SUPPLIER = "深圳好货批发";
    protected static final String ACCOUNT = "13800000001";
    protected static final String PASSWORD = "123456";
    protected static BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty(RetrofitFactory.BACKEND_PROPERTY, backend.url());
        }
        UserModel.setSuppliers(null);
        UserModel.setUser(null);
        UserModel.pushMsg = null;
        UserModel.isPushShow = false;
    }

    /** Adds the supplier to this machine and logs in once, remembering the password or only the name. */
    protected static void rememberAccount(String password, int remainPwd) {
        Api.getApiCommonService().addSupplier(PhoneUtils.getMachineId(), SUPPLIER).blockingFirst();
        Api.getApiTempService("https://order.supplier.example/")
                .checkLogin("S001", PhoneUtils.getMachineId(), 1, ACCOUNT, password, remainPwd, "A").blockingFirst();
    }

    /** Runs the main looper until the condition holds, as requests answer on io threads. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the next activity started from anywhere in the app. */
    protected static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Logs in from the launcher with a remembered account; returns the main screen's intent. */
    protected static Intent loginFromLauncher() throws Exception {
        rememberAccount(PASSWORD, 1);
        Robolectric.buildActivity(LauchAct.class).setup();
        return nextStarted();
    }

    protected static String nextScreen() throws Exception {
        return nextStarted().getComponent().getClassName();
    }

    /** Bound views take one tap per main-looper turn; a tap left pending by an earlier test would block them. */
    @Before
    public void enableTaps() throws Exception {
        Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The launcher's way to the login screen: a remembered account without its password. */
    protected static LoginAct openLogin() throws Exception {
        rememberAccount(PASSWORD, 0);
        Robolectric.buildActivity(LauchAct.class).setup();
        return Robolectric.buildActivity(LoginAct.class, nextStarted()).setup().get();
    }
}
