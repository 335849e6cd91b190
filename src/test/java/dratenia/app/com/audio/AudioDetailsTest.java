/*
 * Checks AudioDetailsActivity against the AppServer from AudioTests.start, with a logged-in user.
 * One test opens audio 1 and reads the title, manuscript and summary, then the chapters dialog.
 * The other opens audio 4 and toggles collect, praise and join, waiting through AudioTests.until
 * for the screen's text after each click. It also checks the server's data, then opens the share
 * popup.
 */
package dratenia.app.com.audio;

import static dratenia.app.com.audio.AudioTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import dratenia.app.com.R;
import dratenia.app.com.ui.activity.AudioDetailsActivity;

/** An audio's page as its rows open it: cover, summary, chapters, manuscript; collect, praise, join, share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioDetailsTest {

    private AppServer server;

    @Before
    public void start() throws Exception {
        server = AudioTests.start();
        AudioTests.login("13800000001");
    }

    @After
    public void stop() throws Exception {
        AudioTests.stop(server);
    }

    private static AudioDetailsActivity open(String id) {
        return AudioTests.open(AudioDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioDetailsActivity.class).putExtra("id", id));
    }

    /**
     * Finds the first view with that id under root; a missing view or one that is not a TextView
     * makes the lookup throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window from the decor view, so views outside the content area count too.
     */
    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void showsSummaryChaptersAndTheFirstChaptersManuscript() throws Exception {
        AudioDetailsActivity a = open("1");
        // The first name view under the list belongs to the first chapter row; waiting for it
        // means the page's data is bound before title and manuscript are read.
        until(() -> text(a.findViewById(R.id.recyclerView), R.id.name).equals("第一讲 修剪时间与工具"));
        assertEquals("苹果树春季修剪要点", text(a, R.id.title));
        assertTrue(text(a, R.id.manuscripts).startsWith("春季修剪宜在萌芽前进行。"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.manuscriptsSummaryImageBg).getVisibility());
        // The long summary waits behind "more".
        a.findViewById(R.id.addMore).performClick();
        assertTrue(text(a, R.id.summary).startsWith("春季是苹果树修剪的关键时期。"));
        a.findViewById(R.id.audioMenu).performClick();
        // The chapter menu opens as a dialog, and ShadowDialog returns the one shown last.
        ListView chapters = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals(3, chapters.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row for position 2, the third chapter,
        // without the dialog's list being laid out.
        assertEquals("第三讲 常见错误", text(chapters.getAdapter().getView(2, null, chapters), R.id.name));
    }

    @Test
    public void collectPraiseJoinAndShare() throws Exception {
        // Audio 4 starts with 0 praises, so a single praise must read 1.
        AudioDetailsActivity a = open("4");
        until(() -> text(a, R.id.title).equals("桃树花果管理"));
        assertEquals("0", text(a, R.id.basePraiseNum));
        a.findViewById(R.id.baseCollectNum).performClick();
        until(() -> text(a, R.id.baseCollectNum).equals("取消收藏"));
        a.findViewById(R.id.basePraiseNum).performClick();
        until(() -> text(a, R.id.basePraiseNum).equals("1"));
        a.findViewById(R.id.isJoinMyCourse).performClick();
        until(() -> text(a, R.id.isJoinMyCourse).equals("已加入课程表"));
        // The server keeps collects as JSON objects; one with audioId 4 must exist at this point,
        // before the uncollect below.
        assertNotNull(server.data.getJSONArray("audioCollects").stream()
                .filter(o -> o.toString().contains("\"audioId\":\"4\"")).findFirst().orElse(null));
        // Uncollect takes the mark off again.
        a.findViewById(R.id.baseCollectNum).performClick();
        until(() -> text(a, R.id.baseCollectNum).equals("收藏"));
        a.findViewById(R.id.ivShare).performClick();
        // The share panel is a PopupWindow, taken from the application shadow's latest popup.
        PopupWindow share = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        assertEquals("微信好友", text(share.getContentView(), R.id.tv_weixin));
    }
}
