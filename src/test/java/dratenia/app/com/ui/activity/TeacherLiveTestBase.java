package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import appserver.AppServer;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.biz.ApiService;
import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.helper.LinkMicTimer;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.util.Constants;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/** The server replacement in-process, and a seed user logged in by SMS code, stored as the login screen stores it. */
public abstract class TeacherLiveTestBase {
    /** Seed users: 1 an approved teacher (lives 26-29), 2 never applied, 3 in review. */
    protected static final String TEACHER = "13800000001", STUDENT = "13800000002", IN_REVIEW = "13800000003";
    protected AppServer server;
    protected Application app;

    @Before
    public void startServer() throws IOException {
        server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        LinkMicTimer.o.release();
        TCVideoViewMgr.o.release();
        System.clearProperty("app.api");
        server.stop();
    }

    protected void login(String phone) {
        ApiService api = RetrofitManager.getInstance().getApiService();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            api.getCode(phone).toBlocking().single();
        } finally {
            System.setOut(stdout);
        }
        Matcher sms = Pattern.compile(phone + ": (\\d{6})").matcher(printed.toString());
        assertTrue(sms.find());
        UserBean user = api.telLogin(phone, sms.group(1), Constants.LOGIN_TYPE_BY_PHONECODE,
                Constants.LOGIN_SOURCE_BY_ANDROID).map(new ResultFilter<>()).toBlocking().single();
        SpUtil sp = new SpUtil(app);
        sp.setValue("Token", user.getWebToken());
        sp.setValue("avatar", user.getUserInfo().getAvatar());
        sp.setValue("nickname", user.getUserInfo().getNickname());
        sp.setValue("userId", user.getUserInfo().getId());
        // These singletons outlive one test's application: point them at this one's preferences.
        ReflectionHelpers.setField(UserManager.instance, "spUtil", sp);
        ReflectionHelpers.setField(RetrofitManager.getInstance(), "sp", sp);
        UserManager.instance.setLiveUserSig(null);
    }

    /** Idles the main looper (network replies arrive on it) until the supplier gives non-null/true, at most 15 s. */
    protected static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The showing dialog whose views show the text, or null. */
    protected static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) return d;
        }
        return null;
    }

    /** The row of the list whose views show the text (scrolled into view), or null. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row != null && shows(row.itemView, text)) return row.itemView;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
