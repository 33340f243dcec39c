/*
 * Tests the in-app update flow. The main-screen test logs in and finds the update dialog by its
 * btn_update view. It then points UpdateHelper.version at a missing download to get a failure
 * toast while the dialog stays open. After restoring the given version, it follows the download
 * through a ProgressDialog to an install intent served by the app's FileProvider. The second test
 * sets FAndriodMax and FAndriodMin on a bare activity and sorts each update call as showing no
 * dialog, a forced one (cancel hidden) or an optional one. UpdateHelper.version is static, so each
 * case sets it before calling.
 */
package com.oblania.ordergoods.szx.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.jalrovex.common.component.gson.GsonUtils;
import com.jalrovex.common.utils.FileUtils;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.module.main.MainAct;
import com.oblania.ordergoods.szx.vo.UserVo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UpdateHelperTest extends BackendTestBase {

    /** FileProvider keeps each authority's roots in a static cache, stale once a test's files dir is gone. */
    @Before
    @After
    public void clearFileProviderRoots() throws Exception {
        // Reads the private static field by reflection. The name must match the support library's
        // FileProvider, or this throws NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Returns the last shown dialog that contains btn_update, or null if there is none. Later
     * matches replace earlier ones, so the newest wins.
     */
    private static Dialog updateDialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.btn_update) != null) found = d;
        }
        return found;
    }

    @Test
    public void mainOffersTheUpdateThenDownloadsAndInstallsIt() throws Exception {
        Robolectric.buildActivity(MainAct.class, loginFromLauncher()).setup();
        Dialog dialog = updateDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        // Keeps the server-given version so it can be restored after the failure case.
        UserVo.Version given = UpdateHelper.version;
        UpdateHelper.version = GsonUtils.getInstance().fromJson("{FAndriodInstallFileUrl:'/download/missing'}", UserVo.Version.class);
        click(dialog.findViewById(R.id.btn_update));
        waitForToast("下载失败，请稍后重试");
        assertTrue(dialog.isShowing());
        UpdateHelper.version = given;
        click(dialog.findViewById(R.id.btn_update));
        // Picks the newest shown ProgressDialog, which is the one opened by the second tap on
        // update.
        ProgressDialog progress = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog) progress = (ProgressDialog) d;
        }
        final ProgressDialog shown = progress;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !shown.isShowing();
            }
        });
        // Progress ends at its max, so the bar was filled before the dialog closed.
        assertEquals(19, shown.getMax());
        assertEquals(19, shown.getProgress());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.oblania.ordergoods.FileProvider", install.getData().getAuthority());
        // The downloaded file is in FileUtils.getFileDir() under this name and is 20000 bytes
        // long.
        assertEquals(20000, new File(FileUtils.getFileDir(), "订货1.0.0.apk").length());
    }

    @Test
    public void dialogOnlyBelowMaxForcedBelowMinOptionalOncePerVersion() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // Each pair is "max,min". No dialog is expected with max 100, a forced one with max and
        // min 101, an optional one with max 102 and min 1, and none when the same 102 is offered
        // again.
        String[] versions = {"100,1", "101,101", "102,1", "102,1"};
        String[] expected = {"none", "forced", "optional", "none"};
        for (int i = 0; i < versions.length; i++) {
            String[] v = versions[i].split(",");
            UpdateHelper.version = GsonUtils.getInstance().fromJson("{FAndriodMax:" + v[0] + ",FAndriodMin:" + v[1]
                    + ",FAndriodUpdateTxt:'a'}", UserVo.Version.class);
            // The latest dialog is compared before and after the call: the same object means
            // update showed nothing.
            Dialog before = ShadowDialog.getLatestDialog();
            UpdateHelper.update(act, false);
            Dialog d = ShadowDialog.getLatestDialog();
            String shown = d == before ? "none" : d.findViewById(R.id.btn_cancel).getVisibility() == View.GONE ? "forced" : "optional";
            assertEquals(versions[i], expected[i], shown);
        }
    }
}
