/*
 * Each test sends a BaseBean reply through map(new ResultFilter<>()) into a DefaultHttpSubscriber.
 * The subscriber's RequestCallBack writes "ok …" or "error …" lines into heard. The test instance
 * is also registered on the default EventBus, where onBadToken counts BadTokenEvent posts. The
 * assertions come right after send, so they rely on the Observable.just and Observable.error
 * chains finishing while subscribe runs.
 */
package dratenia.app.com.rx;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.event.BadTokenEvent;

/** A reply goes through ResultFilter and DefaultHttpSubscriber as every interactor sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultFilterTest {
    /**
     * Callback outcomes in arrival order; List.toString gives the "[a, b]" form the assertions
     * compare against.
     */
    private final List<String> heard = new ArrayList<>();
    private int badTokens;

    @Before
    public void register() {
        // Registration is needed for onBadToken to receive posts, and the matching unregister
        // stops the default bus keeping this instance and counting events from a later test.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onBadToken(BadTokenEvent event) {
        badTokens++;
    }

    private void send(Observable<BaseBean<String>> reply) {
        reply.map(new ResultFilter<>()).subscribe(new DefaultHttpSubscriber<>(new RequestCallBack<String>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(String s) {
                heard.add("ok " + s);
            }

            @Override
            public void onError(String error) {
                heard.add("error " + error);
            }
        }));
    }

    /**
     * Every reply carries data "payload", so a reply that passes the filter shows up as "ok
     * payload".
     */
    private static BaseBean<String> reply(int code, String message) {
        BaseBean<String> bean = new BaseBean<>();
        bean.code = code;
        bean.message = message;
        bean.data = "payload";
        return bean;
    }

    @Test
    public void invalidTokenPostsBadTokenAndReportsTheServerMessage() {
        send(Observable.just(reply(BaseBean.TOKEN_INVALID, "登录已失效")));
        assertEquals(1, badTokens);
        assertEquals("[error 登录已失效]", heard.toString());
    }

    @Test
    public void otherFailuresKeepTheSessionAndGetATextEach() {
        send(Observable.just(reply(500, "")));
        send(Observable.error(new IOException("timeout")));
        send(Observable.just(reply(0, null)));
        assertEquals(0, badTokens);
        // Traced in order: code 500 with an empty message gives the fixed fallback text, the
        // IOException gives NET_ERROR, and code 0 with a null message passes as success with its
        // data.
        assertEquals("[error 请求失败,请稍后重试~, error " + DefaultHttpSubscriber.NET_ERROR + ", ok payload]", heard.toString());
    }
}
