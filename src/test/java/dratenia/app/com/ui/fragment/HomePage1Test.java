/*
 * Checks the first page of the home tab's pager, the course feed, using HomeTab's open, text and
 * tap helpers and its server field. The feed shows course types up to a limit, with 更多 added when
 * the server has more than fit, and fewer than nine types are shown with no 更多. Tapping search, a
 * type, a course and the last free course each start a screen whose intent is checked. 更多 switches
 * the main screen to its course tab.
 */
package dratenia.app.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.HomeTab;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/** The course home feed, page 1 of the home tab, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomePage1Test extends HomeTab {

    @Test
    public void feedOpensSearchTypesCoursesAndMore() {
        // Adds six types with codes 105 to 110. For i = 5 the code is "1" + "0" + 5 = "105"; for i
        // = 10 it is "1" + "" + 10 = "110".
        for (int i = 5; i <= 10; i++) {
            JSONObject type = new JSONObject();
            type.put("typeCode", "1" + (i < 10 ? "0" : "") + i);
            type.put("name", "分类" + i);
            server.list("courseTypes").add(type);
        }
        MainTabActivity main = HomeTab.open("13800000001");
        View feed = main.findViewById(R.id.viewPager);
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        ShellTestServer.waitFor(() -> HomeTab.text(feed, "更多") != null);
        // 分类10, the last type added, is not among those shown, so the types are cut off before it.
        assertNull(HomeTab.text(feed, "分类10"));

        assertTrue(HomeTab.tap(feed, "搜索课程"));
        // Each getNextStartedActivity removes the intent it returns, so every tap's intent is read
        // exactly once.
        assertEquals("FLUTTER://SearchPage", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        assertTrue(HomeTab.tap(feed, "养殖技术"));
        Intent type = shadowOf(main).getNextStartedActivity();
        assertEquals(BoostFlutterActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("FLUTTER://CourseTypeChildPage", type.getStringExtra("url"));
        // The tapped type's id goes in the params map, not as its own extra.
        assertEquals("102", ((Map<?, ?>) type.getSerializableExtra("params")).get("id"));
        // The course row is laid out only once the list is scrolled to it.
        list.scrollToPosition(3);
        ShellTestServer.waitFor(() -> HomeTab.text(feed, "苹果树修剪入门") != null);
        assertTrue(HomeTab.tap(feed, "苹果树修剪入门"));
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c1", course.getStringExtra("course_id"));

        // The free courses follow the strips: the last row is the last free course of the server.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShellTestServer.waitFor(() -> HomeTab.text(feed, "拖拉机安全操作") != null);
        assertTrue(HomeTab.tap(feed, "拖拉机安全操作"));
        assertEquals("c25", shadowOf(main).getNextStartedActivity().getStringExtra("course_id"));

        // The types strip with 更多 is scrolled back into view before it is tapped.
        list.scrollToPosition(2);
        ShellTestServer.waitFor(() -> HomeTab.text(feed, "更多") != null);
        assertTrue(HomeTab.tap(feed, "更多"));
        ShellTestServer.waitFor(() -> HomeTab.courseTabShown(main));
    }

    @Test
    public void fewerThanNineTypesAreAllShownWithoutMore() {
        MainTabActivity main = HomeTab.open("13800000001");
        View feed = main.findViewById(R.id.viewPager);
        ShellTestServer.waitFor(() -> HomeTab.text(feed, "职业技能") != null);
        assertNull(HomeTab.text(feed, "更多"));
    }
}
