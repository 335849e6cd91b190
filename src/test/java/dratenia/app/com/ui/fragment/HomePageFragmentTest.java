/*
 * Hosts the older HomePageFragment inside MainTabActivity by replacing fl_content's fragment with
 * commitNow, so its view exists at once. It then checks what the page loads from the server:
 * types, recommended cards, a latest list and a free grid. Taps on a free course, the exam entry
 * and the recruitment entry each start a screen. The recruitment one waits for a server reply
 * before its intent appears.
 */
package dratenia.app.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.HomeTab;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/** The old home page, which nothing opens, hosted by the main screen it was written for. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest extends HomeTab {

    @Test
    public void showsTypesAndCourseListsFromTheServer() {
        MainTabActivity main = HomeTab.open("13800000001");
        HomePageFragment old = new HomePageFragment();
        // commitNow runs the transaction at once, so getView() on the next line is not null.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, old).commitNow();
        View page = old.getView();
        // Types, recommended cards, the latest list and the free grid.
        ShellTestServer.waitFor(() -> HomeTab.text(page, "职业技能") != null && HomeTab.text(page, "设施蔬菜水肥一体化") != null
                && shows(page, R.id.rcl_course_new) && shows(page, R.id.rcl_course));

        RecyclerView free = page.findViewById(R.id.rcl_course);
        // The tap looks only inside the free grid, so a same-named course elsewhere on the page
        // cannot match.
        assertTrue(HomeTab.tap(free, "拖拉机安全操作"));
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c25", course.getStringExtra("course_id"));
        assertTrue(HomeTab.tap(page, "考试"));
        assertEquals("FLUTTER://examInfoPage", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        // 招聘 (after ButterKnife's debounce) asks the server for the user's role: a personal user gets the job list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomeTab.tap(page, "招聘"));
        // peekNextStartedActivity leaves the intent queued; the next line takes it.
        ShellTestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("FLUTTER://zhaopinPage", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * A list counts as shown once it has any attached child.
     */
    private static boolean shows(View page, int list) {
        return ((RecyclerView) page.findViewById(list)).getChildCount() > 0;
    }
}
