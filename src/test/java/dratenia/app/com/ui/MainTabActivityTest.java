package dratenia.app.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.JumpActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;
import dratenia.app.com.ui.activity.TCCameraAnchorActivity;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.SpUtil;

/** Main tabs of a logged-in user: the shared-live link, the Me centre. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void loginAs(ShellTestServer server, String phone, String userId) {
        SpUtil sp = new SpUtil(app);
        sp.setValue("Token", server.login(phone));
        sp.setValue("userId", userId);
    }

    @Test
    public void sharedLiveLinkEntersTheLiveRoom() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dratenia://live?liveId=1"));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(JumpActivity.class.getName(), target.activityInfo.name);

        try (ShellTestServer server = new ShellTestServer()) {
            loginAs(server, "13800000003", "3");
            // JumpActivity leaves the id here when the main tabs are not open yet.
            MainTabActivity.shareLiveId = "1";
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            // Audience or anchor room, by whether the stored user teaches this live.
            ShellTestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            String room = shadowOf(main).peekNextStartedActivity().getComponent().getClassName();
            assertTrue(room, room.equals(PCAudienceActivity.class.getName()) || room.equals(TCCameraAnchorActivity.class.getName()));
        }
    }

    @Test
    public void meCentreReloadsTheProfileAfterAnH5Page() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            loginAs(server, "13800000003", "3");
            Intent intent = new Intent(app, MainTabActivity.class).putExtra("showTab", MainTabActivity.TAB_ME);
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
            server.server.find("users", "id", "3").put("nickname", "李华华");

            AppUtils.openUrl(main, "个人信息", "https://m.appsite.example//user/user_info.html", "");
            Intent page = shadowOf(main).getNextStartedActivity();
            Robolectric.buildActivity(EmptyWebViewActivity.class, page).setup().get().finish();
            TextView name = main.findViewById(R.id.tv_user_name);
            ShellTestServer.waitFor(() -> "李华华".equals(name.getText().toString()));
        }
    }
}
