/*
 * Checks the audience side of a live against the server held by LiveTestBase, logged in as a
 * viewer. Rooms are opened either from a live home row or through PCAudienceActivity.start. Tests
 * then wait with waitFor and assert on both the screen text and the server's records. viewer and
 * followsWang read the liveViewers and liveFollows records of user "3". send adapts to portrait or
 * landscape, because the chat input differs between the two.
 */
package dratenia.app.com.live;

import static dratenia.app.com.ShellTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dratenia.app.com.R;
import dratenia.app.com.ui.activity.PCAudienceActivity;

/** Watching a live as audience: room, title bar, chat, like, follow, summary, online list, share, leave, landscape. */
public class LiveAudienceTest extends LiveTestBase {
    /**
     * The system notice text, used to confirm the chat list moved into the landscape layout.
     */
    private static final String WELCOME = "系统提示：欢迎来到直播间！在直播间内严禁出现违规、低俗色情、吸烟酗酒等内容，请大家共同遵守和举报，请大家注意财产安全，谨防网络诈骗。";

    /** The audience screen of the live shown in this row of the live home. */
    private PCAudienceActivity watch(String title) {
        row(liveHome(), title).performClick();
        // openNext is given the class of the screen that the click or start call just launched.
        return openNext(PCAudienceActivity.class);
    }

    /** The audience screen as PCAudienceActivity.start opens it (rows and links pass the same). */
    private PCAudienceActivity room(String liveId, String roomId) {
        PCAudienceActivity.start(RuntimeEnvironment.getApplication(), liveId, roomId);
        return openNext(PCAudienceActivity.class);
    }

    private JSONObject viewer(String liveId) {
        for (Object o : server.list("liveViewers")) {
            JSONObject v = (JSONObject) o;
            // Returns null when user "3" has no viewer record for that live.
            if (liveId.equals(v.getString("liveId")) && "3".equals(v.getString("userId"))) return v;
        }
        return null;
    }

    private boolean followsWang() {
        // True when user "3" follows teacher "1", the teacher of live 1 shown in the room.
        return server.list("liveFollows").stream().map(o -> (JSONObject) o)
                .anyMatch(f -> "3".equals(f.getString("userId")) && "1".equals(f.getString("teacherId")));
    }

    /** Types into the shown input (portrait: after tapping "说点什么…") and presses its IME action. */
    private static void send(PCAudienceActivity room, String message) {
        View screen = room.getWindow().getDecorView();
        // messageEditView is shown only in portrait; tapping it reveals messageEdit. In landscape
        // the shown messageEdit is used directly, with the SEND action instead of DONE.
        View portraitHint = shown(screen, R.id.messageEditView);
        if (portraitHint != null) portraitHint.performClick();
        EditText edit = portraitHint != null ? room.findViewById(R.id.messageEdit) : (EditText) shown(screen, R.id.messageEdit);
        edit.setText(message);
        edit.onEditorAction(portraitHint != null ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void audienceEntersChatsLikesFollowsAndLeaves() {
        login("13800000003");
        PCAudienceActivity room = watch("玉米高产栽培技术");
        // Entering the room goes through the server, so the test polls until the screen reports
        // it.
        waitFor(() -> room.isEnterRoom(false));
        assertTrue(viewer("1").getBooleanValue("online"));
        View screen = room.getWindow().getDecorView();
        assertNotNull(text(screen, "王建国"));
        assertNotNull(text(screen, "3 观看"));

        send(room, "大家好");
        waitFor(() -> text(screen, "我: 大家好") != null);
        room.findViewById(R.id.likeCountBtn).performClick();
        // The like reaches the server and the shown count; 59 is live 1's like count after this
        // tap.
        waitFor(() -> text(screen, "59") != null);
        assertEquals(59, server.find("lives", "id", "1").getIntValue("likeCount"));
        room.findViewById(R.id.followLayout).performClick();
        waitFor(() -> text(screen, "已关注") != null);
        assertTrue(followsWang());
        // A second tap on the same layout unfollows, and the server record goes away.
        room.findViewById(R.id.followLayout).performClick();
        waitFor(() -> text(screen, "关注") != null);
        assertFalse(followsWang());

        room.findViewById(R.id.summary).performClick();
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从选种、密植到水肥管理，讲透玉米高产的关键。"));
        ShadowDialog.getLatestDialog().dismiss();
        room.findViewById(R.id.viewCount).performClick();
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "赵强") != null);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "讲师"));
        ShadowDialog.getLatestDialog().dismiss();

        room.findViewById(R.id.optBtn5).performClick();
        room.findViewById(R.id.optBtn2).performClick();
        // The share sheet may open in a window of its own, so every window is searched for the
        // WeChat button text.
        waitFor(() -> windows().stream().anyMatch(v -> text(v, "微信好友") != null));

        room.findViewById(R.id.closeBtn).performClick();
        assertTrue(room.isFinishing());
        // closeBtn only marks the screen finishing, so the controller drives the teardown; the
        // viewer is only then marked offline on the server.
        controller(room).pause().stop().destroy();
        waitFor(() -> !viewer("1").getBooleanValue("online"));
    }

    @Test
    public void mutedViewerIsRefusedInPortraitAndInLandscape() {
        login("13800000003");
        PCAudienceActivity room = room("2", "100002"); // a web source: Aliyun player, full-screen button
        waitFor(() -> room.isEnterRoom(false));
        // The viewer record's forbidSpeak is changed after entering; the toasts that follow show
        // that sends are refused.
        viewer("2").put("forbidSpeak", 0);
        send(room, "一楼");
        waitFor(() -> "你已经被禁言~".equals(ShadowToast.getTextOfLatestToast()));

        room.findViewById(R.id.fullScreenBtn).performClick();
        // Idling lets the orientation request and the layout switch run before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        // Resetting the toasts keeps the landscape wait from matching the toast already shown in
        // portrait.
        ShadowToast.reset();
        send(room, "二楼");
        waitFor(() -> "你已经被禁言~".equals(ShadowToast.getTextOfLatestToast()));
        View screen = room.getWindow().getDecorView();
        // Neither refused message was added to the chat.
        assertNull(text(screen, "我: 一楼"));
        assertNull(text(screen, "我: 二楼"));

        // The video and the chat moved over; a tap clears the screen, another brings it back.
        assertNotNull(shown(screen, R.id.video_view_anchor).findViewById(R.id.videoView));
        assertNotNull(text(shown(screen, R.id.messageListVew), WELCOME));
        View clear = shown(screen, R.id.clearScreenView);
        clear.performClick();
        assertNull(shown(screen, R.id.messageListVew));
        clear.performClick();
        assertNotNull(shown(screen, R.id.messageListVew));
        shown(screen, R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing in landscape returns to portrait rather than leaving the room, and the
        // full-screen button is shown again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        assertNotNull(shown(screen, R.id.fullScreenBtn));
    }

    @Test
    public void roomNotBegunShowsItsStartAndReservesWithoutEntering() {
        login("13800000003");
        // Live 4 starts in 20 minutes; its teacher opened the room early.
        server.find("lives", "id", "4").put("roomId", "100009");
        PCAudienceActivity early = room("4", "100009");
        waitFor(() -> early.findViewById(R.id.beginStartTimeView).isShown());
        // A room that has not begun shows its start time without entering, and no viewer record is
        // made.
        assertFalse(early.isEnterRoom(false));
        assertNull(viewer("4"));
        early.findViewById(R.id.closeBtn).performClick();
        controller(early).pause().stop().destroy();

        // Live 27 is opened with an empty room id and still shows its start view.
        PCAudienceActivity upcoming = room("27", "");
        waitFor(() -> upcoming.findViewById(R.id.beginStartTimeView).isShown());
        upcoming.findViewById(R.id.subscribeBtn).performClick();
        waitFor(() -> text(upcoming.findViewById(R.id.beginStartTimeView), "已预约") != null);
        assertNotNull(server.find("liveSubs", "liveId", "27"));
        // Reserving both stores a liveSubs record and schedules one alarm with AlarmManager.
        assertEquals(1, shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().size());
    }
}
