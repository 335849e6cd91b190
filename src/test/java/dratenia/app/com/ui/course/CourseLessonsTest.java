/*
 * Drives the course detail screen's lessons tab under Robolectric against an in-process
 * CourseServer that is logged in as one seeded user. Each test calls open(), which selects the
 * lessons tab and waits for rows. It then taps rows by their exact title text with tap() and
 * checks the video URLs that onPlay collects from PlayVideoEvent posts. The played list is shared
 * between the EventBus subscriber and the test body, so up() must register before any tap. Server
 * records are read back through s.server.find to check what the screen sent.
 */
package dratenia.app.com.ui.course;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.widget.AliyunVodPlayerView;
import dratenia.app.com.event.PlayVideoEvent;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/** The lessons tab of the course screen: chapters, play authority, the player and its lesson panel, study records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseLessonsTest {
    /**
     * A new server and login for every test from up(); down() stops it, which also clears the api
     * property.
     */
    private CourseServer s;
    /**
     * Set by open() so that down() can take the activity through its lifecycle. It stays null if a
     * test never opens the screen, which the check in down() allows for.
     */
    private ActivityController<SchoolDetailsActivity> screen;
    /**
     * Appended in post order, so played.get(1) is the second lesson played. Tests read it only
     * after waitFor has seen it grow.
     */
    private final List<String> played = new ArrayList<>();

    @Subscribe
    public void onPlay(PlayVideoEvent event) {
        played.add(event.getUrl());
    }

    @Before
    public void up() throws Exception {
        s = new CourseServer().login("13800000001");
        // EventBus.getDefault() is process-wide, so this registration must be undone in down(), or
        // later tests would keep feeding an old instance's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void down() {
        // Pause and stop run before destroy, so the activity's leaving handlers fire in their
        // normal order.
        if (screen != null) screen.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
        // The server stops last, after the screen can no longer send requests.
        s.stop();
    }

    /**
     * Stores the controller in screen as well as returning it, so down() can always reach whatever
     * was opened.
     */
    private ActivityController<SchoolDetailsActivity> open(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailsActivity.class).putExtra("course_id", courseId);
        // setup() takes the activity through create, start, resume and visible before the tab is
        // tapped.
        ActivityController<SchoolDetailsActivity> c = screen = Robolectric.buildActivity(SchoolDetailsActivity.class, intent).setup();
        c.get().findViewById(R.id.tab2).performClick();
        // The chapters, the first opened on its lessons.
        waitFor(() -> lessons(c.get()).getChildCount() > 2);
        return c;
    }

    /** The play authority has answered that every lesson may play. */
    private static boolean mayPlay(SchoolDetailsActivity a) {
        // contentEquals compares the TextView's CharSequence directly. The label changes only when
        // the authority reply arrives, so callers poll this inside waitFor.
        return "已购买".contentEquals(((TextView) a.findViewById(R.id.tv_to_buy)).getText());
    }

    /**
     * Waits on the real clock rather than idling the looper. An interrupt becomes an
     * AssertionError, so the test fails instead of going on early.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The same id is looked up inside the player's lesson panel dialog, so this helper serves only
     * the activity's own list.
     */
    private static RecyclerView lessons(SchoolDetailsActivity a) {
        return a.findViewById(R.id.rcl_course_list);
    }

    /** The titles of the rows shown. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are absent. The tall screen
        // set in @Config lets all rows of these courses be laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return rows;
    }

    /** Taps the row showing that text. */
    private static void tap(RecyclerView list, String text) {
        // indexOf gives the first exact title match among attached children. A result of -1 fails
        // with the titles that were shown.
        int row = rows(list).indexOf(text);
        assertTrue("no row " + text + " in " + rows(list), row >= 0);
        list.getChildAt(row).performClick();
        // Runs the click's posted main-thread work, so a toast or started request is visible to
        // the next line.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lessonPlaysFromWhereTheUserLeftItAndItsTimeIsRecorded() {
        ActivityController<SchoolDetailsActivity> c = open("c1");
        SchoolDetailsActivity a = c.get();
        // The first chapter opens with the screen; another opens when tapped.
        tap(lessons(a), "第二章 整形修剪");
        // The second chapter's lessons appear only after the tap expands it, so the wait must
        // finish before its rows are tapped.
        waitFor(() -> rows(lessons(a)).contains("2.2 盛果期修剪"));
        // A lesson of the first chapter is tapped while the second chapter is also open, so both
        // chapters' rows are in the list.
        tap(lessons(a), "1.2 枝条类型识别");
        waitFor(() -> !played.isEmpty());
        assertEquals("https://video.app.example/course/l2_hd.mp4", played.get(0));
        AliyunVodPlayerView player = a.findViewById(R.id.aliyun_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        // Advances the main looper clock ten seconds so the player can seek. The position it
        // reaches, 310, is the same value checked below as the lesson's recorded playedTime.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(310, player.getCurrentPosition());
        // Leaving the screen records the position and how long the study session lasted.
        sleep(1100);
        // The sleep just before makes the session span at least one real second, which the seconds
        // >= 1 check needs. pause() is what leads the screen to send both records.
        c.pause();
        // Both records are keyed by courseDetailId l2, the lesson that played.
        waitFor(() -> s.server.find("lessonPlays", "courseDetailId", "l2").getIntValue("playedTime") == 310
                && s.server.find("lessonStudyTimes", "courseDetailId", "l2").getIntValue("seconds") >= 1);
    }

    @Test
    public void freeCoursePlaysLessonsBeyondTheTrialOnes() {
        SchoolDetailsActivity a = open("c6").get();
        // Waiting for mayPlay pins the tap after the authority reply, so the lesson is judged with
        // the course's real permission.
        waitFor(() -> lessons(a).getChildCount() == 3 && mayPlay(a));
        tap(lessons(a), "1.2 苗期管理");
        waitFor(() -> !played.isEmpty());
        assertEquals("https://video.app.example/course/l12_hd.mp4", played.get(0));
    }

    @Test
    public void paidCourseNotBoughtPlaysTrialLessonsOnly() {
        SchoolDetailsActivity a = open("c2").get();
        waitFor(() -> lessons(a).getChildCount() == 4);
        tap(lessons(a), "1.2 滴灌设备");
        // A refused lesson gives this toast and posts no PlayVideoEvent, which the size check
        // below confirms.
        assertEquals("暂无该课程权限", ShadowToast.getTextOfLatestToast());
        tap(lessons(a), "1.1 温室结构");
        waitFor(() -> !played.isEmpty());
        // Exactly one URL: the refused tap added nothing and the trial lesson added one.
        assertEquals(1, played.size());
    }

    @Test
    public void boughtCoursePlaysEveryLessonAndThePlayerPanelSwitchesLessons() {
        // The purchase is stored before the screen opens, so the authority reply already reflects
        // it.
        s.server.markPurchased(s.userId, "c2");
        SchoolDetailsActivity a = open("c2").get();
        waitFor(() -> lessons(a).getChildCount() == 4 && mayPlay(a));
        tap(lessons(a), "1.2 滴灌设备");
        waitFor(() -> !played.isEmpty());
        assertEquals("https://video.app.example/course/l6_hd.mp4", played.get(0));

        // The player's "more" opens the lesson panel at the lesson playing; a lesson there plays and closes it.
        AliyunVodPlayerView player = a.findViewById(R.id.aliyun_player);
        // Child index 2 of the player view is taken as its more button. A change in the player's
        // child order breaks this lookup.
        player.getChildAt(2).performClick();
        // The panel is the newest dialog, because the more button is the last thing clicked.
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView list = panel.findViewById(R.id.rcl_course_list);
        waitFor(() -> list.getChildCount() == 4);
        tap(list, "1.1 温室结构");
        waitFor(() -> played.size() == 2);
        assertEquals("https://video.app.example/course/l5_hd.mp4", played.get(1));
        // Choosing a lesson in the panel must both play it and dismiss the dialog.
        assertTrue(!panel.isShowing());
    }
}
