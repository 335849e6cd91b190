/*
 * Checks the live home list on the home tab, and the screens it leads to, against rows served by
 * the in-process server for logged-in users. One test counts the list pages and status labels, and
 * one covers the followed and all-lives tabs. Another checks which screen or toast each live
 * status leads to. The last shows that opening a second live finishes the room already open before
 * the next one starts. Rows are found by title, and items by position, through the LiveTestBase
 * helpers.
 */
package dratenia.app.com.live;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.LivePlaybackActivity;
import dratenia.app.com.ui.activity.LiveRecommendActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;
import dratenia.app.com.ui.activity.TCCameraAnchorActivity;
import dratenia.app.com.ui.activity.UnifiedSearchActivity;
import dratenia.app.com.ui.fragment.CourseTypeFragment;

/** Live home (page 3 of the home tab), followed / all lives, opening a live from a row. */
public class LiveHomeTest extends LiveTestBase {

    @Test
    public void liveHomeShowsAdHeaderStatusRowsAndPages() {
        login("13800000003");
        RecyclerView list = liveHome();
        // Header, a first page of 20, the footer.
        assertEquals(22, list.getAdapter().getItemCount());
        // Each status shows its own label: an in-progress live, an upcoming one with its reserve
        // button and reservation count, and an ended one with a replay.
        assertNotNull(text(row(list, "玉米高产栽培技术"), "直播中"));
        View upcoming = row(list, "夏玉米追肥要点");
        assertNotNull(text(upcoming, "立即预约"));
        assertNotNull(text(upcoming, "4预约"));
        assertNotNull(text(row(list, "秋播小麦整地技术"), "看回放"));

        // The footer loads page 2, the last one.
        item(list, 21).performClick();
        // Page 2 adds five rows. The header, 25 lives and the footer give 27, so the footer moves
        // from position 21 to 26.
        waitFor(() -> list.getAdapter().getItemCount() == 27);
        assertNotNull(text(row(list, "蔬菜穴盘育苗"), "已结束"));
        // An ended live with no replay shows only the ended label.
        assertNull(text(row(list, "蔬菜穴盘育苗"), "看回放"));
        item(list, 26).performClick();
        // Tapping the footer again after the last page adds no rows and changes it to the no-more
        // text.
        waitFor(() -> text(item(list, 26), "没有更多了") != null);

        View header = row(list, "推荐直播");
        header.findViewById(R.id.searchBtn).performClick();
        // getIntExtra falls back to 0 here, so a 1 proves the search screen was given the type
        // extra.
        assertEquals(1, next(UnifiedSearchActivity.class).getIntExtra("type", 0));
        header.findViewById(R.id.moreBtn).performClick();
        next(LiveRecommendActivity.class);
        // The live ad ("直播课堂", module_course) leads to the course tab.
        MainTabActivity main = (MainTabActivity) list.getContext();
        // The banner click sits inside the wait, so it is retried on each poll until a visible
        // CourseTypeFragment is found on the main screen.
        waitFor(() -> {
            header.findViewById(R.id.bannerView).performClick();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CourseTypeFragment && f.isVisible()) return true;
            }
            return false;
        });
    }

    @Test
    public void followedAndAllLives() {
        login("13800000003");
        row(liveHome(), "推荐直播").findViewById(R.id.moreBtn).performClick();
        LiveRecommendActivity lives = openNext(LiveRecommendActivity.class);
        ViewPager pager = lives.findViewById(R.id.viewPager);
        // 关注: the four lives of the one teacher this user follows (张明).
        waitFor(() -> text(pager, "我的玉米田管理经验") != null);
        // The first tab lists only the followed teacher's lives, so a live by someone else is
        // absent.
        assertEquals(4, ((RecyclerView) shown(pager, R.id.recyclerView)).getAdapter().getItemCount());
        assertNull(text(pager, "玉米高产栽培技术"));
        lives.findViewById(R.id.tab2).performClick();
        waitFor(() -> text(pager, "小麦条锈病识别与防治") != null);
        // The button shows once the teacher-state reply has been handled.
        waitFor(() -> text(lives.findViewById(R.id.myLiveBtn), "我的直播") != null);
    }

    @Test
    public void rowsOpenByLiveStatus() {
        // This user owns the live that opens the anchor screen below.
        login("13800000001");
        RecyclerView list = liveHome();
        row(list, "棉花打顶整枝").performClick();
        // An ended live whose recording is still being made answers with a toast and opens
        // nothing.
        waitFor(() -> "直播已结束，回看录像正在生成中...".equals(ShadowToast.getTextOfLatestToast()));
        row(list, "秋播小麦整地技术").performClick();
        assertEquals("12", next(LivePlaybackActivity.class).getStringExtra("liveId"));
        item(list, 21).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 27);
        row(list, "蔬菜穴盘育苗").performClick();
        // An ended live from page 2 with no replay gets a different toast.
        waitFor(() -> "直播已结束~".equals(ShadowToast.getTextOfLatestToast()));

        // Not ended: the detail decides. The teacher's own live opens the anchor screen.
        row(list, "我的玉米田管理经验").performClick();
        assertEquals("26", next(TCCameraAnchorActivity.class).getStringExtra("liveId"));
        row(list, "玉米高产栽培技术").performClick();
        // Another teacher's live opens the audience room, addressed by its room id rather than by
        // the live id.
        assertEquals("100001", next(PCAudienceActivity.class).getStringExtra("roomId"));
    }

    @Test
    public void openingAnotherLiveClosesTheOpenRoomFirst() {
        login("13800000003");
        RecyclerView list = liveHome();
        row(list, "玉米高产栽培技术").performClick();
        PCAudienceActivity room = openNext(PCAudienceActivity.class);

        // Emptying the queue of started screens makes the null check below mean that nothing was
        // started while the old room is still alive.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(list, "小麦条锈病识别与防治").performClick();
        waitFor(room::isFinishing);
        // The second room is not requested while the first still exists. The request only arrives
        // after the destroy below.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        controller(room).pause().stop().destroy();
        assertEquals("2", openNext(PCAudienceActivity.class).getIntent().getStringExtra("liveId"));
    }
}
