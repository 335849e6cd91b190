/*
 * Drives the comment list of AudioDetailsActivity against the AppServer from AudioTests.start.
 * Before each test a user is logged in, audio 1 is opened, and the test waits for the first page.
 * Rows are reached by scrolling to a position and idling the looper so the holder is bound. Swipes
 * load further pages, clicks on row views open replies or start a reply, and the server's lists
 * confirm that posts landed.
 */
package dratenia.app.com.audio;

import static dratenia.app.com.audio.AudioTests.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import dratenia.app.com.R;
import dratenia.app.com.ui.activity.AudioDetailsActivity;

/** The comments under an audio: pages, replies opened and closed, posting, replying to a comment or a reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AudioCommentsTest {

    private AppServer server;
    private AudioDetailsActivity a;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        server = AudioTests.start();
        AudioTests.login("13800000001");
        a = AudioTests.open(AudioDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AudioDetailsActivity.class).putExtra("id", "1"));
        list = a.findViewById(R.id.recyclerView);
        // The page header, a page of 20 comments and the footer.
        until(() -> list.getAdapter().getItemCount() == 22);
    }

    @After
    public void stop() throws Exception {
        AudioTests.stop(server);
    }

    private View row(int position) {
        // Scrolling and then idling lets RecyclerView lay out and bind the row; without it, a row
        // off screen has no holder and itemView would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** A finger drawn up the list, then the list left to settle. */
    private void swipeUp() {
        // All events share the down time t. Ten moves 20 ms apart, 100 px each, carry the finger
        // from y 1200 to y 200 in 220 ms, always at the list's horizontal middle.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1200, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 1200 - i * 100, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 200, 0));
        // Three seconds of looper time let the scroll finish and any load it triggers be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void send(String content) {
        ((EditText) a.findViewById(R.id.commentEdit)).setText(content);
        a.findViewById(R.id.sendBtn).performClick();
    }

    @Test
    public void commentPagesAndRepliesOpenAndClose() throws Exception {
        // Position 21 is the footer: the header is at 0 and the 20 comments at 1 to 20.
        assertEquals("点击加载更多", text(21, R.id.moreText));
        swipeUp();
        // The first swipe loads one more comment (22 rows become 23). After the second swipe the
        // footer, now at 22, reports the end.
        until(() -> list.getAdapter().getItemCount() == 23);
        swipeUp();
        until(() -> "没有更多了".equals(text(22, R.id.moreText)));
        // The newest comment shows its newest reply; the other two open below it.
        assertEquals("看当地物候期。", text(1, R.id.fromContent));
        // Opening row 1's replies inserts two rows at 2 and 3 (23 rows become 25). The toggle on
        // the last inserted row folds them again, back to 23, and row 1's toggle shows once more.
        row(1).findViewById(R.id.openExtend).performClick();
        until(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("我们那边二月底就开始了。", text(2, R.id.fromContent));
        assertEquals("李华 回复 绿源农业:", text(3, R.id.fromNickname));
        row(3).findViewById(R.id.openExtend).performClick();
        assertEquals(23, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.openExtend).getVisibility());
    }

    @Test
    public void postACommentThenReplyToACommentAndToAReply() throws Exception {
        // Counted before posting, so the final check holds whatever comments the server starts
        // with.
        int comments = server.list("audioComments").size();
        row(0).findViewById(R.id.commentBtn).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.commentBottomView).getVisibility());
        // An empty send only shows a toast; idling lets that toast be posted before it is read.
        send("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有内容~", ShadowToast.getTextOfLatestToast());
        send("讲得实在，已经用上了。");
        // The new comment is listed first, at position 1, with the logged-in user's nickname.
        until(() -> text(1, R.id.content).equals("讲得实在，已经用上了。"));
        assertEquals("张明", text(1, R.id.nickname));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottomView).getVisibility());
        assertEquals(comments + 1, server.list("audioComments").size());

        // Clicking a comment's text starts a reply to it; the input hint names whom the reply goes
        // to.
        row(2).findViewById(R.id.content).performClick();
        assertEquals("回复 绿源农业:", ((EditText) a.findViewById(R.id.commentEdit)).getHint().toString());
        send("谢谢指点。");
        until(() -> text(2, R.id.fromContent).equals("谢谢指点。"));
        assertEquals("张明 回复 绿源农业:", text(2, R.id.fromNickname));

        row(2).findViewById(R.id.openExtend).performClick();
        // Row 2's replies open to 26 rows; row 5 is one of them, and clicking its text aims the
        // reply at that reply's author.
        until(() -> list.getAdapter().getItemCount() == 26);
        row(5).findViewById(R.id.fromContent).performClick();
        assertEquals("回复 李华:", ((EditText) a.findViewById(R.id.commentEdit)).getHint().toString());
        send("我们这边也是。");
        // A reply to a reply still shows under the comment at row 2, as its newest reply.
        until(() -> text(2, R.id.fromContent).equals("我们这边也是。"));
        assertEquals("3", server.find("audioCommentReplies", "content", "我们这边也是。").getString("toId"));
    }
}
