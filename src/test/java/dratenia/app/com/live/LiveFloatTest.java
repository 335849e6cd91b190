/*
 * Drives the live room and the replay screen into the floating mini window and back, using the
 * in-process server's data through the LiveTestBase helpers. Each test opens a screen from a row
 * or a start call and taps the controls that float it. It then checks that the activity's task
 * moved to the back and that the screen's own video view now sits two levels under the float
 * window. Last, it taps the window and checks that the same activity instance gets the video back.
 */
package dratenia.app.com.live;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ui.activity.LivePlaybackActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;
import dratenia.app.com.widget.video.AliyunVideoView;

/** The mini float window: the live keeps playing in it and it leads back to the room. */
public class LiveFloatTest extends LiveTestBase {

    @Test
    public void floatWindowKeepsTheLiveAndReturnsToTheRoom() throws Exception {
        login("13800000003");
        row(liveHome(), "小麦条锈病识别与防治").performClick(); // web source: the Aliyun player
        PCAudienceActivity room = openNext(PCAudienceActivity.class);
        waitFor(() -> room.isEnterRoom(false));

        // With overlay drawing denied, the two taps only raise a toast, and no float window is
        // added.
        ShadowSettings.setCanDrawOverlays(false);
        room.findViewById(R.id.optBtn5).performClick();
        room.findViewById(R.id.optBtn4).performClick();
        waitFor(() -> "请先赋予悬浮框应用权限!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(liveFloat());

        ShadowSettings.setCanDrawOverlays(true);
        room.findViewById(R.id.optBtn5).performClick();
        room.findViewById(R.id.optBtn4).performClick();
        // Floating sends the room's task to the back. The video view's grandparent becoming the
        // float window shows that the player view itself was moved, not rebuilt.
        assertTrue(shadowOf(room).isTaskMovedToBack());
        View video = room.getAliyunVideoView();
        assertEquals(liveFloat(), video.getParent().getParent());

        // A tap on the window reopens the room, which the manifest keeps as the one instance.
        liveFloat().performClick();
        Intent back = next(PCAudienceActivity.class);
        assertEquals("2", back.getStringExtra("liveId"));
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, room.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Resuming the same room instance, as the singleTask launch mode delivers it, removes the
        // float and puts the video back under its anchor.
        controller(room).pause().resume();
        assertNull(liveFloat());
        assertEquals(room.findViewById(R.id.video_view_anchor), video.getParent());

        // Closing the window ends the live.
        room.findViewById(R.id.optBtn5).performClick();
        room.findViewById(R.id.optBtn4).performClick();
        // The float's own close button finishes the room. The window is gone only once the room is
        // destroyed.
        liveFloat().findViewById(R.id.close_btn).performClick();
        assertTrue(room.isFinishing());
        controller(room).pause().stop().destroy();
        assertNull(liveFloat());
    }

    @Test
    public void replayFloatsAndComesBack() {
        login("13800000003");
        ShadowSettings.setCanDrawOverlays(true);
        // Starting directly with id 12 skips the live home. The title wait makes sure the detail
        // has loaded before floating.
        LivePlaybackActivity.start(RuntimeEnvironment.getApplication(), "12");
        LivePlaybackActivity replay = openNext(LivePlaybackActivity.class);
        waitFor(() -> text(replay.getWindow().getDecorView(), "秋播小麦整地技术") != null);
        AliyunVideoView video = replay.getTXCloudVideoView();
        // On the replay screen this single button floats the video. There is no denial step
        // because overlays were allowed above.
        replay.findViewById(R.id.changeScreenBtn).performClick();
        assertTrue(shadowOf(replay).isTaskMovedToBack());
        assertEquals(liveFloat(), video.getParent().getParent());
        liveFloat().performClick();
        assertEquals("12", next(LivePlaybackActivity.class).getStringExtra("liveId"));
        controller(replay).pause().resume();
        assertNull(liveFloat());
        assertFalse(replay.isFinishing());
        assertEquals(replay.findViewById(R.id.playView), video.getParent());
    }
}
