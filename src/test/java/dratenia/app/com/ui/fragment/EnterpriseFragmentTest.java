/*
 * Runs the Me tab as a company user, with userType 2 stored, against a ShellTestServer. It reuses
 * MeFragmentTest's static helpers, which read only the visible centre, because both centres can be
 * added with one hidden. The single test checks the switch label, the name and follow counts
 * fetched from the server, a pull refresh after server data changes, and the intents the menu
 * starts. It also checks that the profile is read again after RESULT_OK, and that logout clears
 * the token and starts RegisterActivity as a new, cleared task.
 */
package dratenia.app.com.ui.fragment;

import static dratenia.app.com.ui.fragment.MeFragmentTest.meTab;
import static dratenia.app.com.ui.fragment.MeFragmentTest.pull;
import static dratenia.app.com.ShellViews.route;
import static dratenia.app.com.ui.fragment.MeFragmentTest.shownName;
import static dratenia.app.com.ui.fragment.MeFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.RegisterActivity;
import dratenia.app.com.util.SpUtil;

/** The Me tab of a company user: the enterprise centre's menu, refresh and logout. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void enterpriseCentreOpensItsMenuRefreshesAndLogsOut() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (ShellTestServer server = new ShellTestServer()) {
            // loginStored returns the user id, used below to find and change this user's server
            // records.
            String id = server.loginStored("13800000002");
            // Stored before the screen is built, so the company centre is the one shown.
            new SpUtil(app).setValue("userType", 2);
            // The stored nickname differs from the server's, so the wait below proves the fetched
            // name replaced it.
            ShellTestServer.store("nickname", "上次的名字");
            MainTabActivity main = meTab().get();
            assertEquals("切换为个人", MeFragmentTest.shownText(main, R.id.tv_me_certification_file));
            // Both name and fan count are awaited, since their replies need not arrive together.
            ShellTestServer.waitFor(() -> "绿源农业".equals(shownName(main)) && "1".equals(MeFragmentTest.shownText(main, R.id.fan_num)));
            assertEquals("0 1", MeFragmentTest.shownText(main, R.id.follow_num) + " " + MeFragmentTest.shownText(main, R.id.fan_num));

            // A follow with this user as userId raises the follow count from 0 to 1, while the fan
            // count stays 1.
            server.server.list("follows").add(new JSONObject().fluentPut("userId", id).fluentPut("followUserId", "3"));
            server.server.find("users", "id", id).put("nickname", "绿源农业公司");
            // Calls the shown centre's refresh listener, as a pull gesture would.
            pull(main);
            ShellTestServer.waitFor(() -> "绿源农业公司".equals(shownName(main)) && "1".equals(MeFragmentTest.shownText(main, R.id.follow_num)));
            assertEquals("1 1", MeFragmentTest.shownText(main, R.id.follow_num) + " " + MeFragmentTest.shownText(main, R.id.fan_num));

            Intent company = tap(main, R.id.tv_me_company);
            assertEquals("我的公司", company.getStringExtra("title"));
            assertTrue(company.getBooleanExtra("newToken", false));
            // For this company user the order page gets index 1, where the personal user in
            // MeFragmentTest gets -1.
            assertEquals("FLUTTER://MyCoursePage null", route(tap(main, R.id.tv_me_class)));
            assertEquals("FLUTTER://UserOrderPage {index=1}", route(tap(main, R.id.tv_me_order)));
            Intent profile = tap(main, R.id.ll_head);
            server.server.find("users", "id", id).put("nickname", "绿源");
            // Delivers RESULT_OK for the profile intent as its request, which makes the centre
            // read the changed server name.
            shadowOf(main).receiveResult(profile, Activity.RESULT_OK, null);
            ShellTestServer.waitFor(() -> "绿源".equals(shownName(main)));

            Intent login = tap(main, R.id.tv_login_out);
            assertEquals(RegisterActivity.class.getName(), login.getComponent().getClassName());
            // Exactly these two flags, so the login screen replaces the whole task.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
            // Logout leaves the stored token empty.
            assertEquals("", new SpUtil(app).getStringValue("Token"));
        }
    }
}
