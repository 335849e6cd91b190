/*
 * Plays a replay through the Aliyun player, whose length comes from the platform's metadata
 * reader. It runs the main looper for set times to move the player's clock, then checks the time
 * labels, seeking, the summary dialog, following and back. Another test marks a live as a web
 * source in the server's data to reach the full-screen path and its orientation changes. The last
 * starts a music lesson before opening a live room, to check the floating music button over it.
 */
package dratenia.app.com.live;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import dratenia.app.com.R;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.ui.activity.LivePlaybackActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;

/** Replays on the Aliyun stand-in, and the music button over the live screens. */
public class LivePlaybackTest extends LiveTestBase {

    /**
     * Advances the main looper's clock by the given time, running the player and progress
     * callbacks that fall due within it.
     */
    private static void play(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void replayPlaysSeeksAndShowsItsTitleBar() {
        login("13800000003");
        // The stand-in player reads the length the platform's metadata reader gives: 10 minutes.
        ShadowMediaMetadataRetriever.addMetadata("https://files.app.example/live/replay/12.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "600000");
        row(liveHome(), "秋播小麦整地技术").performClick();
        LivePlaybackActivity replay = openNext(LivePlaybackActivity.class);
        View screen = replay.getWindow().getDecorView();
        // 600000 ms of metadata comes out as 10:00, the total length label.
        waitFor(() -> text(screen, "10:00") != null);
        assertNotNull(text(screen, "512 观看"));
        play(Duration.ofMillis(3500)); // the bar is redrawn every 500 ms
        // 3.5 s of play shows as 00:03, the whole seconds elapsed.
        assertNotNull(text(screen, "00:03"));

        SeekBar bar = replay.findViewById(R.id.progressBar);
        // The listener is driven by hand, because setProgress alone does not start or end a drag.
        // The seek happens on stop.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(120);
        drag.onStopTrackingTouch(bar);
        play(Duration.ofMillis(1500));
        // After seeking to 120 and playing 1.5 s more, the label reads 02:01. This fits progress
        // counted in seconds.
        assertNotNull(text(screen, "02:01"));

        replay.findViewById(R.id.summary).performClick();
        // With no summary from the server, the dialog shows the empty-summary text.
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "主播很懒，什么都没有留下"));
        ShadowDialog.getLatestDialog().dismiss();
        replay.findViewById(R.id.followLayout).performClick();
        waitFor(() -> text(screen, "已关注") != null);
        replay.onBackPressed();
        assertTrue(replay.isFinishing());
    }

    @Test
    public void webReplayGoesFullScreenAndBackReturnsToPortrait() {
        login("13800000003");
        // Changing the stored row before the screen opens makes the detail report the web source,
        // which offers the full-screen button.
        server.find("lives", "id", "13").put("source", "web");
        LivePlaybackActivity.start(RuntimeEnvironment.getApplication(), "13");
        LivePlaybackActivity replay = openNext(LivePlaybackActivity.class);
        View screen = replay.getWindow().getDecorView();
        waitFor(() -> shown(screen, R.id.fullScreenBtn) != null);
        shown(screen, R.id.fullScreenBtn).performClick();
        // The orientation change and the view move are posted, so the looper is idled before
        // checking them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, replay.getRequestedOrientation());
        View playView = shown(screen, R.id.playView);
        assertEquals(playView, replay.getTXCloudVideoView().getParent());
        // A tap on the video hides the bottom controls.
        playView.performClick();
        assertNull(shown(screen, R.id.bottomView));
        // In full screen, back returns to portrait and shows the controls again instead of
        // finishing.
        replay.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, replay.getRequestedOrientation());
        assertNotNull(shown(screen, R.id.bottomView));
    }

    @Test
    public void musicButtonShowsOverTheLiveRoom() {
        login("13800000003");
        AudioChapterBean lesson = new AudioChapterBean();
        lesson.id = "101";
        lesson.audioId = "1";
        lesson.name = "第一讲 修剪时间与工具";
        // The lesson must already be playing when the room opens for the music button to show over
        // it.
        MusicManager.instance.start(lesson);
        PCAudienceActivity.start(RuntimeEnvironment.getApplication(), "1", "100001");
        View screen = openNext(PCAudienceActivity.class).getWindow().getDecorView();
        View button = shown(screen, R.id.touchBg);
        // Tapping the small button expands it to show the lesson name.
        button.findViewById(R.id.touchView).performClick();
        assertNotNull(text(button, lesson.name));
        button.findViewById(R.id.closeBtn).performClick();
        // Closing stops the music manager's player, returning it to Idle, and removes the button.
        assertEquals(IAliyunVodPlayer.PlayerState.Idle, MusicManager.instance.getPlayerState());
        assertNull(shown(screen, R.id.touchView));
    }
}
