/*
 * Checks chapter playback on AudioDetailsActivity against an in-process AppServer, as a logged-in
 * user. The setup registers each seeded chapter's length with Robolectric's metadata reader, so
 * the player learns a duration once a chapter is prepared. Tests press the page's controls and
 * open the chapter menu dialog. They then wait with until for replies, or with afterTicks when the
 * player's clock must move. Results are read from the MusicManager.instance and AudioMenu.instance
 * singletons and from the server's audioPlayRecords and audioPlayedTimes records.
 */
package dratenia.app.com.audio;

import static dratenia.app.com.audio.AudioTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.vodplayer.media.IAliyunVodPlayer.PlayerState;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import dratenia.app.com.R;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.ui.activity.AudioDetailsActivity;

/** Playing an audio's chapters from its page: controls, play records, playlist and modes, speed, paid chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioPlaybackTest {

    private AppServer server;
    private String userId;
    private AudioDetailsActivity a;

    @Before
    public void start() throws Exception {
        server = AudioTests.start();
        // The user id is kept so that playedTime only matches this user's records.
        userId = AudioTests.login("13800000001").getUserInfo().getId();
        // The player stand-in learns a chapter's length from the platform's metadata reader.
        for (Object o : server.list("audioChapters")) {
            JSONObject ch = (JSONObject) o;
            // The length is given in milliseconds, for example 300 s becomes "300000", which makes
            // the progress bar's max 300 in the tests below.
            ShadowMediaMetadataRetriever.addMetadata(ch.getString("playURL"),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ch.getIntValue("seconds") * 1000));
        }
    }

    @After
    public void stop() throws Exception {
        AudioTests.stop(server);
    }

    private void open(String id) throws Exception {
        a = AudioTests.open(AudioDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioDetailsActivity.class).putExtra("id", id));
        // The chapter title is filled from the server's reply, so opening waits until it is
        // non-empty.
        until(() -> !chapterShown().isEmpty());
    }

    private String chapterShown() {
        // The first R.id.name found under recyclerView is taken as the title of the chapter shown.
        return ((TextView) a.findViewById(R.id.recyclerView).findViewById(R.id.name)).getText().toString();
    }

    /** The chapter playing (the state turns Started at once; the length is known once prepared). */
    private static String playing() {
        AudioChapterBean source = (AudioChapterBean) MusicManager.instance.getMusicSource();
        // Returns null unless all three hold: Started, a source set, and a duration above zero,
        // which means the chapter has been prepared.
        return MusicManager.instance.getPlayerState() == PlayerState.Started && source != null
                && MusicManager.instance.getDuration() > 0 ? source.id : null;
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    private void seek(int seconds) {
        SeekBar bar = a.findViewById(R.id.progressBar);
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // The start and stop tracking calls around setProgress imitate a drag. Progress is in
        // seconds, so seek(60) should bring the position to at least 60_000 ms.
        l.onStartTrackingTouch(bar);
        bar.setProgress(seconds);
        l.onStopTrackingTouch(bar);
    }

    private int playedTime(String chapterId) {
        for (Object o : server.list("audioPlayedTimes")) {
            JSONObject t = (JSONObject) o;
            if (userId.equals(t.getString("userId")) && chapterId.equals(t.getString("audioChapterId"))) return t.getIntValue("playedTime");
        }
        // -1 means no played-time record exists yet for this user and chapter.
        return -1;
    }

    /** The chapter menu of the page, its mode row and its chapter rows. */
    private ListView menu() {
        // Each call taps the menu button again and returns the list of the newest dialog, so a
        // stale dialog is never used.
        click(R.id.audioMenu);
        return ShadowDialog.getLatestDialog().findViewById(R.id.listView);
    }

    private static String toast() {
        // Idling first runs any toast still posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pick(ListView chapters, int position) {
        // A freshly built row view is passed, and the position doubles as the item id.
        chapters.performItemClick(chapters.getAdapter().getView(position, null, chapters), position, position);
    }

    @Test
    public void playPauseSeekNextPrevAutoAdvanceAndPlayRecords() throws Exception {
        open("1");
        click(R.id.playBtn);
        until(() -> "101".equals(playing()));
        assertEquals(R.mipmap.music_pause_icon, shadowOf(((ImageView) a.findViewById(R.id.playBtn)).getDrawable()).getCreatedFromResId());
        // The player's ticks open a play record on the server.
        AudioTests.afterTicks(() -> AudioMenu.instance.audioPlayId != null);
        assertEquals("101", server.find("audioPlayRecords", "id", AudioMenu.instance.audioPlayId).getString("audioChapterId"));
        click(R.id.playBtn);
        assertEquals(PlayerState.Paused, MusicManager.instance.getPlayerState());
        // Seeking while paused must leave the player paused; the clock still moves so that the
        // position catches up.
        seek(60);
        AudioTests.afterTicks(() -> MusicManager.instance.getCurrentPosition() >= 60_000);
        assertEquals(PlayerState.Paused, MusicManager.instance.getPlayerState());
        click(R.id.playBtn);
        assertEquals("101", playing());
        assertTrue(MusicManager.instance.getCurrentPosition() >= 60_000);
        click(R.id.nextBtn);
        until(() -> "102".equals(playing()) && chapterShown().equals("第二讲 判断树形"));
        // Chapter two has no manuscript picture: chapter one's goes.
        assertEquals(View.GONE, a.findViewById(R.id.manuscriptsSummaryImageBg).getVisibility());
        click(R.id.prevBtn);
        until(() -> "101".equals(playing()) && chapterShown().equals("第一讲 修剪时间与工具"));
        // At the end the whole chapter is recorded and the next one starts by itself.
        AudioTests.afterTicks(() -> ((SeekBar) a.findViewById(R.id.progressBar)).getMax() == 300);
        seek(299);
        // Finishing chapter 101 both records 300 s played and starts 102 by itself.
        AudioTests.afterTicks(() -> "102".equals(playing()) && playedTime("101") == 300);
    }

    @Test
    public void loopWrapsToTheFirstChapterWhichSingleThenRepeats() throws Exception {
        open("1");
        click(R.id.playBtn);
        until(() -> "101".equals(playing()));
        // Position 2 is the third chapter, 103, the last one of audio 1.
        pick(menu(), 2);
        until(() -> "103".equals(playing()));
        // In the default loop mode, next from the last chapter wraps to 101.
        click(R.id.nextBtn);
        until(() -> "101".equals(playing()) && chapterShown().equals("第一讲 修剪时间与工具"));
        menu();
        TextView mode = ShadowDialog.getLatestDialog().findViewById(R.id.songMode);
        // Three taps from the default mode reach single repeat; the next test shows one tap gives
        // in-order play.
        for (int i = 0; i < 3; i++) mode.performClick();
        assertEquals("单曲循环", mode.getText().toString());
        AudioTests.afterTicks(() -> ((SeekBar) a.findViewById(R.id.progressBar)).getMax() == 300);
        seek(299);
        // In single repeat the finished chapter is recorded in full and then plays again, instead
        // of moving on.
        AudioTests.afterTicks(() -> playedTime("101") == 300 && "101".equals(playing()));
    }

    @Test
    public void playlistPickModesAndSpeed() throws Exception {
        open("1");
        click(R.id.speedBtn);
        // The speed button only answers with a toast until something has played.
        assertEquals("请先播放该音频~", toast());
        click(R.id.playBtn);
        until(() -> "101".equals(playing()));
        ListView chapters = menu();
        TextView mode = ShadowDialog.getLatestDialog().findViewById(R.id.songMode);
        assertEquals("列表循环", mode.getText().toString());
        mode.performClick();
        assertEquals("顺序播放", mode.getText().toString());
        pick(chapters, 2);
        until(() -> "103".equals(playing()) && chapterShown().equals("第三讲 常见错误"));
        // In order, the last chapter has no next one.
        click(R.id.nextBtn);
        // In order mode the last chapter has no next one, so a toast is shown instead of a wrap.
        assertEquals("已是最后一个音频了~", toast());
        click(R.id.speedBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.tab4).performClick();
        // The fourth tab of the speed dialog sets 1.5.
        assertEquals(1.5f, AudioMenu.instance.speed, 0f);
    }

    @Test
    public void paidChapterPlaysOnlyOnceTheAudioIsBought() throws Exception {
        open("2");
        pick(menu(), 1);
        // The first pick of paid chapter 202 is refused with a toast and the player stays Idle.
        until(() -> "您还未购买该音频，购买后即可收听".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PlayerState.Idle, MusicManager.instance.getPlayerState());
        // Marking the purchase on the server is enough: the menu is reopened and the same pick now
        // plays.
        server.markPurchased(userId, "2");
        pick(menu(), 1);
        until(() -> "202".equals(playing()) && chapterShown().equals("第二讲 木虱防治"));
    }
}
