/*
 * Gives each live test its own AppServer on a free port and points app.api at it. After the test
 * it releases LinkMicTimer.o and TCVideoViewMgr.o, clears the property and stops the server. login
 * signs a seed user in by SMS and stores the token, avatar, nickname and id in SpUtil, as the
 * screens expect. await, dialogWith and rowWith let subclasses poll dialogs and list rows while
 * network replies arrive on the main looper.
 */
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

import java.io.IOException;
import java.util.List;
import java.util.function.Supplier;

import appserver.AppServer;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.helper.LinkMicTimer;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/** The server replacement in-process, and a seed user logged in by SMS code, its token and profile stored. */
public abstract class TeacherLiveTestBase {
    /** Seed users: 1 an approved teacher (lives 26-29), 2 never applied, 3 in review. */
    protected static final String TEACHER = "13800000001", STUDENT = "13800000002", IN_REVIEW = "13800000003";
    /**
     * A new server is created before every test, so records that one test changes do not carry
     * over to the next.
     */
    protected AppServer server;
    protected Application app;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the server take any free port, which port() then reports.
        server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Shared live state is released before the server stops, so the next test starts without
        // tiles or timers left over.
        LinkMicTimer.o.release();
        TCVideoViewMgr.o.release();
        System.clearProperty("app.api");
        server.stop();
    }

    /**
     * Overwrites any previously stored user. Setting the live user sig to null keeps a signature
     * from an earlier login from being reused.
     */
    protected void login(String phone) {
        UserBean user = ShellTestServer.smsLogin(phone);
        SpUtil sp = new SpUtil(app);
        sp.setValue("Token", user.getWebToken());
        sp.setValue("avatar", user.getUserInfo().getAvatar());
        sp.setValue("nickname", user.getUserInfo().getNickname());
        sp.setValue("userId", user.getUserInfo().getId());
        UserManager.instance.setLiveUserSig(null);
    }

    /** Idles the main looper (network replies arrive on it) until the supplier gives non-null/true, at most 15 s. */
    protected static <T> T await(Supplier<T> value) {
        // The deadline is 15000 ms from the first call.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // Any non-null value except Boolean.FALSE ends the wait. A Boolean supplier therefore
            // waits for true, and an object supplier waits for the view or record to exist.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            // Fails with "timed out" once the deadline has passed. Otherwise each round idles the
            // looper and then sleeps 20 ms so that server threads can reply.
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
        // Scans from the newest dialog backwards, skipping dialogs no longer showing, so the
        // latest matching dialog is returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) return d;
        }
        return null;
    }

    /** The row of the list whose views show the text (scrolled into view), or null. */
    protected static View rowWith(RecyclerView list, String text) {
        // The adapter is re-read on every pass, so a null adapter or an empty list returns null.
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            // Rows off screen have no view holder, so each position is scrolled to and laid out
            // before it is looked up.
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row != null && shows(row.itemView, text)) return row.itemView;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // Matches only a TextView whose whole text equals the given text, searching child views
        // depth-first.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
