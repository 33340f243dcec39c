/*
 * Tests the password-reset screen reached from LoginAct. Sending a code for the account, entering
 * the code the test backend holds and pressing next opens InputNewPswAct with a token extra and
 * finishes the screen. The countdown test swaps RxJava's computation scheduler for a
 * TestScheduler, so ViewHelper.countDown can be stepped second by second without real waiting. The
 * last test checks which fields enable next and send, that changing the number enables send again
 * during a countdown, and that a wrong code shows a toast.
 */
package com.oblania.ordergoods.szx.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.component.ViewHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ResetPswActTest extends BackendTestBase {

    private ResetPswAct openReset() throws Exception {
        click(openLogin().tvResetPsw);
        return Robolectric.buildActivity(ResetPswAct.class, nextStarted()).setup().get();
    }

    @Test
    public void rightCodeOpensNewPassword() throws Exception {
        ResetPswAct reset = openReset();
        reset.etTel.setText(ACCOUNT);
        click(reset.btnSend);
        waitForToast("验证码已发送");
        // The code is the backend's record of the last code sent to this number.
        reset.etCode.setText(backend.lastCode(ACCOUNT));
        click(reset.btnNext);
        Intent next = nextStarted();
        assertEquals(InputNewPswAct.class.getName(), next.getComponent().getClassName());
        // The "value" extra carries the token the backend returns for this number.
        assertEquals("token-" + ACCOUNT, next.getStringExtra("value"));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void countDownShowsSixtyToOneAndEnablesAfterSixtySeconds() {
        TestScheduler clock = new TestScheduler();
        // Must be installed before countDown subscribes. It is reset in finally so later tests get
        // the real scheduler again.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Button send = new Button(RuntimeEnvironment.getApplication());
            ViewHelper.countDown(send);
            // triggerActions runs what is due at time zero, which shows "60s". Advancing 59
            // seconds reaches "1s", and the 60th second enables the button.
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("60s", send.getText().toString());
            clock.advanceTimeBy(59, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1s", send.getText().toString());
            assertFalse(send.isEnabled());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(send.isEnabled());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void buttonsFollowFieldsCountdownAndWrongCode() throws Exception {
        ResetPswAct reset = openReset();
        reset.etCode.setText("1");
        // Next stays disabled with only a code; it becomes enabled once the number is filled too.
        assertFalse(reset.btnNext.isEnabled());
        reset.etTel.setText(ACCOUNT);
        assertTrue(reset.btnNext.isEnabled());
        assertEquals(View.VISIBLE, reset.btnSend.getVisibility());

        click(reset.btnSend);
        // Waits for the real countdown to show its first value, which uses the real clock this
        // time.
        waitFor(() -> "60s".equals(reset.btnSend.getText().toString()));
        assertFalse(reset.btnSend.isEnabled());
        reset.etCode.setText("12");
        assertFalse(reset.btnSend.isEnabled());
        // Changing the number enables send again while the countdown is running.
        reset.etTel.setText("13800000002");
        assertTrue(reset.btnSend.isEnabled());
        // After a real second, the button shows its starting label instead of a count.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取验证码", reset.btnSend.getText().toString());

        click(reset.btnNext);
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
    }
}
