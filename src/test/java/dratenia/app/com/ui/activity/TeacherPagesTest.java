/*
 * Covers the lecturer gate, the my-lives page, publishing a live and the lecturer application, all
 * against the in-process server from TeacherLiveTestBase. Screens are chained the way the app
 * chains them: the intent a screen starts, or starts for a result, is used to build the next
 * screen. Results are handed back with receiveResult so the first screen reloads. Date and time
 * pickers are answered through the dialogs they show, and the picture picker is answered with a
 * file copied from a raw resource. The tests check what was stored by reading the server's records
 * directly, including fetching the uploaded cover.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.wildma.pictureselector.PictureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;

import dratenia.app.com.R;

/** Jobs 5, 6 and 7: the lecturer gate, my lives, publishing a live and the lecturer application. */
@RunWith(RobolectricTestRunner.class)
public class TeacherPagesTest extends TeacherLiveTestBase {

    /**
     * Passes as soon as the latest toast equals the text, so a matching toast that is already
     * showing also passes at once.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The button becomes visible only after the screen's data has arrived, so the test waits for
     * that before clicking.
     */
    private View myLiveButton(LiveRecommendActivity recommend) {
        View button = recommend.findViewById(R.id.myLiveBtn);
        await(() -> button.getVisibility() == View.VISIBLE);
        return button;
    }

    /**
     * Opens the list of user 1 and waits until the row of that user's live has been bound.
     */
    private MyLiveListActivity myLives() {
        MyLiveListActivity mine = Robolectric.buildActivity(MyLiveListActivity.class,
                new Intent(app, MyLiveListActivity.class).putExtra("userId", "1")).setup().get();
        await(() -> rowWith(mine.findViewById(R.id.recyclerView), "我的玉米田管理经验"));
        return mine;
    }

    /** The date and then the time picker, answered with that day at that hour. */
    private static void pickTime(Activity screen, int field, Calendar day, int hour) {
        screen.findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds one day to the current time, so the picked start and end fall on a coming day.
     */
    private static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    /** Answers the picture picker the screen opened with a picture file, as the picker returns it. */
    private File answerPicker(Activity screen, String name) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File picture = new File(app.getCacheDir(), name);
        try (InputStream in = app.getResources().openRawResource(R.raw.def_live_cover_2)) {
            Files.copy(in, picture.toPath());
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(picture.getPath(), Uri.fromFile(picture), true)));
        return picture;
    }

    @Test
    public void teacherOpensOwnLivesFromTheLiveListsAndEachRowOpensItsLive() {
        login(TEACHER);
        LiveRecommendActivity recommend = Robolectric.buildActivity(LiveRecommendActivity.class).setup().get();
        myLiveButton(recommend).performClick();
        // The list screen is built from the intent that myLiveBtn started.
        MyLiveListActivity mine = Robolectric.buildActivity(MyLiveListActivity.class, shadowOf(recommend).getNextStartedActivity()).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        await(() -> "张明".equals(((TextView) mine.findViewById(R.id.userName)).getText().toString()));
        // The on-air live is listed, while 玉米高产栽培技术 is not listed at all, so rowWith returns null
        // for it.
        View onAir = await(() -> rowWith(rows, "我的玉米田管理经验"));
        assertNull(rowWith(rows, "玉米高产栽培技术"));

        onAir.performClick();
        // The screen may start only after a server reply, so await polls until an intent is there.
        Intent room = await(() -> shadowOf(mine).getNextStartedActivity());
        assertEquals(TCCameraAnchorActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("26", room.getStringExtra("liveId"));
        // Clicking an ended live opens its replay instead of the anchor screen.
        rowWith(rows, "玉米收获与储存").performClick();
        Intent replay = await(() -> shadowOf(mine).getNextStartedActivity());
        assertEquals(LivePlaybackActivity.class.getName(), replay.getComponent().getClassName());
    }

    @Test
    public void anotherTeachersPageListsTheirLivesAndFollowMovesTheFans() {
        login(STUDENT);
        // The student opens teacher 3's page as a visitor.
        MyLiveListActivity page = Robolectric.buildActivity(MyLiveListActivity.class, new Intent(app, MyLiveListActivity.class)
                .putExtra("userId", "1").putExtra("teacherId", "3")).setup().get();
        await(() -> rowWith(page.findViewById(R.id.recyclerView), "我的玉米田管理经验"));
        TextView fans = page.findViewById(R.id.fansCount), follow = page.findViewById(R.id.followBtn);
        // Following raises the fan count from 1 to 2, changes the button label, and adds a
        // liveFollows record linking user 2 to teacher 3.
        await(() -> "1".equals(fans.getText().toString()));
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        await(() -> "2".equals(fans.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
        assertTrue(server.list("liveFollows").stream().anyMatch(f -> "2".equals(((JSONObject) f).getString("userId"))
                && "3".equals(((JSONObject) f).getString("teacherId"))));
        // A visitor does not see the publish button.
        assertTrue(page.findViewById(R.id.publishBtn).getVisibility() != View.VISIBLE);
    }

    @Test
    public void publishedLiveWithDefaultCoverShowsInMyLives() throws Exception {
        login(TEACHER);
        MyLiveListActivity mine = myLives();
        mine.findViewById(R.id.publishBtn).performClick();
        // The publish screen was started for a result, and its intent is used to build
        // PublishLiveActivity.
        ShadowActivity.IntentForResult started = shadowOf(mine).getNextStartedActivityForResult();
        PublishLiveActivity publish = Robolectric.buildActivity(PublishLiveActivity.class, started.intent).setup().get();
        ((EditText) publish.findViewById(R.id.liveTitle)).setText("玉米秸秆青贮");
        // The start is 10:00 and the end 11:00 on the same coming day.
        pickTime(publish, R.id.startTimeBg, tomorrow(), 10);
        pickTime(publish, R.id.endTimeBg, tomorrow(), 11);
        publish.findViewById(R.id.okBtn).performClick();
        awaitToast("创建成功~");
        assertTrue(publish.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        JSONObject created = server.find("lives", "title", "玉米秸秆青贮");
        // With no cover picked and the default option left as it is, the live is PUBLIC. Its cover
        // URL still serves bytes, so a default cover was uploaded.
        assertEquals("PUBLIC", created.getString("power"));
        try (InputStream cover = new URL(created.getString("cover")).openStream()) {
            assertTrue(cover.readAllBytes().length > 0);
        }
        // Handing RESULT_OK back to the list screen is what makes it show the new live, which the
        // await checks.
        shadowOf(mine).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> rowWith(mine.findViewById(R.id.recyclerView), "玉米秸秆青贮"));
    }

    @Test
    public void publishRefusesMissingFieldsAndSendsPickedCoverAndOrganizations() throws Exception {
        login(TEACHER);
        PublishLiveActivity publish = Robolectric.buildActivity(PublishLiveActivity.class).setup().get();
        // Each click stops at the first unmet rule, in order: title, end time, same-day period,
        // organization once private, then start before end.
        publish.findViewById(R.id.okBtn).performClick();
        awaitToast("请填写直播标题~");
        ((EditText) publish.findViewById(R.id.liveTitle)).setText("推广站内部：玉米新品种");
        publish.findViewById(R.id.okBtn).performClick();
        awaitToast("请选择结束播放时间~");
        pickTime(publish, R.id.endTimeBg, tomorrow(), 11);
        publish.findViewById(R.id.okBtn).performClick();
        awaitToast("直播时间段只有当日有效!");
        // radio2 makes the live private, which then requires an organization.
        publish.findViewById(R.id.radio2).performClick();
        publish.findViewById(R.id.okBtn).performClick();
        awaitToast("请选者所属机构~");

        publish.findViewById(R.id.organizationBg).performClick();
        ListView organizations = await(() -> dialogWith("市农业技术推广站")).findViewById(R.id.listView);
        // Selecting item 1 and submitting sets departs to exactly that one organization.
        organizations.performItemClick(null, 1, 1);
        dialogWith("市农业技术推广站").findViewById(R.id.submitBtn).performClick();
        publish.findViewById(R.id.cover).performClick();
        File picked = answerPicker(publish, "cover.jpg");
        // A start at 12:00, after the 11:00 end, is refused. The start is then moved to 10:00 and
        // accepted.
        pickTime(publish, R.id.startTimeBg, tomorrow(), 12);
        publish.findViewById(R.id.okBtn).performClick();
        awaitToast("结束时间大于开始时间！");
        pickTime(publish, R.id.startTimeBg, tomorrow(), 10);
        publish.findViewById(R.id.okBtn).performClick();
        awaitToast("创建成功~");

        JSONObject created = server.find("lives", "title", "推广站内部：玉米新品种");
        assertEquals("PRIVATE", created.getString("power"));
        assertEquals("[\"市农业技术推广站\"]", created.getJSONArray("departs").toJSONString());
        try (InputStream cover = new URL(created.getString("cover")).openStream()) {
            // The stored cover holds exactly the bytes of the picked file.
            assertArrayEquals(Files.readAllBytes(picked.toPath()), cover.readAllBytes());
        }
    }

    @Test
    public void nonTeacherAppliesWithPhotoAndCertificateAndIsThenInReview() throws Exception {
        login(STUDENT);
        LiveRecommendActivity recommend = Robolectric.buildActivity(LiveRecommendActivity.class).setup().get();
        myLiveButton(recommend).performClick();
        // A user who is not a lecturer gets a dialog first. Its okBtn starts the application form
        // for a result.
        await(() -> dialogWith("需要讲师身份才能发起直播哦~")).findViewById(R.id.okBtn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(recommend).getNextStartedActivityForResult();
        TeacherApplyActivity apply = Robolectric.buildActivity(TeacherApplyActivity.class, started.intent).setup().get();
        apply.findViewById(R.id.okBtn).performClick();
        // Submitting an empty form first complains about the missing avatar.
        awaitToast("缺少头像~");

        apply.findViewById(R.id.userPhoto).performClick();
        answerPicker(apply, "head.jpg");
        apply.findViewById(R.id.sex).performClick();
        // Choosing 男 in the sex dialog is stored on the server as "male".
        await(() -> dialogWith("男")).findViewById(R.id.text1).performClick();
        ((EditText) apply.findViewById(R.id.userName)).setText("赵四");
        // The "+" row of the certificate list opens the picture picker.
        rowWith(apply.findViewById(R.id.recyclerView), "+").performClick();
        answerPicker(apply, "certificate.jpg");
        apply.findViewById(R.id.okBtn).performClick();
        // Dismissing the success dialog lets the form finish with RESULT_OK.
        await(() -> dialogWith("提交成功！")).dismiss();
        // The form's values stay out of the log.
        assertTrue(ShadowLog.getLogsForTag("ZwLog").stream().noneMatch(log -> log.msg.contains("赵四")));
        await(apply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());

        JSONObject teacher = server.find("liveTeachers", "userId", "2");
        // A new application is stored with approvalStatus "0". Once the result is back, the gate
        // answers with the in-review toast.
        assertEquals("0", teacher.getString("approvalStatus"));
        assertEquals("male", teacher.getString("sex"));
        assertEquals(1, teacher.getJSONArray("certificates").size());
        shadowOf(recommend).receiveResult(started.intent, Activity.RESULT_OK, null);
        recommend.findViewById(R.id.myLiveBtn).performClick();
        awaitToast("资料正在审核中...");
    }

    @Test
    public void rejectedApplicantIsSentBackToTheForm() {
        // The server record is changed to "-1" before login, so the gate sees a rejection and
        // reopens the form for a result.
        server.find("liveTeachers", "userId", "3").put("approvalStatus", "-1");
        login(IN_REVIEW);
        LiveRecommendActivity recommend = Robolectric.buildActivity(LiveRecommendActivity.class).setup().get();
        myLiveButton(recommend).performClick();
        awaitToast("审核失败请重新填写!");
        assertEquals(TeacherApplyActivity.class.getName(), shadowOf(recommend).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
