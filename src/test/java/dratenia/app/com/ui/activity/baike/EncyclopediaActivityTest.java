/*
 * One Robolectric test builds the encyclopedia screen against a ShellTestServer that
 * try-with-resources closes, and checks the entry count, the ad grid, the three pager tabs and the
 * create-entry button. The count is compared with the server's own "baikeEntries" list, so it
 * follows the fixture data. row and page read text from list rows and from the pager's fragments.
 * Because row returns null until a holder is bound, it can be polled with waitFor.
 */
package dratenia.app.com.ui.activity.baike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ShellViews;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;

/** Encyclopedia home: the server's counts, its ad grid and the three tabs. */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaActivityTest {

    /** The text of a row of a list, or null while it has none. */
    private static String row(RecyclerView list, int position, int textId) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out yet,
        // which row passes on as null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    private static RecyclerView page(EncyclopediaActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // The adapter's item for that index is cast to a Fragment. Its view must already exist, or
        // getView returns null and the next call fails.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void showsCountsAdsAndTheThreeTabs() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            EncyclopediaActivity activity = Robolectric.buildActivity(EncyclopediaActivity.class).setup().get();
            TextView entries = activity.findViewById(R.id.tv_entryNumber);
            ShellTestServer.waitFor(() -> entries.getText().toString().endsWith("词条"));
            // The label is the count, two spaces, then 词条; for example, 12 entries give "12  词条".
            assertEquals(server.server.list("baikeEntries").size() + "  词条", entries.getText().toString());

            RecyclerView ads = activity.findViewById(R.id.rcl_collect);
            // Waiting on the title at position 2 ensures at least three ad rows are bound before
            // position 1 is clicked.
            ShellTestServer.waitFor(() -> "水肥一体化技术".equals(row(ads, 2, R.id.tv_title)));
            ads.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            // Tapping an ad opens the web-view activity, and the test checks its title and url
            // extras joined by one space.
            assertEquals(EmptyWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("词条详情 https://m.appsite.example/baike/entry_detail.html?id=b4",
                    page.getStringExtra("title") + " " + page.getStringExtra("url"));

            // 热搜词条: most searched first; 我来试试: newest first; 百科用户: nothing to list.
            ShellTestServer.waitFor(() -> "蚜虫".equals(row(page(activity, 0), 0, R.id.name)));
            TabLayout tabs = activity.findViewById(R.id.tab_layout_encyclopedia);
            tabs.getTabAt(1).select();
            // Selecting a tab posts the pager change to the main looper. Idling runs it before the
            // current item is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
            ShellTestServer.waitFor(() -> "稻瘟病".equals(row(page(activity, 1), 0, R.id.name)));
            tabs.getTabAt(2).select();
            shadowOf(Looper.getMainLooper()).idle();
            // The search for the no-data text starts at the list's parent, so a placeholder beside
            // the list is also found.
            View users = (View) page(activity, 2).getParent();
            ShellTestServer.waitFor(() -> ShellViews.showsText(users, "暂无数据"));

            activity.findViewById(R.id.tv_creat_entry).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The create-entry button only shows a toast; idling lets the toast be posted before
            // it is read.
            assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        }
    }
}
