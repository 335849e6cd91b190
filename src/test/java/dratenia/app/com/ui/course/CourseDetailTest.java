/*
 * Tests open the course screen for a "course_id" extra against a CourseServer logged in by phone
 * number, and wait until the title is filled. They check the header, price and tabs of paid course
 * c2, joining and collecting free course c5, and buying, sharing and consulting on c2. The last
 * test checks c2 after it is marked bought. joined and collected search the server's "myCourses"
 * and "courseCollects" records for the logged-in user, so those asserts check stored state, not
 * just the buttons. The controller is kept in screen so down destroys it only when a test opened
 * one.
 */
package dratenia.app.com.ui.course;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import dratenia.app.com.R;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/** The course screen: header, price, the four tabs and the bars (join, collect, buy, share, consult). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseDetailTest {
    /**
     * Fixture server; its userId is the logged-in user that joined and collected match on.
     */
    private CourseServer s;
    private ActivityController<SchoolDetailsActivity> screen;

    @Before
    public void up() throws Exception {
        s = new CourseServer().login("13800000001");
    }

    @After
    public void down() {
        if (screen != null) screen.pause().stop().destroy();
        s.stop();
    }

    /**
     * The controller is stored in screen so down can destroy it.
     */
    private SchoolDetailsActivity open(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailsActivity.class).putExtra("course_id", courseId);
        screen = Robolectric.buildActivity(SchoolDetailsActivity.class, intent).setup();
        SchoolDetailsActivity a = screen.get();
        // A non-empty title marks the course detail reply as applied.
        waitFor(() -> !text(a.findViewById(R.id.tv_course_title)).isEmpty());
        return a;
    }

    /** A tap; ButterKnife takes the next one only after the main looper ran. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int icon(View view) {
        // getCreatedFromResId returns the resource the drawable was built from, which tells the
        // two collect icons apart.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private boolean joined(String courseId) {
        // Each record is a map, and it matches only when both userId and courseMainId are equal.
        return s.server.list("myCourses").stream().anyMatch(o -> s.userId.equals(((Map<?, ?>) o).get("userId"))
                && courseId.equals(((Map<?, ?>) o).get("courseMainId")));
    }

    private boolean collected(String courseId) {
        return s.server.list("courseCollects").stream().anyMatch(o -> s.userId.equals(((Map<?, ?>) o).get("userId"))
                && courseId.equals(((Map<?, ?>) o).get("courseMainId")));
    }

    @Test
    public void headerPriceAndTabsShowTheCourse() {
        SchoolDetailsActivity a = open("c2");
        assertEquals("设施蔬菜水肥一体化", text(a.findViewById(R.id.tv_course_title)));
        // The paid price is shown with a currency sign and two decimals, and the free badge is
        // hidden.
        assertEquals("¥199.00", text(a.findViewById(R.id.course_price)));
        assertEquals(View.GONE, a.findViewById(R.id.iv_free).getVisibility());
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rcl_teacher)).getChildCount() > 0);
        assertTrue(text(a.findViewById(R.id.tv_introduction)).startsWith("温室滴灌与精准施肥"));
        assertEquals("陈晓梅", text(((RecyclerView) a.findViewById(R.id.rcl_teacher)).getChildAt(0).findViewById(R.id.tv_teacher_name)));
        // The fixture gives c2 two certificates, two exams and two reviews.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rcl_certificate)).getChildCount() == 2
                && ((RecyclerView) a.findViewById(R.id.rcl_exam_list)).getChildCount() == 2
                && ((RecyclerView) a.findViewById(R.id.rcl_review)).getChildCount() == 2);

        ViewPager pages = a.findViewById(R.id.vp_content);
        // tab3 maps to page 2 and tab4 to page 3. The fourth page also shows the comment bar.
        click(a.findViewById(R.id.tab3));
        assertEquals(2, pages.getCurrentItem());
        click(a.findViewById(R.id.tab4));
        assertEquals(3, pages.getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_comment).getVisibility());

        // The header's play button plays the first lesson.
        // Two chapters, the first opened on its lessons.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rcl_course_list)).getChildCount() > 2);
        click(a.findViewById(R.id.play_video));
        waitFor(() -> a.findViewById(R.id.aliyun_player).getVisibility() == View.VISIBLE);
        // Playing shows the player and hides the top play cover.
        assertEquals(View.GONE, a.findViewById(R.id.rl_top_play).getVisibility());
    }

    @Test
    public void joinAndCollectReachTheServer() {
        SchoolDetailsActivity a = open("c5");
        // Free course c5 shows the free badge and offers to join the course table.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_free).getVisibility());
        assertEquals("加入课程表", text(a.findViewById(R.id.add_course)));
        click(a.findViewById(R.id.add_course));
        waitFor(() -> text(a.findViewById(R.id.add_course)).equals("已加入课程表"));
        assertTrue(joined("c5"));

        // c5 starts out collected for this user, so the first tap removes the record and shows
        // common_pic_47. The second tap restores it and shows common_pic_53.
        assertTrue(collected("c5"));
        click(a.findViewById(R.id.collect_course));
        waitFor(() -> !collected("c5") && icon(a.findViewById(R.id.collect_course)) == R.mipmap.common_pic_47);
        click(a.findViewById(R.id.collect_course));
        waitFor(() -> collected("c5") && icon(a.findViewById(R.id.collect_course)) == R.mipmap.common_pic_53);
    }

    @Test
    public void paidCourseIsBoughtThroughTheOrderPageAndSharedOrDiscussed() {
        SchoolDetailsActivity a = open("c2");
        // A paid course hides the join row and sells through the buy button.
        assertEquals(View.GONE, a.findViewById(R.id.rl_add_course).getVisibility());
        waitFor(() -> text(a.findViewById(R.id.tv_to_buy)).equals("立即购买"));
        click(a.findViewById(R.id.tv_to_buy));
        Intent order = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("FLUTTER://CommitOrderPage", order.getStringExtra("url"));
        // The course order passes the course id with type 2, where goods orders use type 1.
        assertEquals(Map.of("id", "c2", "type", 2), order.getSerializableExtra("params"));

        click(a.findViewById(R.id.iv_share));
        // Share opens a popup window, and tapping its tv_weixin option dismisses it.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_weixin).performClick();
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        click(a.findViewById(R.id.tv_advisory));
        // Consult jumps to the comment page, index 3, and focuses the message input.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(a.findViewById(R.id.btn_message_input).hasFocus());
    }

    @Test
    public void boughtCourseIsNotOfferedForSaleAgain() {
        // The purchase is recorded before opening, so the first load already shows the bought
        // state.
        s.server.markPurchased(s.userId, "c2");
        SchoolDetailsActivity a = open("c2");
        waitFor(() -> text(a.findViewById(R.id.tv_to_buy)).equals("已购买"));
        click(a.findViewById(R.id.tv_to_buy));
        // Tapping the bought button starts nothing.
        assertEquals(null, shadowOf(a).getNextStartedActivityForResult());
    }
}
