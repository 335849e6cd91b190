/*
 * Tests list a course's exams on the third tab of SchoolDetailsActivity, or the user's exams on
 * the main screen's table5 page, and tap start buttons or rows. They check which taps open a
 * FLUTTER exam route and which show a toast or dialog instead. Each test logs its own CourseServer
 * in, because the users differ, and keeps the current activity controller in screen so down
 * destroys it. start finds the exam in the adapter's data, scrolls it into view and taps its start
 * button. flutterPage then returns the next intent started for a result, or null.
 */
package dratenia.app.com.ui.course;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.adapter.course.CourseExamAdapter;
import dratenia.app.com.ui.fragment.ExamInfoPage;

/** Exams: the exam tab of the course screen (permission, course table, start time) and my exams on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseExamTest {
    private CourseServer s;
    /**
     * A wildcard type, so it can hold either the course screen's or the main screen's controller.
     */
    private ActivityController<? extends Activity> screen;

    @After
    public void down() {
        // down relies on every test having set both screen and s.
        screen.pause().stop().destroy();
        s.stop();
    }

    private RecyclerView examsOf(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolDetailsActivity.class).putExtra("course_id", courseId);
        screen = Robolectric.buildActivity(SchoolDetailsActivity.class, intent).setup();
        screen.get().findViewById(R.id.tab3).performClick();
        RecyclerView list = screen.get().findViewById(R.id.rcl_exam_list);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The play authority has answered that the course's exams may be taken. */
    private boolean mayPlay() {
        return "已购买".contentEquals(((TextView) screen.get().findViewById(R.id.tv_to_buy)).getText());
    }

    /** Scrolls to the exam of that title and taps its start button. */
    private static void start(RecyclerView list, String name) {
        // The search runs over the adapter data rather than the views, because the row may be
        // off-screen. An unknown name runs past the end and throws IndexOutOfBoundsException.
        List<?> exams = ((CourseExamAdapter) list.getAdapter()).getData();
        int row = 0;
        while (!name.equals(((CourseExamBean) exams.get(row)).getName())) row++;
        // Scrolling and idling lay the row out, so its view holder exists.
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_status_start).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent flutterPage() {
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen.get()).getNextStartedActivityForResult();
        // Null means no activity was started for a result.
        return next == null ? null : next.intent;
    }

    @Test
    public void examsOfACourseAreListedByPagesAndOpenOnceBegun() throws Exception {
        s = new CourseServer().login("13800000001");
        RecyclerView list = examsOf("c1");
        // Ten rows on the first load. Scrolling to position 9, the last one, triggers another load
        // that brings the count to 11.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && mayPlay());
        list.smoothScrollToPosition(9);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        start(list, "苹果树修剪 第4次测验");
        // Exam 4 has not begun and only shows a toast. Exam 5 has begun and opens the exam page
        // with its id and title.
        assertEquals("考试未开始", ShadowToast.getTextOfLatestToast());
        start(list, "苹果树修剪 第5次测验");
        Intent exam = flutterPage();
        assertEquals("FLUTTER://CourseExamPage", exam.getStringExtra("url"));
        assertEquals(Map.of("id", "e5", "title", "苹果树修剪 第5次测验"), exam.getSerializableExtra("params"));
    }

    @Test
    public void paidCourseExamsNeedThePurchase() throws Exception {
        s = new CourseServer().login("13800000001");
        RecyclerView list = examsOf("c2");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        start(list, "设施蔬菜 第2次测验");
        // Without a purchase, paid course c2 refuses the exam and starts nothing.
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertNull(flutterPage());
        // Destroyed here because examsOf overwrites screen with a new controller.
        screen.pause().stop().destroy();

        // After the purchase is recorded, a freshly opened screen lets the same exam open.
        s.server.markPurchased(s.userId, "c2");
        RecyclerView bought = examsOf("c2");
        waitFor(() -> bought.getAdapter().getItemCount() == 2 && mayPlay());
        start(bought, "设施蔬菜 第2次测验");
        assertEquals("FLUTTER://CourseExamPage", flutterPage().getStringExtra("url"));
    }

    @Test
    public void freeCourseExamsAskToJoinTheCourseFirst() throws Exception {
        // This user's server-side userId is "3", which the myCourses check below matches on.
        s = new CourseServer().login("13800000003");
        RecyclerView list = examsOf("c6");
        waitFor(() -> list.getAdapter().getItemCount() == 3 && mayPlay());
        start(list, "黄瓜高产栽培 第3次测验");
        // On a free course not yet joined, the tap opens nothing and asks to join in a dialog
        // instead.
        assertNull(flutterPage());
        // The dialog's confirm joins the course through the course screen.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> s.server.list("myCourses").stream().anyMatch(o -> "3".equals(((Map<?, ?>) o).get("userId"))
                && "c6".equals(((Map<?, ?>) o).get("courseMainId"))));
        // The join button text must update too before the retry, which then opens the exam.
        waitFor(() -> ((TextView) screen.get().findViewById(R.id.add_course)).getText().equals("已加入课程表"));
        start(list, "黄瓜高产栽培 第3次测验");
        assertEquals("FLUTTER://CourseExamPage", flutterPage().getStringExtra("url"));
    }

    @Test
    public void myExamsOnTheHomeScreenOpenTheirBeginPage() throws Exception {
        s = new CourseServer().login("13800000001");
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        // Stored so down destroys the main screen.
        screen = main;
        ShadowLooper.idleMainLooper();
        // The table5 page hosts ExamInfoPage as a child fragment of one of the top fragments.
        main.get().findViewById(R.id.table5).performClick();
        ShadowLooper.idleMainLooper();
        View page = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // Only added fragments are asked for children, since getChildFragmentManager throws on
            // a fragment that is not attached.
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (child instanceof ExamInfoPage) page = child.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The header, the 20 exams of page 1 and the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        list.smoothScrollToPosition(21);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // 24 items are the header, 22 exams and the footer, so the second page added two exams.
        waitFor(() -> list.getAdapter().getItemCount() == 24);
        list.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        View first = list.getChildAt(1);
        String name = ((TextView) first.findViewById(R.id.name)).getText().toString();
        first.performClick();
        Intent begin = flutterPage();
        assertEquals("FLUTTER://examBeginPage", begin.getStringExtra("url"));
        // The exam name is passed as the failure message, and the begin page must receive an "id"
        // param.
        assertTrue(name, ((Map<?, ?>) begin.getSerializableExtra("params")).containsKey("id"));
    }
}
