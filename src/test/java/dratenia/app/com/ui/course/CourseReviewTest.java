/*
 * Checks the course screen's reviews tab against an in-process CourseServer. The first load fills
 * ten rows, and scrolling to the last row loads one more. The comment bar refuses empty text, then
 * sends a review that the server stores under the course id. After sending, the list reloads from
 * its start, with the new review as the first row. down() needs screen to have been set by the
 * test.
 */
package dratenia.app.com.ui.course;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/** The reviews tab of the course screen: pages of ten, and a review sent from the comment bar. */
@RunWith(RobolectricTestRunner.class)
public class CourseReviewTest {
    private CourseServer s;
    private ActivityController<SchoolDetailsActivity> screen;

    @Before
    public void up() throws Exception {
        // Login stores the token and user id before the screen is built, so the review is sent as
        // that user.
        s = new CourseServer().login("13800000001");
    }

    @After
    public void down() {
        // The activity goes through pause, stop and destroy before the server stops.
        screen.pause().stop().destroy();
        s.stop();
    }

    @Test
    public void reviewsPageAndASentReviewIsStoredAndShownFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailsActivity.class).putExtra("course_id", "c1");
        screen = Robolectric.buildActivity(SchoolDetailsActivity.class, intent).setup();
        SchoolDetailsActivity a = screen.get();
        a.findViewById(R.id.tab4).performClick();
        RecyclerView list = a.findViewById(R.id.rcl_review);
        // getAdapter() stays null until the tab binds its first reply, so the null check must come
        // before counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.smoothScrollToPosition(9);
        // Two seconds of looper time let the smooth scroll finish and the next load start. The
        // count then goes from 10 to 11.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        // Nothing to send is refused at once.
        a.findViewById(R.id.tv_send).performClick();
        // Drains the click so the refusal toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.btn_message_input)).setText("剪口要平滑");
        a.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored comment's foreignKey ties it to course c1, the course the screen was opened
        // with.
        assertEquals("c1", s.server.find("courseComments", "content", "剪口要平滑").getString("foreignKey"));
        // The list starts again at its first page, newest first.
        list.scrollToPosition(0);
        // The child count check keeps getChildAt(0) from running before layout. The wait also
        // needs the first row's text, not only the reset count of 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0
                && "剪口要平滑".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_review_content)).getText().toString()));
        // The reviewer name shown is the seeded user behind the logged-in phone number.
        assertEquals("张明", ((TextView) list.getChildAt(0).findViewById(R.id.tv_review_name)).getText().toString());
    }
}
