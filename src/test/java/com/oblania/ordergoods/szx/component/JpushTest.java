/*
 * Checks the push setup. JPush is already initialised when a test runs. Jpush.addTags sets the
 * given tags plus an alias taken from the machine id, and clearTags removes both. The init test
 * shows that Jpush.init turns collection auth off until the "isAgree" preference is true, and
 * leaves it on once it is.
 */
package com.oblania.ordergoods.szx.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.jalrovex.common.manager.SPManager;
import com.jalrovex.common.utils.PhoneUtils;
import com.oblania.ordergoods.szx.App;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JpushTest {

    @Test
    public void appStartsPushAndTagsAndAliasAreSetAndCleared() {
        assertTrue(JPushInterface.isInited());
        Jpush.addTags("S001", "13800000001");
        assertEquals(new LinkedHashSet<>(Arrays.asList("S001", "13800000001")), JPushInterface.getTags());
        // The alias is the machine id with each hyphen replaced by an underscore.
        assertEquals(PhoneUtils.getMachineId().replace("-", "_"), JPushInterface.getAlias());
        Jpush.clearTags();
        assertTrue(JPushInterface.getTags().isEmpty());
        assertNull(JPushInterface.getAlias());
    }

    @Test
    public void initLimitsCollectionUntilTheUserAgrees() {
        // Auth is switched on first, so a false result afterwards can only come from init.
        JCollectionAuth.setAuth(App.getInstance(), true);
        Jpush.init();
        assertFalse(JCollectionAuth.isAuth());
        JCollectionAuth.setAuth(App.getInstance(), true);
        SPManager.getDefaultPre().edit().putBoolean("isAgree", true).apply();
        Jpush.init();
        assertTrue(JCollectionAuth.isAuth());
    }
}
