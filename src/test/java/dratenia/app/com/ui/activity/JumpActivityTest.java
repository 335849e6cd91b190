package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.SpUtil;

/** A live link while the main tabs are open: the room, the replay or the anchor screen by the live's state. */
@RunWith(RobolectricTestRunner.class)
public class JumpActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the link of the live; the class of the screen it led to, or the toast it left. */
    private static String follow(String liveId) throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dratenia://live?liveId=" + liveId));
        JumpActivity jump = Robolectric.buildActivity(JumpActivity.class, link).setup().get();
        ShellTestServer.waitFor(jump::isFinishing);
        Intent next = shadowOf(jump).getNextStartedActivity();
        return next != null ? next.getComponent().getClassName() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void linkOpensTheRoomByTheLiveState() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            // User 1 teaches live 26; live 1 is another teacher's, both on air.
            SpUtil sp = new SpUtil(app);
            sp.setValue("Token", server.login("13800000001"));
            sp.setValue("userId", "1");
            ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();

            assertEquals(PCAudienceActivity.class.getName(), follow("1"));
            assertEquals(TCCameraAnchorActivity.class.getName(), follow("26"));
            // Ended: its replay, a replay still being made, or none.
            assertEquals(LivePlaybackActivity.class.getName(), follow("12"));
            assertEquals("直播已结束，回看录像正在生成中...", follow("17"));
            assertEquals("直播已结束~", follow("18"));
            main.destroy();
        }
    }
}
