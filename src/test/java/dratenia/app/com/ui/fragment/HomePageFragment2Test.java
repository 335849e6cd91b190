/*
 * Checks that the home tab's pager, its title texts and its cursor view stay in step. Tapping the
 * third title turns to page 2, and a fake drag of 60% of the pager width moves on to page 3. The
 * cursor's left margin is the page index times its own width. The current title is drawn in one
 * color and the others in another. settle() steps the pager's scroll by hand, because Robolectric
 * does not draw frames.
 */
package dratenia.app.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ui.HomeTab;
import dratenia.app.com.ui.MainTabActivity;

/** Home tab of the main screen: five pages by swipe and by title, the cursor following. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragment2Test extends HomeTab {

    @Test
    public void titlesAndSwipesTurnThePagesAndTheCursorFollows() {
        MainTabActivity main = HomeTab.open("13800000001");
        ViewPager pager = main.findViewById(R.id.viewPager);
        View cursor = main.findViewById(R.id.cursorView);
        TextView live = main.findViewById(R.id.table3);

        // table3 is the third title, for page index 2.
        live.performClick();
        settle(pager);
        assertEquals(2, pager.getCurrentItem());
        // margin = index × cursor width: 2 × width puts the cursor over the third title.
        assertEquals(2 * cursor.getWidth(), ((FrameLayout.LayoutParams) cursor.getLayoutParams()).leftMargin);
        assertEquals(ContextCompat.getColor(main, R.color.app_color_2), live.getCurrentTextColor());

        pager.beginFakeDrag();
        // A negative distance drags the content left, toward the next page. 0.6 of the width
        // passes halfway, so the pager settles on page 3 rather than back on 2.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        settle(pager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3 * cursor.getWidth(), ((FrameLayout.LayoutParams) cursor.getLayoutParams()).leftMargin);
        // Once page 3 is current, table3 goes back to the other color.
        assertEquals(ContextCompat.getColor(main, R.color.app_color_1), live.getCurrentTextColor());
    }

    /** Frames of the page scroll: the pager moves on in computeScroll, as each drawing calls it. */
    private static void settle(ViewPager pager) {
        // 60 steps of 16 ms give the scroll about 960 ms of main-looper time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }
}
