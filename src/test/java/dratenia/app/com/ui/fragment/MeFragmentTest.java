/*
 * Exercises the Me tab of MainTabActivity against a ShellTestServer for personal and company
 * users. It also provides the static helpers that EnterpriseFragmentTest reuses. meTab() starts
 * the main screen on TAB_ME, tap() clicks, drains the main looper and returns the next started
 * intent, and shown() walks the view tree for a visible view with the id. Tests seed the server
 * and store preferences through SpUtil before building the screen. They then check texts, started
 * intents, and what the server and preferences hold afterward.
 */
package dratenia.app.com.ui.fragment;

import static dratenia.app.com.ShellViews.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.MyCoursePageActivity;
import dratenia.app.com.ui.activity.RegisterActivity;
import dratenia.app.com.util.SpUtil;

/** The Me tab of the main screen: personal centre, resume entry, role switch and face-ID binding. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static ActivityController<MainTabActivity> meTab() {
        // The showTab extra makes the main screen open directly on the Me tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra("showTab", MainTabActivity.TAB_ME);
        return Robolectric.buildActivity(MainTabActivity.class, intent).setup();
    }

    /** Taps the view and answers the screen it opened. */
    static Intent tap(Activity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing; callers that expect a screen then fail on the
        // returned intent.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The shown view of that id (both centres may be added, one hidden). */
    static View shown(View root, int id) {
        // isShown is false when the view or any ancestor is not visible, so a hidden centre's
        // whole subtree is skipped at its root.
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        // The instanceof test in the loop condition ends the walk at once for views that have no
        // children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** A pull on the shown centre (its SwipeRefreshLayout's listener). */
    static void pull(Activity main) throws ReflectiveOperationException {
        // The listener sits in a private field of SwipeRefreshLayout. It is read by reflection and
        // called directly, which runs the refresh without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(shown(main.getWindow().getDecorView(), R.id.swipe_refresh_layout))).onRefresh();
    }

    static String shownText(Activity main, int id) {
        // If no visible view has the id, shown returns null and this throws.
        return ((TextView) shown(main.getWindow().getDecorView(), id)).getText().toString();
    }

    static String shownName(Activity main) {
        return shownText(main, R.id.tv_user_name);
    }

    @Test
    public void showsTheStoredProfileRefreshesItAndOpensTheMenu() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            String id = server.loginStored("13800000001");
            ShellTestServer.store("nickname", "上次的名字");
            MainTabActivity main;
            // The server waits while the screen is made: the stored profile shows first.
            synchronized (server.server) {
                // The assertion runs inside the synchronized block, before any reply can replace
                // the stored name.
                main = meTab().get();
                assertEquals("上次的名字", shownName(main));
            }
            ShellTestServer.waitFor(() -> "张明".equals(shownName(main)) && "1".equals(shownText(main, R.id.fan_num)));
            // The fetched name is also written back to preferences.
            assertEquals("张明", new SpUtil(app).getStringValue("nickname"));
            assertEquals("1 1", shownText(main, R.id.follow_num) + " " + shownText(main, R.id.fan_num));

            // A new fan and a new name: a pull shows both.
            server.server.list("follows").add(new JSONObject().fluentPut("userId", "2").fluentPut("followUserId", id));
            server.server.find("users", "id", id).put("nickname", "张明明");
            pull(main);
            ShellTestServer.waitFor(() -> "张明明".equals(shownName(main)) && "2".equals(shownText(main, R.id.fan_num)));
            // Follow count stays 1 and fan count goes from 1 to 2.
            assertEquals("1 2", shownText(main, R.id.follow_num) + " " + shownText(main, R.id.fan_num));

            // This personal user's order page gets index -1.
            assertEquals("FLUTTER://UserOrderPage {index=-1}", route(tap(main, R.id.tv_me_order)));
            assertEquals(MyCoursePageActivity.class.getName(), tap(main, R.id.tv_me_class).getComponent().getClassName());
            assertEquals("FLUTTER://MyDeliveryPage null", route(tap(main, R.id.tv_me_delivery)));
            // Each web row's page title must equal that row's own label text.
            for (int[] row : new int[][]{{R.id.tv_me_comment}, {R.id.me_tv_issue}, {R.id.tv_help}, {R.id.tv_about}}) {
                Intent page = tap(main, row[0]);
                assertEquals(EmptyWebViewActivity.class.getName(), page.getComponent().getClassName());
                assertEquals(((TextView) main.findViewById(row[0])).getText().toString(), page.getStringExtra("title"));
            }
            // Granted before the tap, so the call intent is started directly.
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
            Intent call = tap(main, R.id.contact_us);
            assertEquals(Intent.ACTION_CALL + " tel:000-00000000", call.getAction() + " " + call.getData());

            // Back from the profile page (opened for a result) the profile is read again.
            Intent profile = tap(main, R.id.ll_head);
            assertEquals("个人信息", profile.getStringExtra("title"));
            server.server.find("users", "id", id).put("nickname", "张三");
            // RESULT_OK for the profile request makes the centre fetch the changed name.
            shadowOf(main).receiveResult(profile, Activity.RESULT_OK, null);
            ShellTestServer.waitFor(() -> "张三".equals(shownName(main)));

            Intent login = tap(main, R.id.tv_login_out);
            assertEquals(RegisterActivity.class.getName(), login.getComponent().getClassName());
            // Logout empties the token and resets userType to 0.
            assertEquals("", new SpUtil(app).getStringValue("Token"));
            assertEquals(0, new SpUtil(app).getIntegerValue("userType"));
        }
    }

    @Test
    public void resumeOpensByTheUsersFlags() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            // The first user has a recruit profile, so the resume itself opens.
            server.loginStored("13800000001");
            MainTabActivity main = meTab().get();
            main.findViewById(R.id.tv_me_resume).performClick();
            // The route is known only after a server reply, hence the wait rather than tap().
            ShellTestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals("FLUTTER://MyResume null", route(shadowOf(main).getNextStartedActivity()));

            // No personal recruit profile at all: the page that asks for one.
            server.loginStored("13800000003");
            MainTabActivity other = meTab().get();
            other.findViewById(R.id.tv_me_resume).performClick();
            ShellTestServer.waitFor(() -> shadowOf(other).peekNextStartedActivity() != null);
            assertEquals("FLUTTER://NoRecruitPage null", route(shadowOf(other).getNextStartedActivity()));
        }
    }

    @Test
    public void roleSwitchShowsTheOtherCentreEachWay() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            server.loginStored("13800000002");
            new SpUtil(app).setValue("userType", 2);
            ActivityController<MainTabActivity> controller = meTab();
            MainTabActivity main = controller.get();
            assertEquals("切换为个人", shownText(main, R.id.tv_me_certification_file));

            for (String[] step : new String[][]{{"1", "切换为单位"}, {"2", "切换为个人"}}) {
                // The centre's own profile replies store userType too: they land before the switch.
                ShellTestServer.settle();
                shown(main.getWindow().getDecorView(), R.id.tv_me_certification_file).performClick();
                ShellTestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
                Intent again = shadowOf(main).getNextStartedActivity();
                assertEquals(MainTabActivity.TAB_ME, again.getIntExtra("showTab", -1));
                // The switch stores the new role before restarting: 1 after the first step, 2
                // after the second.
                assertEquals(Integer.parseInt(step[0]), new SpUtil(app).getIntegerValue("userType"));
                // MainTabActivity is singleTask: the intent comes back to it.
                controller.newIntent(again);
                // Drains the work that newIntent posts, so the rebuilt centre shows its label.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(step[1], shownText(main, R.id.tv_me_certification_file));
            }
        }
    }

    @Test
    public void switchToCompanyTellsABlockedCompanyAndSendsOthersToCertify() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            server.loginStored("13800000003");
            MainTabActivity blocked = meTab().get();
            blocked.findViewById(R.id.tv_me_certification_file).performClick();
            // The blocked company gets only a toast, and no screen starts.
            ShellTestServer.waitFor(() -> "企业已被拉黑，请联系管理员".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, shadowOf(blocked).getNextStartedActivity());

            server.loginStored("13800000001");
            MainTabActivity personal = meTab().get();
            personal.findViewById(R.id.tv_me_certification_file).performClick();
            ShellTestServer.waitFor(() -> shadowOf(personal).peekNextStartedActivity() != null);
            Intent page = shadowOf(personal).getNextStartedActivity();
            assertEquals("企业认证", page.getStringExtra("title"));
            // The certification page is asked for a new token, as the company page is.
            assertTrue(page.getBooleanExtra("newToken", false));
        }
    }

    @Test
    public void faceIdBindingShowsTheRowBound() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            String id = server.loginStored("13800000001");
            // Granting both permissions first lets the binding go on without a permission prompt.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            MainTabActivity main = meTab().get();
            View row = main.findViewById(R.id.ll_face);
            // The row is enabled before binding and disabled once bound.
            assertTrue(row.isEnabled());
            row.performClick();
            TextView state = main.findViewById(R.id.tv_open_face);
            ShellTestServer.waitFor(() -> state.isShown() && "已绑定".equals(state.getText().toString()));
            assertEquals("开启人脸识别成功", ShadowToast.getTextOfLatestToast());
            assertEquals(false, row.isEnabled());
            // The server stores faceFlag 2 for the user after binding.
            assertEquals(2, server.server.find("users", "id", id).getIntValue("faceFlag"));
            // Kept for the next start of the Me centre.
            assertEquals("2", new SpUtil(app).getStringValue("faceFlag"));
        }
    }
}
