/*
 * Hosts ZPFragment in a plain AppCompatActivity, with no server, and checks that its TabLayout and
 * ViewPager stay in step. style joins a tab's custom TextView text, pixel size and color into one
 * string, so a single assert compares all three. The selected tab is 16 scaled units in
 * app_color_7 and the other is 14 in app_color_1. Selecting the second tab swaps these styles and
 * turns the pager.
 */
package dratenia.app.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;

/** Native jobs page, hosted (MainTabActivity makes it but shows the Flutter one): two tabs of list pages. */
@RunWith(RobolectricTestRunner.class)
public class ZPFragmentTest {

    private static String style(TabLayout tabs, int index) {
        TextView tab = (TextView) tabs.getTabAt(index).getCustomView();
        return tab.getText() + " " + tab.getTextSize() + " " + tab.getCurrentTextColor();
    }

    @Test
    public void tabsTurnTheListPagesAndShowWhichIsSelected() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ZPFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        ViewPager pager = host.findViewById(R.id.viewPager);
        // getTextSize returns pixels, so the expected sizes are multiplied by scaledDensity. At a
        // density of 1.0, for example, 16 * density prints as "16.0".
        float density = host.getResources().getDisplayMetrics().scaledDensity;
        int selected = ContextCompat.getColor(host, R.color.app_color_7), normal = ContextCompat.getColor(host, R.color.app_color_1);
        assertEquals("最新 " + 16 * density + " " + selected, style(tabs, 0));
        assertEquals("推荐 " + 14 * density + " " + normal, style(tabs, 1));
        // Before any turn, only the first page is checked. Its list already holds 20 items.
        assertEquals(20, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("最新 " + 14 * density + " " + normal, style(tabs, 0));
        assertEquals("推荐 " + 16 * density + " " + selected, style(tabs, 1));
        // After the turn, two page views are attached to the pager, and child 1 is read as the
        // second page's list.
        assertEquals(2, pager.getChildCount());
        assertEquals(20, ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
