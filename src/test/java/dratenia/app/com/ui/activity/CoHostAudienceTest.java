/*
 * Drives the viewer screen of live 3 as seed user 2, against the in-process server set up by
 * TeacherLiveTestBase. enterLive3 logs the student in, grants camera and microphone, and opens
 * PCAudienceActivity. It then waits until both the activity and the server's liveViewers records
 * show that viewer online. The tests click the room's option buttons to ask for co-hosting, and
 * push mute and unmute events into the delegate held by the shared TRTCLiveRoom. They also add a
 * user to the landscape co-host screen and check that TRTCLiveRoomDelegateBind passes a warning on
 * to the screen it is given. Every network reply and UI update is observed through the base
 * class's await, which idles the main looper.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDelegate;
import com.tencent.liteav.liveroom.model.impl.base.TXUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.ui.liveroom.model.TRTCLiveRoomDelegateBind;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/** Jobs 2 and 3 on the viewer's side: user 2 in live 3 (on air, co-hosting allowed). */
@RunWith(RobolectricTestRunner.class)
public class CoHostAudienceTest extends TeacherLiveTestBase {

    /**
     * Permissions are granted before the activity is built, so they are already held while setup()
     * creates and resumes it.
     */
    private PCAudienceActivity enterLive3() {
        login(STUDENT);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The extras liveId "3" and roomId "100003" select the seed live. setup() runs the
        // activity through create, start and resume.
        PCAudienceActivity audience = Robolectric.buildActivity(PCAudienceActivity.class,
                new Intent(app, PCAudienceActivity.class).putExtra("liveId", "3").putExtra("roomId", "100003")).setup().get();
        // In the room, and the server has the viewer online (it refuses a co-host request before that).
        await(() -> audience.mIsEnterRoom && server.list("liveViewers").stream().anyMatch(o -> "3".equals(((JSONObject) o).getString("liveId"))
                && "2".equals(((JSONObject) o).getString("userId")) && ((JSONObject) o).getBooleanValue("online")));
        return audience;
    }

    @Test
    public void viewerAsksToCoHostAndWaitsForTheAnchor() {
        // optBtn5 and then optBtn3 open the co-host dialog, which is found by its text. videoBtn
        // asks for a video link, which the server records with mikeType 1.
        View room = enterLive3().currentFragment.getView();
        room.findViewById(R.id.optBtn5).performClick();
        room.findViewById(R.id.optBtn3).performClick();
        await(() -> dialogWith("申请与老师连麦")).findViewById(R.id.videoBtn).performClick();
        // server.find gives null until the apply record exists, so await keeps polling until the
        // request has reached the server.
        JSONObject apply = await(() -> server.find("liveMikeApplies", "userId", "2"));
        assertEquals(1, apply.getIntValue("mikeType"));
        // The anchor has not answered: a second request is refused while this one waits.
        room.findViewById(R.id.optBtn5).performClick();
        room.findViewById(R.id.optBtn3).performClick();
        // The second attempt uses voiceBtn. Its refusal shows only as a toast, because no new
        // request is expected.
        await(() -> dialogWith("申请与老师连麦")).findViewById(R.id.voiceBtn).performClick();
        // The supplier returns the toast text only once it matches, so await idles until that
        // toast appears. The assertion then compares that same text.
        assertEquals("正在申请连麦中...", await(() -> "正在申请连麦中...".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
    }

    @Test
    public void mutedViewerIsToldInTheChat() {
        View room = enterLive3().currentFragment.getView();
        RecyclerView chat = room.findViewById(R.id.messageListVew);
        TXUserInfo self = new TXUserInfo();
        self.userId = "2";
        self.userName = "绿源农业";
        // Reads the delegate field of the shared TRTCLiveRoom instance by reflection. Calling it
        // directly delivers room events to the screen without the room SDK.
        TRTCLiveRoomDelegate delegate = ReflectionHelpers.getField(TRTCLiveRoom.sharedInstance(app), "delegate");
        // A second argument of 0 mutes the viewer and 1 lifts the mute, as the chat rows asserted
        // below show.
        delegate.onForbidSpeak(self, 0, "你被禁言了");
        // rowWith scrolls through each chat row in turn, so await keeps going until the
        // system-message row has been bound.
        assertTrue(await(() -> rowWith(chat, "系统提示:你已被禁言了~")) != null);
        delegate.onForbidSpeak(self, 1, "");
        assertTrue(await(() -> rowWith(chat, "系统提示:你已被解除禁言了~")) != null);
    }

    @Test
    public void landscapeCoHostListTakesAUserJoiningLater() {
        login(STUDENT);
        // The co-host screen is opened in landscape with video for live 3, without going through
        // the viewer screen.
        ActivityController<LinkMicActivity> screen = Robolectric.buildActivity(LinkMicActivity.class, new Intent(app, LinkMicActivity.class)
                .putExtra("type", LinkMicActivity.type_landscape).putExtra("isVideo", true)
                .putExtra("liveId", "3").putExtra("roomId", "100003")).setup();
        LinkMicActivity coHost = screen.get();
        // A user id entering after the screen is built must show up as a tile: the adapter then
        // reports 2 items.
        TCVideoViewMgr.o.onUserEnter("9001");
        RecyclerView tiles = coHost.findViewById(R.id.recyclerView);
        assertEquals(2, tiles.getAdapter().getItemCount());
        // Scrolling to position 1 and waiting for its holder checks that the new tile really
        // binds, not only that it is counted.
        tiles.scrollToPosition(1);
        await(() -> tiles.findViewHolderForAdapterPosition(1));
        // The controller ends the screen's lifecycle inside the test, before the base class
        // releases the shared video state.
        screen.pause().stop().destroy();
    }

    @Test
    public void roomWarningReachesTheScreenAsAWarning() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy of the delegate interface records the name of each method invoked on it
        // and returns null for every call.
        TRTCLiveRoomDelegate screen = (TRTCLiveRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCLiveRoomDelegate.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        // The bind is given a supplier of the screen delegate. Comparing the whole list proves
        // that the warning arrives as exactly one onWarning call.
        new TRTCLiveRoomDelegateBind(() -> screen).onWarning(1101, "camera busy");
        assertEquals(List.of("onWarning"), calls);
    }
}
