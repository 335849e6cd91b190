/*
 * Each test opens a ShellTestServer in try-with-resources, stores a token and userId through
 * SpUtil, and builds MainTabActivity with Robolectric. Because the server's replies arrive
 * asynchronously, the tests use ShellTestServer.waitFor before asserting on started intents,
 * visible fragments, dialogs and toasts. shown idles the main looper so that fragment transactions
 * are run before it reads visibility. loginsStarted drains each screen's queue of started intents
 * and counts RegisterActivity among them.
 */
package dratenia.app.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.event.ChangeTabEvent;
import dratenia.app.com.ui.activity.AppStart;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.JumpActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;
import dratenia.app.com.ui.activity.RegisterActivity;
import dratenia.app.com.ui.fragment.CourseTypeFragment;
import dratenia.app.com.ui.fragment.EnterpriseFragment;
import dratenia.app.com.ui.fragment.HomePageFragment2;
import dratenia.app.com.util.SpUtil;

/** Main tabs of a logged-in user: tabs, update prompt, exit, the shared-live link, session expiry, the Me centre. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
    /**
     * The Robolectric application, shared by SpUtil and the intents the tests build.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stores the token server.login returns under "Token", plus the userId; every test that uses
     * it calls it before building the tabs.
     */
    private void loginAs(ShellTestServer server, String phone, String userId) {
        SpUtil sp = new SpUtil(app);
        sp.setValue("Token", server.login(phone));
        sp.setValue("userId", userId);
    }

    /** The tab fragment on show. */
    private static Fragment shown(MainTabActivity main) {
        // Without idling, a tab switched by a click or an event may not be committed yet, and the
        // previous fragment would still be the visible one.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first visible fragment in manager order, or null when none is visible.
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void sharedLiveLinkEntersTheLiveRoom() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dratenia://live?liveId=1"));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(JumpActivity.class.getName(), target.activityInfo.name);

        try (ShellTestServer server = new ShellTestServer()) {
            loginAs(server, "13800000003", "3");
            // The app is not open yet: the link starts it and leaves the id to the main tabs.
            JumpActivity jump = Robolectric.buildActivity(JumpActivity.class, link).setup().get();
            assertEquals(AppStart.class.getName(), shadowOf(jump).getNextStartedActivity().getComponent().getClassName());
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            // Live 1 is on air and taught by another user: the audience room.
            ShellTestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(PCAudienceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tabsFollowTapsEventsAndTheShowTabExtra() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            loginAs(server, "13800000002", "2");
            ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
            MainTabActivity main = controller.get();
            // The user info stores the recruit flags: this user is a company with jobs.
            SpUtil sp = new SpUtil(app);
            // userType is written only once the user-info reply has been handled, so it gates the
            // checks that follow.
            ShellTestServer.waitFor(() -> sp.getIntegerValue("userType") == 2);
            assertTrue(sp.getBoolValue("hasJob"));
            assertEquals("1", sp.getStringValue("Career_Objective"));
            assertTrue(shown(main) instanceof HomePageFragment2);

            ((ViewGroup) main.findViewById(R.id.ll_tab_content)).getChildAt(MainTabActivity.TAB_COURSE).performClick();
            assertTrue(shown(main) instanceof CourseTypeFragment);
            EventBus.getDefault().post(new ChangeTabEvent(MainTabActivity.TAB_ME));
            assertTrue(shown(main) instanceof EnterpriseFragment);
            // newIntent delivers the showTab extra to the existing activity instead of building a
            // new one.
            controller.newIntent(new Intent(app, MainTabActivity.class).putExtra("showTab", MainTabActivity.TAB_HOMEPAGE));
            assertTrue(shown(main) instanceof HomePageFragment2);
        }
    }

    @Test
    public void newerVersionIsOfferedAndASecondBackExits() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            loginAs(server, "13800000001", "1");
            // Raising currentVersion in the server's record for osType 1 makes the version the
            // tabs ask about newer than the app's.
            server.server.find("versions", "osType", "1").put("currentVersion", "1.1.0");
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            ShellTestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 1.1.0", shadowOf(prompt).getTitle().toString());
            // Not below the minimum and not forced: it can be put off.
            assertTrue(prompt.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
            prompt.dismiss();

            // The same key event is dispatched twice: the first press only shows the toast and
            // leaves the screen open, and the second press finishes it. Idling is needed before
            // the toast can be read.
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            main.dispatchKeyEvent(back);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("再按一次返回键退出智网", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            main.dispatchKeyEvent(back);
            assertTrue(main.isFinishing());
        }
    }

    /** Login screens the given screens started. */
    private static int loginsStarted(android.app.Activity... screens) {
        int logins = 0;
        for (android.app.Activity screen : screens) {
            // The loop empties every queue it reads, so a later call counts only the screens
            // started since the previous call.
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(RegisterActivity.class.getName())) logins++;
            }
        }
        return logins;
    }

    @Test
    public void expiredSessionLandsOnTheLoginScreenOnceEachTime() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            SpUtil sp = new SpUtil(app);
            // The server does not know this token, so the user-info requests are refused as
            // token-invalid.
            sp.setValue("Token", "expired");
            ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
            MainTabActivity main = controller.get();
            EmptyWebViewActivity page = Robolectric.buildActivity(EmptyWebViewActivity.class,
                    new Intent(app, EmptyWebViewActivity.class).putExtra("title", "t").putExtra("url", "about:blank")).setup().get();
            // Two screens hear both user-info requests answered token-invalid, each with the server's message.
            ShellTestServer.waitFor(() -> ShadowToast.shownToastCount() >= 2);
            // Both screens hear the refusal, but only one login screen is started, and the stored
            // token is cleared to "".
            assertEquals(1, loginsStarted(main, page));
            assertEquals("", sp.getStringValue("Token"));

            // Back from the login screen to the tabs; the next refused request opens it again.
            controller.pause();
            ActivityController<RegisterActivity> login = Robolectric.buildActivity(RegisterActivity.class).setup();
            login.get().onBackPressed();
            login.pause();
            controller.resume();
            // Switching to the Me tab sends another request, which is refused again. The result is
            // 1 and not 2 because the earlier call already drained the queues.
            EventBus.getDefault().post(new ChangeTabEvent(MainTabActivity.TAB_ME));
            ShellTestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(1, loginsStarted(main, page));
        }
    }

    @Test
    public void meCentreReloadsTheProfileAfterAnH5Page() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            loginAs(server, "13800000003", "3");
            Intent intent = new Intent(app, MainTabActivity.class).putExtra("showTab", MainTabActivity.TAB_ME);
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
            TextView name = main.findViewById(R.id.tv_user_name);
            ShellTestServer.waitFor(() -> "李华".equals(name.getText().toString()));
            // The nickname changes on the server only after the first load, so the name can switch
            // to the new value only through a reload.
            server.server.find("users", "id", "3").put("nickname", "李华华");

            main.findViewById(R.id.ll_head).performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals("个人信息", page.getStringExtra("title"));
            // Finishing the page brings the tabs back, and the new nickname appearing shows that
            // the profile was fetched again.
            Robolectric.buildActivity(EmptyWebViewActivity.class, page).setup().get().finish();
            ShellTestServer.waitFor(() -> "李华华".equals(name.getText().toString()));
        }
    }
}
