package dratenia.app.com;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;

import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.live.LiveRoomMgr;
import dratenia.app.com.ui.MainTabActivity;

/**
 * The application of every test that runs with the manifest's AppContext (Robolectric takes a class
 * named "Test" + the manifest's application class when there is one). It runs AppContext whole,
 * then clears what screens of earlier tests, never destroyed, leave in process-wide state, as a new
 * process would have it: their EventBus subscriptions (they would answer this test's events, e.g.
 * BadTokenEvent), their LiveRoomMgr flows and the main-tabs flag; and it turns ButterKnife clicks
 * back on (a click turns them off until a posted runnable, dropped with the looper when a test ends
 * right after a click, turns them on again); and it cancels the calls earlier tests left in flight
 * on the shared HTTP client (their server is gone; they would hold the per-host slots).
 */
public class TestAppContext extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.<Map<?, ?>>getField(LiveRoomMgr.o, "flowMap").clear();
        ReflectionHelpers.setField(LiveRoomMgr.o, "curFlow", null);
        MainTabActivity.isEnterMainTab = false;
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        OkHttpClient client = ReflectionHelpers.getStaticField(RetrofitManager.class, "sOkHttpClient");
        if (client != null) client.dispatcher().cancelAll();
    }
}
