/*
 * Hosts StarFragment and StarMeFragment in a bare AppCompatActivity with a ShellTestServer behind
 * them. It checks which planet names each page shows for a stored user. host adds the fragment
 * with commitNow and idles the main looper, so views exist before any lookup. page reaches a pager
 * page's view through the adapter. Tests wait for text because the lists fill only after server
 * answers arrive.
 */
package dratenia.app.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ShellViews;
import dratenia.app.com.ui.fragment.star.StarMeFragment;

/** Planet pages, hosted (nothing in the app opens them): 推荐 and 关注 tabs, and my planets. */
@RunWith(RobolectricTestRunner.class)
public class StarFragmentTest {

    private static View host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view covers the whole window, so findViewById also finds views inside the
        // added fragment.
        return host.getWindow().getDecorView();
    }

    private static View page(ViewPager pager, int index) {
        // The cast relies on the pager adapter handing back a Fragment for the index. Its view is
        // what the text checks search.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    @Test
    public void recommendAndFollowTabsListTheirPlanets() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            server.loginStored("13800000001");
            View screen = host(new StarFragment());
            ViewPager pager = screen.findViewById(R.id.vp_content);
            View recommend = page(pager, 0);
            ShellTestServer.waitFor(() -> ShellViews.showsText(recommend, "果树种植交流"));
            // The recommended page lists one planet and leaves out the other, which appears only
            // on the followed page.
            assertFalse(ShellViews.showsText(recommend, "农村电商"));
            ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            // Selecting tab 1 turns the pager, as the current item shows.
            assertEquals(1, pager.getCurrentItem());
            // The planets the user joined: one recommended, one not.
            View follow = page(pager, 1);
            ShellTestServer.waitFor(() -> ShellViews.showsText(follow, "农村电商"));
            assertEquals(true, ShellViews.showsText(follow, "果树种植交流"));
        }
    }

    @Test
    public void myPlanetsAreThoseTheUserCreated() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            server.loginStored("13800000002");
            View screen = host(new StarMeFragment());
            // User 13800000002 created these two planets but not the third, which must stay off
            // the page.
            ShellTestServer.waitFor(() -> ShellViews.showsText(screen, "蔬菜种植圈"));
            assertEquals(true, ShellViews.showsText(screen, "果树种植交流"));
            assertFalse(ShellViews.showsText(screen, "养殖技术交流"));
        }
    }
}
