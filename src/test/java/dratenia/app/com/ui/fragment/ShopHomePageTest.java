/*
 * Drives the main screen in Robolectric against a ShellTestServer to check the shop page of the
 * home tab. openShop clicks the table4 tab and steps the main looper while pushing the ViewPager's
 * scroll. It then returns the goods list of the ShopHomePage it finds among the child fragments.
 * row scrolls a position into view so it has a view holder, and footerShows reads the last row.
 * Each test sets up the server's state before it builds the activity.
 */
package dratenia.app.com.ui.fragment;

import static dratenia.app.com.ShellViews.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ShellViews;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.shop.ShopDetailActivity;

/** Shop page of the home tab (page 4): banner header, its two routes, the paged goods grid. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomePageTest {

    /** The main screen on the home tab turned to its shop page; answers the goods list. */
    private static RecyclerView openShop(MainTabActivity main) {
        main.findViewById(R.id.table4).performClick();
        // 60 frames of 16 ms give about 960 ms of simulated time. Robolectric runs no draw passes,
        // so calling computeScroll by hand is what moves the ViewPager's smooth scroll to page 4.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            ((ViewPager) main.findViewById(R.id.viewPager)).computeScroll();
        }
        // The shop page sits two levels down: top-level fragments host the pages as child
        // fragments. The first ShopHomePage found is used.
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page instanceof ShopHomePage) return page.getView().findViewById(R.id.recyclerView);
            }
        }
        // Reached when no ShopHomePage exists yet, for example if the tab click did not turn the
        // pager.
        throw new AssertionError("no shop page");
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. Scrolling
        // first and then idling binds the row; without this the itemView call would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean footerShows(RecyclerView list, String text) {
        // The last adapter position is the footer. With 22 items it is position 21.
        return ShellViews.showsText(row(list, list.getAdapter().getItemCount() - 1), text);
    }

    @Test
    public void shopPageShowsBannerRoutesAndPagesOfGoods() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            // The user is logged in before the activity is built, so the screen starts as that
            // stored user.
            server.loginStored("13800000001");
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            RecyclerView list = openShop(main);
            // header + 20 hot goods + footer
            ShellTestServer.waitFor(() -> list.getAdapter().getItemCount() == 22);
            // After one full page of 20 goods, the footer offers to load more.
            assertTrue(footerShows(list, "点击加载更多"));
            // The banner view wraps a ViewPager as its first child. A count of 1 means exactly one
            // ad has arrived.
            ViewPager banner = (ViewPager) ((ViewGroup) row(list, 0).findViewById(R.id.banner)).getChildAt(0);
            ShellTestServer.waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);

            // getNextStartedActivity removes the intent it returns, so each click's assert reads
            // only its own route.
            row(list, 0).findViewById(R.id.allShop).performClick();
            assertEquals("FLUTTER://ShopAllPage null", route(shadowOf(main).getNextStartedActivity()));
            row(list, 0).findViewById(R.id.myShop).performClick();
            assertEquals("FLUTTER://UserOrderPage {}", route(shadowOf(main).getNextStartedActivity()));

            // Position 5 is the fifth goods after the header. That goods is off sale, so a click
            // only shows a toast and starts nothing.
            View offSale = row(list, 5);
            assertEquals("滴灌带 500米", ((TextView) offSale.findViewById(R.id.title)).getText().toString());
            offSale.performClick();
            // Idling runs the posted click work, so the toast is recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(main).getNextStartedActivity());
            row(list, 1).performClick();
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(ShopDetailActivity.class.getName() + " g1", detail.getComponent().getClassName() + " " + detail.getStringExtra("id"));

            // Scrolling to the end loads the next page: the one left, then no more.
            list.smoothScrollToPosition(21);
            // 22 items plus the one goods on the next page gives 23.
            ShellTestServer.waitFor(() -> list.getAdapter().getItemCount() == 23);
            assertTrue(footerShows(list, "没有更多了"));
        }
    }

    @Test
    public void shopWithoutGoodsSaysSo() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            // Emptying the server's goods before the activity exists makes the first page load
            // nothing. The footer then shows the no-data text.
            server.server.list("goods").clear();
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            RecyclerView list = openShop(main);
            ShellTestServer.waitFor(() -> footerShows(list, "暂无数据"));
        }
    }
}
