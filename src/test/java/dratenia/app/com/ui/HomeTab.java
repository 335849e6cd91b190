package dratenia.app.com.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.fragment.CourseTypeFragment;
import dratenia.app.com.util.SpUtil;

/** Test support of the home tab: the server in-process for each test, a user logged in on it, then MainTabActivity. */
public abstract class HomeTab {
    protected AppServer server;

    @Before
    public void startServer() throws IOException {
        server = new AppServer(0);
        System.setProperty("app.api", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.api");
        server.stop();
    }

    /** Logs the phone in on the server (SMS code as the server prints it), stores its token, opens the main tabs. */
    public static MainTabActivity open(String phone) {
        new SpUtil(RuntimeEnvironment.getApplication()).setValue("Token", ShellTestServer.smsLogin(phone).getWebToken());
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** Whether the main screen shows its course tab. */
    public static boolean courseTabShown(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseTypeFragment && f.isVisible()) return true;
        }
        return false;
    }

    /** Taps the row that shows text (its nearest ancestor with a click listener); false when none is shown. */
    public static boolean tap(View root, String text) {
        for (View v = text(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }

    /** The first shown TextView under root whose text is text, or null. */
    public static TextView text(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
