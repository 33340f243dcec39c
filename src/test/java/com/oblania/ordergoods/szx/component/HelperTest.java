/*
 * Checks how Helper passes Flowable results to a NetCallBack. A response with code "1" goes to
 * doSuccess with its data, code "0" goes to doFail, and an error goes to doError, each between
 * start and end. Calls records these callbacks as a string that run polls until a terminal entry
 * followed by "end" appears. The retry test uses deferred sources that fail a set number of times.
 * It shows that SSL and socket errors are retried, that a source which always fails gives up after
 * four subscriptions, and that a retry with an Activity-bound callback shows a single dialog,
 * which ends up closed.
 */
package com.oblania.ordergoods.szx.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.jalrovex.common.component.gson.GsonUtils;
import com.jalrovex.rx.http.ResponseVo;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.net.ssl.SSLException;

import io.reactivex.Flowable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HelperTest extends BackendTestBase {

    static class Calls extends NetCallBack<String> {
        /**
         * A synchronized buffer, since the test thread polls it while the callbacks may arrive on
         * another thread.
         */
        final StringBuffer log = new StringBuffer();

        @Override public void start() { log.append("start "); }
        @Override public void end() { log.append("end"); }
        @Override public void doSuccess(String vo) { log.append("ok:").append(vo).append(' '); }
        @Override public void doFail(ResponseVo<String> vo) { log.append("fail:").append(vo.getMsg()).append(' '); }
        @Override public void doError(Throwable t) { log.append("error "); }
    }

    /**
     * Builds the response through Gson from JSON, so code, msg ("m" plus the code) and data ("d")
     * are filled as the app's parser fills them; vo("0") gives msg "m0", which the fail case
     * expects.
     */
    private static ResponseVo<String> vo(String code) {
        return GsonUtils.getInstance().fromJson("{\"code\":\"" + code + "\",\"msg\":\"m" + code + "\",\"data\":\"d\"}", ResponseVo.class);
    }

    /** Fails with the exception on the first subscription and answers code "1" on the next. */
    private static Flowable<ResponseVo<String>> failsOnce(Exception e) {
        // The counter is shared by every subscription made through defer. The first one sees 0 and
        // gets the error, and each later one gets the success response, so the outcome depends on
        // the source being resubscribed.
        AtomicInteger tries = new AtomicInteger();
        return Flowable.defer(() -> tries.getAndIncrement() == 0 ? Flowable.<ResponseVo<String>>error(e) : Flowable.just(vo("1")));
    }

    private static String run(Consumer<Calls> request) throws Exception {
        Calls calls = new Calls();
        request.accept(calls);
        // Polls until the log ends in a terminal entry plus "end", e.g. "start ok:d end". A run
        // that never reaches end keeps this wait from succeeding.
        waitFor(() -> calls.log.toString().matches(".*(ok:\\S+|fail:\\S+|error) end"));
        return calls.log.toString();
    }

    @Test
    public void handleNetSplitsSuccessFailAndError() throws Exception {
        assertEquals("start ok:d end", run(c -> Helper.handleNet(Flowable.just(vo("1")), c)));
        assertEquals("start fail:m0 end", run(c -> Helper.handleNet(Flowable.just(vo("0")), c)));
        assertEquals("start error end", run(c -> Helper.handleNet(Flowable.<ResponseVo<String>>error(new IOException()), c)));
        assertEquals("start ok:v end", run(c -> Helper.handle(Flowable.just("v"), c)));
        assertEquals("start error end", run(c -> Helper.handle(Flowable.<String>error(new IOException()), c)));
    }

    @Test
    public void handleNetRetriesOnSslAndSocketErrors() throws Exception {
        for (Exception e : new Exception[]{new SSLException("x"), new SocketException("x")}) {
            assertEquals("start ok:d end", run(c -> Helper.handleNet(failsOnce(e), c)));
        }
        AtomicInteger tries = new AtomicInteger();
        // Each subscription increments the counter and fails, so the final count equals the number
        // of subscriptions made.
        Flowable<ResponseVo<String>> offline = Flowable.defer(() -> Flowable.error(new SocketException(tries.incrementAndGet() + "")));
        assertEquals("start error end", run(c -> Helper.handleNet(offline, c)));
        // Four subscriptions are the first attempt plus three retries before the error reaches
        // doError.
        assertEquals(4, tries.get());
        boolean[] done = {false};
        Helper.handleNet(failsOnce(new SocketException()), new NetCallBack<String>(Robolectric.buildActivity(Activity.class).setup().get()) {
            @Override public void doSuccess(String vo) { done[0] = true; }
        });
        // With an Activity passed in, a dialog is shown for the request. The wait ends once
        // success has arrived and no shown dialog is still open, and the size check proves the
        // retry did not show a second one.
        waitFor(() -> done[0] && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
