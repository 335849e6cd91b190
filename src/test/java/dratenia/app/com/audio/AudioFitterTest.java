/*
 * Checks the audio filter screen against an in-process AppServer, using the AudioTests helpers for
 * setup, waiting and teardown. Each test opens AudioFitterActivity, finds the AudioFitterFragment
 * nested inside one of its AudioPageFitterFragment pages, and reads rows of that fragment's
 * RecyclerView. Rows are read through text(), which scrolls and idles the main looper so the row
 * is bound first. The server is started before each test and stopped after it, so every test sees
 * the seeded data and a reset player.
 */
package dratenia.app.com.audio;

import static dratenia.app.com.audio.AudioTests.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import appserver.AppServer;
import dratenia.app.com.R;
import dratenia.app.com.ui.activity.AudioFitterActivity;
import dratenia.app.com.ui.fragment.AudioFitterFragment;
import dratenia.app.com.ui.fragment.AudioPageFitterFragment;
import dratenia.app.com.widget.MyLabelsView;

/** The filter screen the audio page's filter button opens: sort, category, sub-category, pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioFitterTest {

    private AppServer server;
    private AudioFitterActivity activity;

    /**
     * The server must start first: AudioTests.start points the app's api property at its port
     * before the activity sends any request.
     */
    @Before
    public void open() throws Exception {
        server = AudioTests.start();
        activity = AudioTests.open(AudioFitterActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioFitterActivity.class));
    }

    /**
     * AudioTests.stop closes every screen opened through AudioTests and lets pending replies land
     * before it stops the server.
     */
    @After
    public void stop() throws Exception {
        AudioTests.stop(server);
    }

    /** The first category's list under the sort tab's page (0 most played, 1 newest). */
    private AudioFitterFragment category(int sortPage) throws Exception {
        // skip(sortPage) takes the pages in the order the fragment manager lists them, so 0 gives
        // the first AudioPageFitterFragment and 1 the second.
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AudioPageFitterFragment).skip(sortPage).findFirst().get();
        // The category list is a child fragment that may not be attached yet, so this waits for
        // it; until idles the main looper for at most 15 s.
        until(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AudioFitterFragment));
        return (AudioFitterFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AudioFitterFragment).findFirst().get();
    }

    private static RecyclerView list(AudioFitterFragment f) {
        return f.getView().findViewById(R.id.recyclerView);
    }

    private static String text(RecyclerView list, int position, int id) {
        // A row that is off screen has no view holder until a layout pass binds it, so the list
        // scrolls and the looper idles before the lookup; position 20, the footer, relies on this.
        list.scrollToPosition(position);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void mostPlayedWorksOfACategoryPageUntilNoMore() throws Exception {
        RecyclerView list = list(category(0));
        // 种植技术 and its sub-categories hold 21 works: a page of 20 and the footer offering more.
        until(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("苹果树春季修剪要点", text(list, 0, R.id.name));
        assertEquals("点击加载更多", text(list, 20, R.id.moreText));
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        // After the first footer tap, 22 items are 21 works plus the footer. The footer first
        // shows the loading text while the request is pending, so the wait also requires that text
        // to be gone.
        until(() -> list.getAdapter().getItemCount() == 22 && !"正在加载…".equals(text(list, 21, R.id.moreText)));
        // The second tap asks for a further page. That page is empty, so the footer switches to
        // its no-more text and the count stays at 22.
        list.findViewHolderForAdapterPosition(21).itemView.performClick();
        until(() -> "没有更多了".equals(text(list, 21, R.id.moreText)));
        assertEquals(22, list.getAdapter().getItemCount());
    }

    @Test
    public void newestTabAndASubCategoryLabel() throws Exception {
        // tab2 selects the newest sort, so the list is then taken from the second page.
        activity.findViewById(R.id.tab2).performClick();
        AudioFitterFragment f = category(1);
        RecyclerView list = list(f);
        until(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("柑橘黄龙病综合防控", text(list, 0, R.id.name));
        MyLabelsView labels = f.getView().findViewById(R.id.labels);
        // The label at index 3 shows a shortened name that ends in "...", and the assertion pins
        // that shortening.
        assertEquals("设施大棚与...", ((TextView) labels.getChildAt(3)).getText().toString());
        labels.getChildAt(2).performClick();
        // 蔬菜种植: seven works, fewer than a page.
        until(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("番茄嫁接育苗", text(list, 0, R.id.name));
    }
}
