/*
 * Robolectric tests open the search screen from two pages of the home tab and drive it by setting
 * the search box text and firing the keyboard's search action. The class extends HomeTab and uses
 * its static open, text and tap helpers to find and press views by their visible text.
 * ShellTestServer.waitFor polls until a condition holds, so each asynchronous result is awaited
 * before the next step. Search history lives in SPUtils under "history_list_data_0" as a JSON
 * string list with the newest keyword first. The last test seeds that key directly to check how
 * many keywords are kept.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ui.HomeTab;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.SPUtils;

/** Search of audio courses (home page 2) and lives (home page 3): history, results, empty cases. */
@RunWith(RobolectricTestRunner.class)
public class UnifiedSearchActivityTest extends HomeTab {

    @Test
    public void audioSearchListsResultsAndKeepsHistory() {
        // openSearch asserts that the intent started from the table2 page carries type 0, then
        // builds the search activity from that same intent.
        UnifiedSearchActivity search = openSearch(R.id.table2, "搜索音频", 0);
        View root = search.getWindow().getDecorView();
        // The no-history placeholder appearing shows the first layout ran with nothing stored.
        ShellTestServer.waitFor(() -> HomeTab.text(root, "暂无搜索历史记录") != null);

        // An empty query is refused: no list, no history.
        search(search, "");
        // This is checked straight after the empty search with no wait, so the list must never
        // have become visible.
        assertFalse(search.findViewById(R.id.searchList).isShown());
        search(search, "苹果");
        ShellTestServer.waitFor(() -> HomeTab.text(root, "苹果树春季修剪要点") != null);
        search(search, "没有这门课");
        // A keyword with no match shows the no-data text rather than an empty list, yet it is
        // still stored, as the next wait shows.
        ShellTestServer.waitFor(() -> HomeTab.text(root, "暂无数据") != null);

        // Back to an empty box: both keywords are kept, newest first, and again after reopening.
        ((EditText) search.findViewById(R.id.searchEdit)).setText("");
        // Clearing the box brings the history view back, and both keywords must appear in it.
        ShellTestServer.waitFor(() -> HomeTab.text(root, "没有这门课") != null && HomeTab.text(root, "苹果") != null);
        // A second activity of type 0 must show the same keywords, so they are read from storage
        // rather than kept in the first activity's memory.
        UnifiedSearchActivity again = Robolectric.buildActivity(UnifiedSearchActivity.class,
                new Intent(search, UnifiedSearchActivity.class).putExtra("type", 0)).setup().get();
        View againRoot = again.getWindow().getDecorView();
        ShellTestServer.waitFor(() -> HomeTab.text(againRoot, "苹果") != null);
        // Clearing the history brings the placeholder back on the reopened screen.
        again.findViewById(R.id.clearHistoryList).performClick();
        ShellTestServer.waitFor(() -> HomeTab.text(againRoot, "暂无搜索历史记录") != null);
    }

    @Test
    public void liveSearchListsLivesByName() {
        // The table3 page labels its button "搜索", and the intent it starts must carry type 1.
        UnifiedSearchActivity search = openSearch(R.id.table3, "搜索", 1);
        View root = search.getWindow().getDecorView();
        search(search, "小麦");
        ShellTestServer.waitFor(() -> HomeTab.text(root, "小麦条锈病识别与防治") != null);
    }

    @Test
    public void historyKeepsTheTwentyNewestKeywords() {
        // Twenty stored keywords fill the history. Adding one more gives 21 entries, which are cut
        // back to 20 by dropping the oldest.
        List<String> old = new ArrayList<>();
        for (int i = 0; i < 20; i++) old.add("旧" + i);
        // The history is written before the activity is built, so the screen's first load must
        // read it; waiting for "旧0" below confirms that it did.
        SPUtils.put("history_list_data_0", new Gson().toJson(old));
        UnifiedSearchActivity search = Robolectric.buildActivity(UnifiedSearchActivity.class).setup().get();
        ShellTestServer.waitFor(() -> HomeTab.text(search.getWindow().getDecorView(), "旧0") != null);
        search(search, "苹果");
        // The history is read back straight after the search with no wait, so the keyword is
        // expected to be saved while the editor action is handled.
        List<String> kept = new Gson().fromJson((String) SPUtils.get("history_list_data_0", ""),
                new TypeToken<List<String>>() { }.getType());
        assertEquals(20, kept.size());
        assertEquals("苹果", kept.get(0));
        // Worked through: the list becomes 苹果, 旧0 … 旧18. 旧19 is dropped, so the last entry is 旧18.
        assertEquals("旧18", kept.get(19));
    }

    /** From the home tab's page (by its title) the search button opens the search of that type. */
    private static UnifiedSearchActivity openSearch(int pageTitle, String button, int type) {
        // Each call starts a fresh main screen through HomeTab.open and then selects the page by
        // its title view.
        MainTabActivity main = HomeTab.open("13800000001");
        main.findViewById(pageTitle).performClick();
        View pager = main.findViewById(R.id.viewPager);
        // The page content arrives asynchronously, so the test waits until the button text exists
        // before tapping it.
        ShellTestServer.waitFor(() -> HomeTab.text(pager, button) != null);
        assertTrue(HomeTab.tap(pager, button));
        // Robolectric records the started intent instead of launching it. That intent is reused
        // below so the search screen gets the exact extras the home page sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A default of -1 makes a missing extra fail against both 0 and 1.
        assertEquals(type, intent.getIntExtra("type", -1));
        return Robolectric.buildActivity(UnifiedSearchActivity.class, intent).setup().get();
    }

    private static void search(UnifiedSearchActivity search, String text) {
        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText(text);
        // IME_ACTION_SEARCH stands in for the keyboard's search key. The text is set first so the
        // handler reads the new keyword.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
