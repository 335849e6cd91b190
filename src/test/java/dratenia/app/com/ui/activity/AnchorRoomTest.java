/*
 * Each test first calls openOnAir. It grants the camera and microphone, logs the teacher in, opens
 * TCCameraAnchorActivity for live 26 and waits for mIsEnterRoom. It then reads the delegate from
 * the shared TRTCLiveRoom. Tests act as the SDK by calling that delegate's callbacks directly, tap
 * bindView controls, and await dialogs, toasts and server records.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/** Jobs 2 (anchor side), 3 and 4: the teacher in the room of live 26, on air with three viewers. */
@RunWith(RobolectricTestRunner.class)
public class AnchorRoomTest extends TeacherLiveTestBase {

    /**
     * Set by openOnAir, which every test calls before using it.
     */
    private TCCameraAnchorActivity anchor;
    /** The delegate the screen registered with the room: requests and streams of other users come through it. */
    private TRTCLiveRoomDelegate room;

    private void openOnAir() {
        login(TEACHER);
        // Granting both permissions before the screen is built means the screen goes straight to
        // entering the room instead of waiting on a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        anchor = Robolectric.buildActivity(TCCameraAnchorActivity.class, new Intent(app, TCCameraAnchorActivity.class)
                .putExtra("liveId", "26").putExtra("liveName", "我的玉米田管理经验")).setup().get();
        await(() -> anchor.mIsEnterRoom);
        room = ReflectionHelpers.getField(TRTCLiveRoom.sharedInstance(app), "delegate");
        // The delegate must be the screen itself, so that the callbacks the tests call on room
        // reach the activity.
        assertSame(anchor, room);
    }

    /** A co-host request from user 2 as the SDK delivers it (type 1 video, 0 voice). */
    private void requestFromViewer(String type) {
        TRTCLiveRoomDef.TRTCLiveUserInfo user = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        user.userId = "2";
        user.userName = "绿源农业";
        Map<String, String> extras = new HashMap<>();
        extras.put("type", type);
        extras.put("createTime", String.valueOf(System.currentTimeMillis()));
        room.onRequestJoinAnchor(user, extras, 15);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void coHostIsAllowedRequestedAcceptedShownAndEnded() {
        openOnAir();
        // optBtn5 opens the extra controls, and optBtn3 changes the co-host setting until the
        // server's forbidMike for live 26 reads 1.
        anchor.bindView.optBtn5.performClick();
        anchor.bindView.optBtn3.performClick();
        await(() -> server.find("lives", "id", "26").getIntValue("forbidMike") == 1);

        requestFromViewer("1");
        // One pending request shows as "1" on the applicant counter.
        assertEquals("1", anchor.bindView.applyNumber.getText().toString());
        await(() -> dialogWith("绿源农业,申请与你连麦是否接受?")).findViewById(R.id.okBtn).performClick();
        // Acting as the SDK, this reports that user 2 has joined; the co-host panel becomes
        // visible and its timer reaches 00:01.
        room.onAnchorEnter("2");
        assertEquals(View.VISIBLE, anchor.bindView.linkMicBg.getVisibility());
        await(() -> "00:01".equals(anchor.bindView.linkMicTime.getText().toString()));

        anchor.bindView.linkMicBg.performClick();
        LinkMicActivity coHost = Robolectric.buildActivity(LinkMicActivity.class, shadowOf(anchor).getNextStartedActivity()).setup().get();
        RecyclerView tiles = coHost.findViewById(R.id.recyclerView);
        // The co-host screen has two tiles, and the viewer's tile is at position 1.
        assertEquals(2, tiles.getAdapter().getItemCount());
        View viewer = await(() -> tiles.findViewHolderForAdapterPosition(1)).itemView;
        viewer.performClick();
        viewer.findViewById(R.id.muteBtn).performClick();
        assertEquals("解除静音", text(viewer, R.id.muteBtn));
        coHost.findViewById(R.id.exitBtn).performClick();
        assertTrue(coHost.isFinishing());
        // Exiting leaves TCVideoViewMgr.o with no user ids.
        assertTrue(TCVideoViewMgr.o.getUserIds().isEmpty());
        room.onAnchorExit("2");
        assertEquals(View.GONE, anchor.bindView.linkMicBg.getVisibility());
    }

    @Test
    public void refusedRequestLeavesNoApplicant() {
        openOnAir();
        requestFromViewer("1");
        assertEquals(View.VISIBLE, anchor.bindView.mainBtnNumberBg.getVisibility());
        await(() -> dialogWith("绿源农业,申请与你连麦是否接受?")).findViewById(R.id.cancelBtn).performClick();
        // Cancelling hides the badge, and the applicant list then shows its empty-list toast.
        assertEquals(View.GONE, anchor.bindView.mainBtnNumberBg.getVisibility());
        anchor.bindView.optBtn5.performClick();
        anchor.bindView.optBtn1.performClick();
        assertEquals("申请列表为空~", await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void applicantListAcceptsOnlyTheKindAskedFor() {
        openOnAir();
        // This is a voice request ("0"). Dismissing the dialog without answering leaves it in the
        // applicant list.
        requestFromViewer("0");
        await(() -> dialogWith("绿源农业,申请与你连麦是否接受?")).dismiss();
        anchor.bindView.optBtn5.performClick();
        anchor.bindView.optBtn1.performClick();
        ListView list = await(() -> dialogWith("绿源农业")).findViewById(R.id.listView);
        // getView is called with a null convertView each time, so every check reads a row freshly
        // built from the adapter's current data. Tapping video on a voice request leaves the voice
        // button unchanged; tapping voice moves it to the in-progress text.
        list.getAdapter().getView(0, null, list).findViewById(R.id.videoBtn).performClick();
        assertEquals("语音", text(list.getAdapter().getView(0, null, list), R.id.voiceBtn));
        list.getAdapter().getView(0, null, list).findViewById(R.id.voiceBtn).performClick();
        assertEquals("语音中...", text(list.getAdapter().getView(0, null, list), R.id.voiceBtn));
    }

    @Test
    public void anchorMutesAndUnmutesAStudentFromTheOnlineList() {
        openOnAir();
        // The title counts 3 viewers, while the online list has 4 rows; row 1 is the one acted on.
        assertEquals("3 观看", anchor.bindView.actLiveTitleView.viewCount.getText().toString());
        anchor.bindView.actLiveTitleView.viewCount.performClick();
        ListView list = await(() -> dialogWith("周涛")).findViewById(R.id.listView);
        assertEquals(4, list.getAdapter().getCount());
        JSONObject student = server.find("liveViewers", "userId", "9103");
        list.getAdapter().getView(1, null, list).findViewById(R.id.optBtn).performClick();
        // The row changes once the app has handled the server's reply.
        await(() -> "解除禁言".equals(text(list.getAdapter().getView(1, null, list), R.id.optBtn)));
        assertEquals(0, student.getIntValue("forbidSpeak"));
        list.getAdapter().getView(1, null, list).findViewById(R.id.optBtn).performClick();
        await(() -> "禁言".equals(text(list.getAdapter().getView(1, null, list), R.id.optBtn)));
        assertEquals(1, student.getIntValue("forbidSpeak"));
    }

    @Test
    public void controlsWorkAndEndingShowsTheEndScreen() {
        openOnAir();
        // A single tap on like brings both the on-screen count and the server's likeCount for live
        // 26 to 3.
        anchor.bindView.likeCountBtn.performClick();
        await(() -> "3".equals(anchor.bindView.likeCount.getText().toString()));
        assertEquals(3, server.find("lives", "id", "26").getIntValue("likeCount"));
        anchor.bindView.actLiveTitleView.summary.performClick();
        await(() -> dialogWith("种了二十年玉米的一些心得。")).findViewById(R.id.closeBtn).performClick();
        anchor.bindView.optBtn5.performClick();
        anchor.bindView.optBtn2.performClick();
        // optBtn2 opens a popup window; await waits until one exists.
        await(() -> shadowOf(app).getLatestPopupWindow());
        // clearBtn toggles the title bar: the first tap hides it and the second tap shows it
        // again.
        anchor.bindView.clearBtn.performClick();
        assertEquals(View.GONE, anchor.bindView.actLiveTitleView.actLiveTitle.getVisibility());
        anchor.bindView.clearBtn.performClick();
        assertEquals(View.VISIBLE, anchor.bindView.actLiveTitleView.actLiveTitle.getVisibility());

        // Ending takes two confirmations: the end prompt, then the end dialog showing 3 viewers,
        // after which the screen finishes and the server marks the live ended.
        anchor.bindView.actLiveTitleView.closeBtn.performClick();
        await(() -> dialogWith("是否结束直播")).findViewById(R.id.affirmBtn).performClick();
        Dialog end = await(() -> dialogWith("直播已结束"));
        assertEquals("3", text(end.getWindow().getDecorView(), R.id.viewCount));
        end.findViewById(R.id.affirmBtn).performClick();
        await(() -> anchor.isFinishing());
        assertTrue(server.find("lives", "id", "26").getBooleanValue("ended"));
    }
}
