/*
 * Runs the message handler i of a g instance on Robolectric's main looper and records what its
 * listener receives. setUp builds a fresh g for each test, with a listener that appends every
 * callback to events and keeps the last result bundle. Each test first posts a delayed message
 * with what 4 and the paymark in arg1. It then sends another message or lets time pass, and checks
 * the events.
 */
package com.unionpay.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Looper;

import com.unionpay.UPSEInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageHandlerCallbackTest {
    private final List<String> events = new ArrayList<>();
    private Bundle result;
    private g session;

    @Before
    public void setUp() {
        session = new g(new g.Listener() {
            @Override
            public void onError(int paymark, String error) {
                events.add("error " + paymark + " " + error);
            }

            @Override
            public void onResult(Bundle bundle) {
                result = bundle;
                events.add("result");
            }

            @Override
            public void onEnd() {
                events.add("end");
            }
        });
    }

    @Test
    public void resultReachesTheSessionAndDropsTheTimeout() {
        // The delayed what-4 message carries paymark 7. After the what-4000 result is handled,
        // hasMessages(4) must be false, so handling the result drops the pending message.
        session.i.sendMessageDelayed(session.i.obtainMessage(4, 7, 0), 5000);
        Bundle bundle = new Bundle();
        session.i.obtainMessage(4000, bundle).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(bundle, result);
        assertFalse(session.i.hasMessages(4));
    }

    @Test
    public void errorIsReportedOnceWithoutTimeout() {
        session.i.sendMessageDelayed(session.i.obtainMessage(4, 3, 0), 5000);
        session.i.obtainMessage(1, 3, 0, "E01").sendToTarget();
        // Ten seconds pass the 5-second delay, so a what-4 message still queued would add a second
        // event. Only the single error with paymark 3 and E01 is expected.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals("[error 3 E01]", events.toString());
    }

    @Test
    public void timeoutReportsAndEndsTheSession() {
        session.i.sendMessageDelayed(session.i.obtainMessage(4, 5, 0), 5000);
        // Six seconds pass the 5-second delay: the what-4 message fires, reports ERROR_TIMEOUT
        // with arg1 5 as the paymark, and then onEnd follows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals("[error 5 " + UPSEInfoResp.ERROR_TIMEOUT + ", end]", events.toString());
    }
}
