/*
 * The tests extend TeacherLiveTestBase for its server, login, await, rowWith and dialogWith.
 * openFromMyLives logs the teacher in, opens "my lives" for user 1, taps the row with the given
 * title, and builds TCCameraAnchorActivity from the intent the list started. answerPermissions
 * then answers the screen's camera and microphone request. After that, the tests check the
 * server's live records and the screen's bindView.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import dratenia.app.com.R;

/** Job 1: the teacher starts a scheduled live, or is turned away, from a row of "my lives". */
@RunWith(RobolectricTestRunner.class)
public class AnchorBroadcastTest extends TeacherLiveTestBase {

    private TCCameraAnchorActivity openFromMyLives(String title) {
        // The avatar is set before login so that the room can later report it, as the last check
        // of the first test expects.
        server.find("users", "id", "1").put("avatar", "http://127.0.0.1/avatar/1.png");
        login(TEACHER);
        MyLiveListActivity list = Robolectric.buildActivity(MyLiveListActivity.class,
                new Intent(app, MyLiveListActivity.class).putExtra("userId", "1")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The rows load asynchronously; await retries until rowWith finds the title and then
        // returns that row.
        await(() -> rowWith(rows, title)).performClick();
        Intent open = await(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(TCCameraAnchorActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(TCCameraAnchorActivity.class, open).setup().get();
    }

    /** Answers the camera and microphone request the screen made. */
    private static void answerPermissions(TCCameraAnchorActivity anchor, int camera, int microphone) {
        ShadowActivity.PermissionsRequest asked = await(() -> shadowOf(anchor).getLastRequestedPermission());
        // The request must name the camera first and the microphone second, because results is
        // indexed in that same order.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        int[] results = {camera, microphone};
        for (int i = 0; i < results.length; i++) {
            // Each permission marked granted is also granted in the shadow application, so a
            // permission check agrees with the result passed to the screen.
            if (results[i] == PackageManager.PERMISSION_GRANTED) shadowOf(anchor.getApplication()).grantPermissions(asked.requestedPermissions[i]);
        }
        anchor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    @Test
    public void scheduledLiveAsksForCameraThenStartsTheRoomAndBroadcasts() {
        TCCameraAnchorActivity anchor = openFromMyLives("夏玉米追肥要点");
        answerPermissions(anchor, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        // Live 27 has not started yet; confirming this dialog is what lets the screen enter the
        // room.
        await(() -> dialogWith("直播暂未开始")).findViewById(R.id.affirmBtn).performClick();
        await(() -> anchor.mIsEnterRoom);
        JSONObject live = server.find("lives", "id", "27");
        // The server marks the live as recording and gives it a non-empty roomId once the room has
        // been started.
        await(() -> live.getBooleanValue("recording"));
        assertTrue(live.getString("roomId").length() > 0);
        // Own camera full screen, the welcome line in the chat, the title of the live.
        assertEquals(1, anchor.bindView.videoViewAnchor.getChildCount());
        assertEquals(1, anchor.bindView.messageListVew.getAdapter().getItemCount());
        assertEquals("夏玉米追肥要点", anchor.bindView.actLiveTitleView.title.getText().toString());
        // Others see the teacher's name and picture beside the chat lines.
        assertEquals("http://127.0.0.1/avatar/1.png", ReflectionHelpers.getField(TRTCLiveRoom.sharedInstance(app), "userAvatar"));
    }

    @Test
    public void liveMoreThanHalfAnHourAwayIsNotStarted() {
        TCCameraAnchorActivity anchor = openFromMyLives("农资选购避坑指南");
        answerPermissions(anchor, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        await(() -> dialogWith("距离直播时间超过30分钟 晚点再开始吧~")).findViewById(R.id.affirmBtn).performClick();
        assertTrue(anchor.isFinishing());
        // Live 28 still has an empty roomId, so no room was created for it.
        assertEquals("", server.find("lives", "id", "28").getString("roomId"));
    }

    @Test
    public void refusedCameraClosesTheScreen() {
        TCCameraAnchorActivity anchor = openFromMyLives("夏玉米追肥要点");
        answerPermissions(anchor, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        await(() -> anchor.isFinishing());
        // await waits until a toast has been shown before its text is compared.
        assertNotNull(await(() -> ShadowToast.getTextOfLatestToast()));
        assertEquals("请开启相机和麦克风权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraWithoutMicrophoneClosesTheScreenWithoutPreview() {
        TCCameraAnchorActivity anchor = openFromMyLives("夏玉米追肥要点");
        answerPermissions(anchor, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        await(() -> anchor.isFinishing());
        // The anchor video view stays empty because no camera preview was attached.
        assertEquals(0, anchor.bindView.videoViewAnchor.getChildCount());
    }
}
