/*
 * Reaches the my-courses screen the way a user does: the main screen's fourth tab, then the Me
 * fragment's course row, whose started intent is replayed into a new MyCoursePageActivity.
 * page(index) turns the ViewPager, finds the MyCourseSubPage whose beanType argument is index + 1,
 * and waits for its first named row. opened() drains the looper and takes the next activity the
 * page started. Tests check row titles, started intents, paging of collected courses, and
 * uncollecting against the server's courseCollects list.
 */
package dratenia.app.com.ui.course;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import dratenia.app.com.R;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.MyCoursePageActivity;
import dratenia.app.com.ui.fragment.MeFragment;
import dratenia.app.com.ui.fragment.MyCourseSubPage;

/** Me -> my courses: the studying / finished / not started / collected pages with their course and audio tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyCourseTest {
    private CourseServer s;
    private ActivityController<MainTabActivity> main;
    /**
     * Built from the intent the Me fragment started, so any extras that intent carries reach the
     * page.
     */
    private ActivityController<MyCoursePageActivity> mine;

    @Before
    public void up() throws Exception {
        s = new CourseServer().login("13800000001");
        main = Robolectric.buildActivity(MainTabActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.ll_tab_content)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        // Only the MeFragment among the added fragments gets the click on its course row.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) f.getView().findViewById(R.id.tv_me_class).performClick();
        }
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent from the queue, so it is read once and reused
        // to build mine.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MyCoursePageActivity.class.getName(), next.getComponent().getClassName());
        mine = Robolectric.buildActivity(MyCoursePageActivity.class, next).setup();
    }

    @After
    public void down() {
        // The page activity is torn down before the main screen that started it, and the server
        // stops last.
        mine.pause().stop().destroy();
        main.pause().stop().destroy();
        s.stop();
    }

    /**
     * findFirst().get() throws if no sub-page has beanType index + 1, as when the pager has not
     * yet created that page. page() turns the pager and idles before calling this.
     */
    private View root(int index) {
        return mine.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCourseSubPage && f.getArguments().getInt("beanType") == index + 1).findFirst().get().getView();
    }

    /** The list of the page of that index, once it shows rows. */
    private RecyclerView page(int index) {
        ((ViewPager) mine.get().findViewById(R.id.viewPager)).setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        RecyclerView list = root(index).findViewById(R.id.recyclerView);
        // The first child must hold a name view, not merely exist, so a row without one does not
        // count as loaded.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.name) != null);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    private Intent opened() {
        ShadowLooper.idleMainLooper();
        // Returns null when the last action started nothing.
        return shadowOf(mine.get()).getNextStartedActivity();
    }

    /**
     * Scans the server's courseCollects entries as maps. A match needs both the logged-in user id
     * and the course id.
     */
    private boolean collected(String courseId) {
        return s.server.list("courseCollects").stream().anyMatch(o -> s.userId.equals(((Map<?, ?>) o).get("userId"))
                && courseId.equals(((Map<?, ?>) o).get("courseMainId")));
    }

    @Test
    public void pagesListTheCoursesByStateAndOpenTheirScreens() {
        RecyclerView studying = page(0);
        assertEquals("苹果树修剪入门", name(studying, 0));
        studying.getChildAt(0).findViewById(R.id.studyRecord).performClick();
        Intent record = opened();
        assertEquals(EmptyWebViewActivity.class.getName(), record.getComponent().getClassName());
        // The record page URL carries the course id and the web token stored at login.
        assertEquals("https://m.app.example/user/course_records.html?COURSE_ID=c1&WEB_TOKEN=" + s.token, record.getStringExtra("url"));
        studying.getChildAt(0).performClick();
        // The row itself, outside its record button, opens the course screen.
        assertEquals("c1", opened().getStringExtra("course_id"));

        // A finished course opens its certificate.
        RecyclerView finished = page(1);
        assertEquals("葡萄避雨栽培", name(finished, 0));
        finished.getChildAt(0).performClick();
        Intent certificate = opened();
        assertEquals("结业证书", certificate.getStringExtra("title"));
        // Only the prefix is fixed; the rest of the query is not checked.
        assertTrue(certificate.getStringExtra("url").startsWith("https://m.course.example/user/graduation_certificate.html?COURSE_ID=c3&"));

        RecyclerView notStarted = page(2);
        assertEquals("农产品网店运营", name(notStarted, 0));
        // Subtracting 1 leaves out the footer row, so the page holds three not-started courses.
        assertEquals(3, notStarted.getAdapter().getItemCount() - 1);

        // The audio tab of the collected page: the user's two collected audios and the footer.
        RecyclerView collectedPage = page(3);
        // The audio tab belongs to the collected page's own view, found through root(3), not the
        // activity.
        root(3).findViewById(R.id.tab2).performClick();
        waitFor(() -> collectedPage.getAdapter().getItemCount() == 2 + 1);
    }

    @Test
    public void collectedCoursesPageOnAndUncollect() {
        RecyclerView list = page(3);
        // 21 collected courses: a page of 20 and the footer, which brings the next page.
        assertEquals(21, list.getAdapter().getItemCount());
        // The footer at position 20 must be scrolled into view and idled before
        // findViewHolderForAdapterPosition returns a holder to click.
        list.scrollToPosition(20);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        // 22 = 20 + 1 course from the next page + footer.
        waitFor(() -> list.getAdapter().getItemCount() == 22);

        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // After paging, the first row is the course with id c21, the one checked as uncollected
        // below.
        assertEquals("草莓种植", name(list, 0));
        TextView collect = list.getChildAt(0).findViewById(R.id.isCollect);
        assertEquals("取消收藏", collect.getText().toString());
        collect.performClick();
        // The label flips only once the server answers, after which the server holds no entry for
        // this user and c21.
        waitFor(() -> collect.getText().toString().equals("收藏"));
        assertTrue(!collected("c21"));
    }
}
