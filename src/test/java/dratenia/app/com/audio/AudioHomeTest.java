/*
 * Checks the audio page inside the home tab of MainTabActivity, using a logged-in user and an
 * in-process AppServer. The setup switches to the home tab, takes the RecyclerView of its
 * AudioPageFragment, and waits until a known row is bound. The tests then drive the rows' play
 * buttons, the header widgets and the floating player shared across screens. Player state is read
 * from the MusicManager.instance singleton, which AudioTests.start releases before each test.
 * Screens opened with AudioTests.open stack up, and the floating player is expected to move into
 * whichever screen is on top.
 */
package dratenia.app.com.audio;

import static dratenia.app.com.audio.AudioTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.vodplayer.media.IAliyunVodPlayer.PlayerState;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import appserver.AppServer;
import dratenia.app.com.R;
import dratenia.app.com.floating.FloatingManager;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.AudioDetailsActivity;
import dratenia.app.com.ui.activity.AudioFitterActivity;
import dratenia.app.com.ui.activity.UnifiedSearchActivity;
import dratenia.app.com.ui.fragment.AudioPageFragment;
import dratenia.app.com.ui.fragment.CourseTypeFragment;
import dratenia.app.com.ui.fragment.HomePageFragment2;

/** The audio page of the home tab: its rows, playing from a row, and the floating player that follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioHomeTest {

    private AppServer server;
    private MainTabActivity main;
    private RecyclerView list;

    @Before
    public void openAudioPage() throws Exception {
        server = AudioTests.start();
        // Login stores the token and user id in preferences before the main screen is built, so
        // its first requests go out as this user.
        AudioTests.login("13800000001");
        main = AudioTests.open(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // Clicking R.id.table2 puts HomePageFragment2 into fl_content, which the next line relies
        // on when it casts.
        main.findViewById(R.id.table2).performClick();
        HomePageFragment2 home = (HomePageFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Each child fragment that is an AudioPageFragment sets list; if none is found, list stays
        // null and row() fails with a NullPointerException.
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof AudioPageFragment) list = page.getView().findViewById(R.id.recyclerView);
        }
        // The rows only appear once the server's reply is bound, so every test starts after this
        // wait.
        until(() -> row("稻田养虾技术") != null);
    }

    @After
    public void stop() throws Exception {
        AudioTests.stop(server);
    }

    /**
     * Only attached child views are searched. A title scrolled off screen gives null, and callers
     * look the row up again after each state change because rebinding can hand back a different
     * view.
     */
    private View row(String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (t != null && t.getText().toString().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    private int icon(View row) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which lets the
        // tests compare the button's icon with R.mipmap ids.
        return shadowOf(((ImageView) row.findViewById(R.id.playBtn)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void audioPageShowsHeaderStripAndGuessYouLikeAndRefreshes() throws Exception {
        assertEquals("筛选", ((TextView) list.findViewById(R.id.fitterBtn)).getText().toString());
        RecyclerView strip = list.findViewById(R.id.listView);
        // The horizontal strip inside the header fills from its own reply, so its six items are
        // waited for separately.
        until(() -> strip.getAdapter().getItemCount() == 6);
        assertEquals("苹果树春季修剪要点", ((TextView) strip.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // A new "guess you like" audio shows after a pull to refresh.
        server.find("audios", "id", "4").getJSONArray("recommendTypes").add("YOULIKE");
        // Pull to refresh: the layout hands a pull to its listener when its spinner's animation
        // ends, which takes drawn frames; the listener is called as that end would.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // The three fixed rows and eight liked ones, in place of the seven before.
        until(() -> list.getAdapter().getItemCount() == 11);
        // The header's search row, and its ad (to the course tab).
        list.findViewById(R.id.searchBtn).performClick();
        // getNextStartedActivity removes and returns the intent recorded for the most recent
        // start, so each later check sees only newer starts.
        assertEquals(UnifiedSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The banner is clicked again on every try, with the looper idled each time. A click made
        // before the banner has its data does not fail the test, and the wait ends once a visible
        // CourseTypeFragment shows.
        until(() -> {
            list.findViewById(R.id.bannerView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CourseTypeFragment && f.isVisible());
        });
    }

    @Test
    public void playButtonPlaysAndPausesWithoutOpeningTheAudio() throws Exception {
        View row = row("苹果树春季修剪要点");
        row.findViewById(R.id.playBtn).performClick();
        // The state turns Started at once, but the icon changes only when the row is rebound. Both
        // are waited for together, and the row is looked up afresh on each try.
        until(() -> MusicManager.instance.getPlayerState() == PlayerState.Started && icon(row("苹果树春季修剪要点")) == R.mipmap.common_pic_58);
        // The music source is an AudioChapterBean; id "101" is the chapter that pressing this
        // row's play button started.
        assertEquals("101", ((dratenia.app.com.bean.AudioChapterBean) MusicManager.instance.getMusicSource()).id);
        // A second tap pauses without waiting: the state and the icon (now common_pic_59) are
        // checked right away.
        row("苹果树春季修剪要点").findViewById(R.id.playBtn).performClick();
        assertEquals(PlayerState.Paused, MusicManager.instance.getPlayerState());
        assertEquals(R.mipmap.common_pic_59, icon(row("苹果树春季修剪要点")));
        // A null here shows the play button started no activity: the audio's page was not opened.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void floatingPlayerFollowsToOtherScreensOpensTheAudioAndStops() throws Exception {
        row("稻田养虾技术").findViewById(R.id.playBtn).performClick();
        // FloatingManager.get holds the one floating view for the whole process, which is why the
        // same view object is followed across screens.
        View floating = FloatingManager.get.getView();
        // It shows once the player has prepared the chapter.
        until(() -> floating.getVisibility() == View.VISIBLE);
        // Another screen: the lifecycle callbacks move the player into it.
        list.findViewById(R.id.fitterBtn).performClick();
        // The filter button only records an intent. AudioTests.open then builds that screen and
        // pauses the main screen, which is what moves the floating view.
        Intent fitter = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioFitterActivity.class.getName(), fitter.getComponent().getClassName());
        AudioFitterActivity other = AudioTests.open(AudioFitterActivity.class, fitter);
        // The floating view has been reparented into the content view of the newly resumed
        // activity.
        assertSame(other.findViewById(android.R.id.content), floating.getParent());
        assertEquals(View.VISIBLE, floating.getVisibility());
        // touchView is tapped before songName is read and tapped.
        floating.findViewById(R.id.touchView).performClick();
        TextView song = floating.findViewById(R.id.songName);
        assertEquals("稻虾共作", song.getText().toString());
        song.performClick();
        // The view is built once per process, from the Application of the test that first resumed
        // an activity: what it starts is recorded by that Application's instrumentation.
        Object thread = ReflectionHelpers.getField(((ContextWrapper) floating.getContext()).getBaseContext(), "mMainThread");
        Instrumentation instrumentation = ReflectionHelpers.callInstanceMethod(thread, "getInstrumentation");
        Intent details = ReflectionHelpers.callInstanceMethod(shadowOf(instrumentation), "getNextStartedActivity");
        assertEquals(AudioDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra "id" carries the audio's id, the same extra AudioPlaybackTest passes when it
        // opens AudioDetailsActivity.
        assertEquals("23", details.getStringExtra("id"));
        // Hidden on the audio's own screen.
        AudioTests.open(AudioDetailsActivity.class, details);
        assertEquals(View.GONE, floating.getVisibility());
        // back destroys the details screen and resumes the filter screen under it, where the view
        // shows again.
        AudioTests.back();
        assertEquals(View.VISIBLE, floating.getVisibility());
        floating.findViewById(R.id.touchView).performClick();
        // Closing releases the player to Idle and hides the view, which leaves no playback behind
        // for AudioTests.stop.
        floating.findViewById(R.id.closeBtn).performClick();
        assertEquals(PlayerState.Idle, MusicManager.instance.getPlayerState());
        assertEquals(View.GONE, floating.getVisibility());
    }
}
