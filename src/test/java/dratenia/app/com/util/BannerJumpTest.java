/*
 * Opens the home tab as a stored user through HomeTab and checks where AppUtils.bannerJump sends
 * each ad url. jump calls it with the title 广告 and returns the intent it started. params reads the
 * Flutter route's serializable "params" map. Flutter targets arrive as the "url" extra, and native
 * screens arrive as a component class with id extras. Some targets depend on the stored userType,
 * and a first-level course type switches tabs instead of starting anything.
 */
package dratenia.app.com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.HomeTab;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.shop.ShopDetailActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/** Ads of the home banner and where AppUtils.bannerJump sends each kind of ad url. */
@RunWith(RobolectricTestRunner.class)
public class BannerJumpTest extends HomeTab {

    private MainTabActivity main;

    @Before
    public void openHome() {
        main = HomeTab.open("13800000001");
    }

    @Test
    public void homeBannerAdOpensTheCourseTab() {
        ViewGroup banner = main.findViewById(R.id.banner);
        // The first ad of app_index_banner is module_course.
        ShellTestServer.waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        ShellTestServer.waitFor(() -> HomeTab.courseTabShown(main));
    }

    @Test
    public void eachKindOfAdUrlOpensWhereItsCodeSays() {
        // Waits until login has stored userType 1, because module_zhaopin leads to the jobs page
        // for 1. After userType is set to 2, the same url leads to the resume list.
        ShellTestServer.waitFor(() -> new SpUtil(main).getIntegerValue("userType") == 1);
        assertEquals("FLUTTER://shopHomePage", jump("module_shop").getStringExtra("url"));
        assertEquals("FLUTTER://zhaopinPage", jump("module_zhaopin").getStringExtra("url"));
        new SpUtil(main).setValue("userType", 2);
        Intent resumes = jump("module_zhaopin");
        assertEquals("FLUTTER://ResumeListPage", resumes.getStringExtra("url"));
        assertEquals("true", params(resumes).get("showTitle"));

        // A six-character code is split: "101001" yields typeCode "101" and childTypeCode
        // "101001".
        Intent childType = jump("detail_coursetype?101001");
        assertEquals("FLUTTER://CourseTypeChildNewPage", childType.getStringExtra("url"));
        assertEquals("101", params(childType).get("typeCode"));
        assertEquals("101001", params(childType).get("childTypeCode"));
        Intent goods = jump("detail_goods?g3");
        assertEquals(ShopDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g3", goods.getStringExtra("id"));
        Intent job = jump("detail_job?j7");
        assertEquals("FLUTTER://JobDetailsPage", job.getStringExtra("url"));
        assertEquals("j7", params(job).get("id"));
        Intent course = jump("detail_course?c2");
        assertEquals(SchoolDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c2", course.getStringExtra("course_id"));
        // A plain web url opens the web activity, with the ad title as its title.
        Intent web = jump("https://m.portal.example/news/1.html");
        assertEquals(EmptyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("广告", web.getStringExtra("title"));
        // An ad without url goes nowhere.
        AppUtils.bannerJump(main, "广告", "");
        // Null shows that bannerJump started no activity for the empty url.
        assertNull(shadowOf(main).getNextStartedActivity());

        // A type of the first level (3 characters) is shown on the course tab.
        AppUtils.bannerJump(main, "广告", "detail_coursetype?101");
        ShellTestServer.waitFor(() -> HomeTab.courseTabShown(main));
    }

    private Intent jump(String url) {
        AppUtils.bannerJump(main, "广告", url);
        // getNextStartedActivity removes what it returns, so each jump sees only its own intent.
        // It gives null when nothing started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Map<?, ?> params(Intent flutter) {
        return (Map<?, ?>) flutter.getSerializableExtra("params");
    }
}
