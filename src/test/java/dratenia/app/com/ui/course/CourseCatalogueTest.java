/*
 * Tests select the courses tab of the main screen against a CourseServer logged in by phone
 * number, then read and tap views inside the CourseTypeFragment's view. up finds that view and
 * waits until the course list holds loaded rows. down destroys the activity before stopping the
 * server. The tall screen qualifier keeps many rows laid out as RecyclerView children, which
 * titles and the getChildAt taps depend on, because off-screen rows are not children. Paging is
 * checked by scrolling the list to its last item and waiting for the adapter count to grow.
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

import java.util.ArrayList;
import java.util.List;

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
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.fragment.CourseTypeFragment;

/** The courses tab of the main screen: categories, sub-category chips and the paged course list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseCatalogueTest {
    /**
     * Fixture server, set up fresh for each test and stopped in down.
     */
    private CourseServer s;
    private ActivityController<MainTabActivity> main;
    /**
     * The course fragment's root view; it stays null if no CourseTypeFragment is among the
     * fragments.
     */
    private View tab;

    @Before
    public void up() throws Exception {
        s = new CourseServer().login("13800000001");
        main = Robolectric.buildActivity(MainTabActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.ll_tab_content)).getChildAt(1).performClick();
        // Idling runs the tab switch so the fragment is attached before it is looked up.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseTypeFragment) tab = f.getView();
        }
        // More than one course row means the first page has arrived, not just an empty list.
        waitFor(() -> titles(R.id.listView).size() > 1);
    }

    @After
    public void down() {
        main.pause().stop().destroy();
        s.stop();
    }

    /** The texts of the rows of a list of the tab (a course row by its title). */
    private List<String> titles(int list) {
        RecyclerView view = tab.findViewById(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            View row = view.getChildAt(i);
            // Course rows carry the title view and category rows the name view. A row without that
            // view, such as the footer, adds nothing.
            TextView title = row.findViewById(list == R.id.listView ? R.id.title : R.id.name);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private List<String> chips() {
        ViewGroup labels = tab.findViewById(R.id.labels);
        List<String> chips = new ArrayList<>();
        // Each chip is a direct TextView child of labels, in display order, beginning with 全部.
        for (int i = 0; i < labels.getChildCount(); i++) chips.add(((TextView) labels.getChildAt(i)).getText().toString());
        return chips;
    }

    @Test
    public void categoriesChipsAndCoursesOpenTheirScreens() {
        assertEquals(List.of("种植技术", "养殖技术", "农业经营", "职业技能"), titles(R.id.tabRecycler));
        assertEquals(List.of("全部", "果树栽培", "蔬菜种植"), chips());
        assertEquals("苹果树修剪入门", titles(R.id.listView).get(0));

        // A chip lists its sub-category only.
        ((ViewGroup) tab.findViewById(R.id.labels)).getChildAt(2).performClick();
        waitFor(() -> titles(R.id.listView).indexOf("设施蔬菜水肥一体化") == 0);
        assertTrue(!titles(R.id.listView).contains("苹果树修剪入门"));

        // Another category brings its chips and courses.
        ((RecyclerView) tab.findViewById(R.id.tabRecycler)).getChildAt(1).performClick();
        waitFor(() -> titles(R.id.listView).equals(List.of("蛋鸡养殖基础", "小龙虾稻田养殖")));
        assertEquals(List.of("全部", "家禽养殖", "水产养殖"), chips());

        tab.findViewById(R.id.searchBtn).performClick();
        // The search button starts its page for a result, with the route in the "url" extra.
        assertEquals("FLUTTER://SearchPage", shadowOf(main.get()).getNextStartedActivityForResult().intent.getStringExtra("url"));

        ((RecyclerView) tab.findViewById(R.id.listView)).getChildAt(1).performClick();
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SchoolDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c23", detail.getStringExtra("course_id"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndTheLastSaysSo() {
        RecyclerView list = tab.findViewById(R.id.listView);
        // 21 courses of the category: a page of 20 and the footer.
        assertEquals(21, list.getAdapter().getItemCount());
        scrollToEnd(list);
        // The next page adds one course, giving 21 courses plus the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        scrollToEnd(list); // to the footer
        // The 21st course is the last titled row, since the footer has no title view.
        assertEquals("草莓种植", titles(R.id.listView).get(titles(R.id.listView).size() - 1));
        String notNext = main.get().getString(R.string.lis_more_not_next);
        // The footer's text follows once the reply has been handled.
        waitFor(() -> notNext.contentEquals(((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.moreText)).getText()));
    }

    private static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Two seconds of main-looper time let the smooth scroll finish and the list's end-of-list
        // load request run.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }
}
