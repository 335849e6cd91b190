package dratenia.app.com.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.activity.AudioDetailsActivity;
import dratenia.app.com.ui.activity.LivePlaybackActivity;

/** Sharing from the share buttons of a replay and of an audio: the WeChat share sheet and its requests. */
@RunWith(RobolectricTestRunner.class)
public class ShareSdkHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the replay of a live and shares it as its share button does; answers the sheet shown. */
    private PopupWindow shareReplay(String liveId) throws InterruptedException {
        Intent intent = new Intent(app, LivePlaybackActivity.class).putExtra("liveId", liveId);
        Activity replay = Robolectric.buildActivity(LivePlaybackActivity.class, intent).setup().get();
        // What the replay's share button calls once the live's detail is there (the button itself is
        // covered by the live tests): the helper for this live, anchored on the button.
        ShareSdkHelper.o.shareVod(replay, liveId, replay.findViewById(R.id.shareBtn));
        ShellTestServer.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Taps a button of the sheet; answers the request the WeChat SDK sent to the WeChat app. */
    private Intent send(PopupWindow sheet, int button) {
        sheet.getContentView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        return request;
    }

    @Test
    public void replayShareSendsTheLiveToAWeChatChat() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            server.loginStored("13800000001");
            PopupWindow sheet = shareReplay("12");
            assertTrue(sheet.isShowing());
            Intent request = send(sheet, R.id.tv_weixin);
            assertEquals(SendMessageToWX.Req.WXSceneSession, request.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            assertEquals("秋播小麦整地技术", request.getStringExtra("_wxobject_title"));
            assertEquals("dratenia://live?liveId=12", request.getStringExtra("_wxwebpageobject_webpageUrl"));
        }
    }

    @Test
    public void aCoverThatDoesNotLoadStillGivesTheSheet() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            server.loginStored("13800000001");
            server.server.find("lives", "id", "12").put("cover", "http://127.0.0.1:" + server.server.port() + "/no/such/cover.png");
            Intent request = send(shareReplay("12"), R.id.tv_pyq);
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, request.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        }
    }

    @Test
    public void audioShareSheetCancels() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            Intent intent = new Intent(app, AudioDetailsActivity.class).putExtra("id", "1");
            Activity audio = Robolectric.buildActivity(AudioDetailsActivity.class, intent).setup().get();
            ShellTestServer.waitFor(() -> {
                audio.findViewById(R.id.ivShare).performClick();
                return shadowOf(app).getLatestPopupWindow() != null;
            });
            PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
            sheet.getContentView().findViewById(R.id.tv_share_cancle).performClick();
            assertFalse(sheet.isShowing());
            assertEquals(null, shadowOf(app).getNextStartedActivity());
        }
    }
}
