/*
 * Base fragment for a viewer in a TRTC live room: it listens for room events, turns them into chat
 * entries, and drives the viewer's actions against the server and the room. Room callbacks such as
 * audience enter/exit, text messages, custom commands and mute notices become TCChatEntity objects
 * that go to the subclass through notifyMsg. User actions like follow, like, send text and
 * link-mic first call the backend, then update detailBean or the room, and call refreshChangeView
 * so the subclass can redraw. The host activity supplies live state through ILivePlayContract and
 * is told about room destruction and link-mic changes.
 */
package dratenia.app.com.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDelegate;
import com.tencent.liteav.liveroom.model.impl.base.TXUserInfo;
import com.tencent.liteav.liveroom.ui.common.utils.TCUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.LiveRoomUserInfo;
import dratenia.app.com.bean.TCChatEntity;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActLiveTitleBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.TRTCLiveRoomMsgItem;
import dratenia.app.com.ui.activity.LinkMicActivity;
import dratenia.app.com.util.KeyboardUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.LiveGestureLayout;
import dratenia.app.com.widget.LoadingDialog;
import dratenia.app.com.widget.video.AliyunVideoView;
import dratenia.app.com.widget.video.TCVideoView;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/**
 * trtc 观众实现基类
 */
public abstract class PCLiveAndience<ViewData extends ViewDataBinding> extends BaseListFragment<ViewData>
        implements TRTCLiveRoomDelegate, LiveGestureLayout.OnTouchGestureListener {
    protected ILivePlayContract actContract;
    protected TCVideoViewMgr mVideoViewMgr = TCVideoViewMgr.o;


    /**
     * Set from detailBean.source in setLiveDetailBean: false only when the source is "web",
     * otherwise it stays true.
     */
    protected boolean isTRTC = true;
    protected TRTCLiveRoom mLiveRoom;
    protected LiveDetailBean detailBean;
    protected TextView viewCount;
    protected ActLiveTitleBinding actLiveTitleView;
    /**
     * Guards startLinkMic against sending a second join request while one is pending; it is
     * cleared when the request callback fires.
     */
    private boolean mIsBeingLinkMic;

    /**
     * Every instance uses the same shared live-room singleton, so delegate setup and room state
     * are shared across fragments.
     */
    public PCLiveAndience() {
        mIsBeingLinkMic = false;
        mLiveRoom = TRTCLiveRoom.sharedInstance(AppContext.getAppContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ILivePlayContract, or this cast throws
        // ClassCastException when the fragment is attached.
        actContract = (ILivePlayContract) context;

    }


    /**
     * If this runs before onAttach, actContract is null, so isTRTC and the not-begun check are
     * skipped and only the bean is stored. For example, source "web" gives isTRTC false, and any
     * other value, including null, gives true.
     */
    public void setLiveDetailBean(LiveDetailBean detailBean) {
        this.detailBean = detailBean;
        if (actContract != null && detailBean != null) {
            isTRTC = !"web".equals(detailBean.source);
            if (!actContract.isBeginLive()) {
                notBeginLive();
            }
        }
    }

    /**
     * Called from setLiveDetailBean when the host reports that the live has not begun yet.
     */
    public abstract void notBeginLive();

    public abstract void enterRoomSucceed();


    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addItemHolder(R.layout.trtcliveroom_item_msg, TRTCLiveRoomMsgItem.class);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps the newest chat messages at the bottom of the list, next to
        // the input.
        linearLayoutManager.setStackFromEnd(true);
        return linearLayoutManager;
    }

    /**
     * Called after detailBean changes (follow, like count, mike permission) so the subclass can
     * redraw from the bean.
     */
    public abstract void refreshChangeView();

    /**
     * Asks the backend to approve a mic request first, and only on success moves to the room-level
     * request in startLinkMic. The loading dialog is dismissed on both outcomes.
     */
    protected void callLinkMic(String liveId, final int mikeType) {
        if (!TCUtils.checkRecordPermission(getActivity())) {
            ToastUtils.show(R.string.trtcliveroom_tips_start_camera_audio);
            return;
        }
        showLoading("请求中...");
        AppNet.post("https://api.app.example/live/live_mike/applyMike")
                .setParam("liveId", liveId)
                .setParam("mikeType", mikeType)
                .build()
                .call(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String errorMsg, String bean) {
                        dismissLoading();
                        if (success) {
                            startLinkMic(mikeType);
                        } else {
                            showToastError(errorMsg);
                        }
                    }
                });
    }

    /**
     * The permission check is repeated here because this step runs after an async server round
     * trip. The extras map carries the request type, timestamp and target teacher user id to the
     * anchor.
     */
    private void startLinkMic(final int type) {
        if (!TCUtils.checkRecordPermission(getActivity())) {
            ToastUtils.show(R.string.trtcliveroom_tips_start_camera_audio);
            return;
        }

        if (mIsBeingLinkMic) {
            ToastUtils.show("正在申请连麦中...");
            return;
        }
        mIsBeingLinkMic = true;
        Map<String, String> extras = new HashMap<>();
        extras.put("version", "1.0.0");
        extras.put("type", "" + type);
        extras.put("createTime", "" + System.currentTimeMillis());
        extras.put("toUserId", detailBean.teacherUserId);
        mLiveRoom.requestJoinAnchor(extras,
                (code, msg) -> {
                    mIsBeingLinkMic = false;
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    if (code == 0) {
                        ToastUtils.show(getString(R.string.trtcliveroom_anchor_accept_link_mic));
                        // Publishes this user's own stream with id "<userId>_stream". Only when
                        // publishing succeeds does it open the link-mic screen and tell the host;
                        // on failure it stops publishing and shows the code.
                        TRTCLiveRoom.sharedInstance(context).startPublish(UserManager.instance.getUserId() + "_stream", (code2, msg2) -> {
                            if (code2 == 0) {
                                // linkType is 1 for the PCLiveAndience_L subclass and 0 for any
                                // other, and type == 1 is passed on as a boolean flag.
                                int linkType = this instanceof PCLiveAndience_L ? 1 : 0;
                                LinkMicActivity.start(context, linkType, type == 1, detailBean.id, detailBean.roomId);
                                actContract.onRoomInfoChange(2, type);
                            } else {
                                mLiveRoom.stopPublish(null);
                                ToastUtils.show("推流失败,code=" + code2);
                            }
                        });

                    } else if (code == -1) {
                        ToastUtils.show(msg);
                    } else {
                        ToastUtils.show(getString(R.string.trtcliveroom_error_request_link_mic, msg));
                    }
                }
        );
    }

    /**
     * Shared by follow and like: while either request is in flight, both methods return at once,
     * so a like tap during a pending follow is dropped.
     */
    private boolean isRequestTag = false;

    protected void teacherFollowOperation(boolean isFollow) {
        if (isRequestTag) return;
        isRequestTag = true;
        showLoading("操作中...");
        AppNet.post("https://api.app.example/live/live_main/teacherFollowOperation")
                .setParam("teacherId", detailBean.teacherId)
                .setParam("type", isFollow ? "1" : "-1")
                .build()
                .call(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String errorMsg, String bean) {
                        dismissLoading();
                        isRequestTag = false;
                        if (success) {
                            // The bean is updated only after the server confirms, so the UI never
                            // shows a follow state the server rejected.
                            detailBean.isFollow = isFollow;
                            refreshChangeView();
                        } else {
                            showToastError(errorMsg);
                        }
                    }
                });
    }

    protected void liveLikeOperation(boolean isLike) {
        if (isRequestTag) return;
        isRequestTag = true;
        showLoading("操作中...");
        AppNet.post("https://api.app.example/live/live_main/liveLikeOperation")
                .setParam("liveId", detailBean.id)
                .setParam("type", isLike ? "1" : "-1")
                .build()
                .call(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String errorMsg, String bean) {
                        dismissLoading();
                        isRequestTag = false;
                        if (success) {
                            // This is an assignment, not a comparison: it stores the new like
                            // state, and the Praise broadcast is sent only when the new state is a
                            // like.
                            if (detailBean.isLike = isLike) {
                                mLiveRoom.sendRoomCustomMsg("Praise", "", (code, msg) -> {
                                });
                            }
                            // The count moves by one in the chosen direction and is then clamped,
                            // so unliking at 0 gives -1 and then 0.
                            detailBean.likeCount = isLike ? ++detailBean.likeCount : --detailBean.likeCount;
                            detailBean.likeCount = detailBean.likeCount < 0 ? 0 : detailBean.likeCount;

                            refreshChangeView();

                        } else {
                            showToastError(errorMsg);
                        }
                    }
                });
    }

    public abstract void screenChange();

    /**
     * Receives every chat entry built in this class. Types used here are 0 for text, 1 for join, 2
     * for quit and 3 for system notices.
     */
    public abstract void notifyMsg(final TCChatEntity entity);

    protected void handleMemberQuitMsg(TRTCLiveRoomDef.TRTCLiveUserInfo user) {
        TCChatEntity entity = new TCChatEntity(user.userAvatar);
        // Falls back to the user id when the display name is empty, so the entry always has a
        // sender label.
        entity.setSenderName(LengthUtils.isNotEmpty(user.userName) ? user.userName : user.userId);
        entity.setContent("退出直播间");
        entity.setType(2);
        notifyMsg(entity);
    }

    /**
     * Adds the fixed system notice as a type 3 entry with no avatar and no sender name.
     */
    public void onMainAnchorEnter() {
        TCChatEntity entity = new TCChatEntity(null);
        entity.setContent("系统提示：欢迎来到直播间！在直播间内严禁出现违规、低俗色情、吸烟酗酒等内容，请大家共同遵守和举报，请大家注意财产安全，谨防网络诈骗。");
        entity.setType(3);
        notifyMsg(entity);
    }

    protected void handleMemberJoinMsg(TRTCLiveRoomDef.TRTCLiveUserInfo user) {

        TCChatEntity entity = new TCChatEntity(user.userAvatar);
        entity.setSenderName(LengthUtils.isNotEmpty(user.userName) ? user.userName : user.userId);
        entity.setContent("进入直播间");
        entity.setType(1);
        notifyMsg(entity);
    }

    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo trtcUser) {
        handleMemberJoinMsg(trtcUser);
    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo trtcUser) {
        handleMemberQuitMsg(trtcUser);
    }

    /**
     * These delegate callbacks are empty here; subclasses can override the ones they need.
     */
    @Override
    public void onAnchorEnter(String userId) {
    }

    @Override
    public void onAnchorExit(String userId) {

    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo user, Map<String, String> extras, int reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {
    }

    @Override
    public void onQuitRoomPK() {

    }

    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo user, int reason) {

    }

    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
        Log.d(TAG, "onRoomInfoChange: " + roomInfo);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // Room teardown is handed to the host activity, which owns the screen lifecycle.
        actContract.callOnRoomDestroy();
    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        handleTextMsg(userInfo, message);
    }

    public void handleTextMsg(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity(userInfo.userAvatar);
        // Unlike join and quit, the name is used as is with no user id fallback.
        entity.setSenderName(userInfo.userName);
        entity.setContent(message);
        entity.setType(0);
        notifyMsg(entity);
    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        // Custom commands are ignored until detailBean is set, since each handler reads or writes
        // it. DanMuMsg is accepted but does nothing at this level.
        if (detailBean == null) return;
        switch (cmd) {
            case "Praise":
                handlePraiseMsg();
                break;
            case "DanMuMsg":
                break;
            // forbidMike 1 marks link-mic as allowed after the anchor's EnableMike command, and
            // DisableMike sets it back to 0.
            case "EnableMike":
                if (detailBean != null) {
                    detailBean.forbidMike = 1;
                    refreshChangeView();
                    ToastUtils.show("主播允许连麦");
                }
                break;
            case "DisableMike":
                if (detailBean != null) {
                    detailBean.forbidMike = 0;
                    refreshChangeView();
                    ToastUtils.show("主播已关闭连麦");
                }
                break;
        }
    }

    /**
     * Asks the backend for this student's live info before every send, so a mute set on the server
     * is applied even if no mute callback arrived. forbidSpeak 0 blocks the send; any other value
     * sends the text and clears the input.
     */
    protected void doSendText(EditText msg, boolean danmuOpen) {
        Dialog dialog = LoadingDialog.show(context, "发送中...");
        AppNet.post("https://api.app.example/live/live_study_student/getLiveStudentInfo")
                .setParam("liveId", actContract.getLiveId())
                .build()
                .call(new NetResultListener<LiveRoomUserInfo>() {
                    @Override
                    public void resultUI(boolean success, String errorMsg, LiveRoomUserInfo bean) {
                        dialog.dismiss();
                        if (success) {
                            if (bean.forbidSpeak == 0) {
                                ToastUtils.show("你已经被禁言~");
                            } else {
                                sendText(msg.getText().toString(), danmuOpen);
                                msg.setText("");
                            }
                        } else {
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
    }

    /**
     * Empty text returns silently. The limit is 160 UTF-8 bytes, not characters: 53 three-byte
     * Chinese characters (159 bytes) pass, and 54 (162 bytes) are rejected. The message is echoed
     * locally as "me" before sending, and send results are ignored.
     */
    public void sendText(String editText, boolean danmuOpen) {
        if (editText.length() == 0) return;
        int size = editText.getBytes(StandardCharsets.UTF_8).length;
        if (size > 160) {
            Toast.makeText(getContext(), "输入字符过长!", Toast.LENGTH_SHORT).show();
            return;
        }
        KeyboardUtils.hide(context);
        TCChatEntity entity = new TCChatEntity(UserManager.instance.getAvatar());
        entity.setSenderName(getString(R.string.trtcliveroom_me));
        entity.setContent(editText);
        entity.setType(0);
        notifyMsg(entity);
        // With danmu on, the text goes as a DanMuMsg custom command instead of a plain room text
        // message.
        if (danmuOpen) {
            mLiveRoom.sendRoomCustomMsg("DanMuMsg", editText, (code, desc) -> {
            });
        } else {
            mLiveRoom.sendRoomTextMsg(editText, (code, desc) -> {
            });
        }
    }


    private void handlePraiseMsg() {
        // The increment and redraw are posted to the UI thread because the bean is read by the
        // views.
        runOnUiThread(() -> {
            detailBean.likeCount++;
            refreshChangeView();
        });
    }

    @Override
    public void onForbidSpeak(TXUserInfo userInfo, int forbidState, String errorMsg) {
        TCChatEntity entity = new TCChatEntity(null);
        entity.setSenderName(LengthUtils.isNotEmpty(userInfo.userName) ? userInfo.userName : userInfo.userId);
        // forbidState 0 means muted and any other value means unmuted. The notice is a type 3
        // system entry with no avatar.
        if (forbidState == 0) {
            entity.setContent("系统提示:你已被禁言了~");
        } else {
            entity.setContent("系统提示:你已被解除禁言了~");
        }
        entity.setType(3);
        notifyMsg(entity);
    }

    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {

    }

    @Override
    public void onDebugLog(String msg) {

    }


    @Override
    public void onTRTCStreamAvailable(String userId) {

    }

    @Override
    public void onTRTCStreamUnavailable(String userId) {

    }

    /**
     * Contract the host activity implements so these fragments can read live state (live id,
     * whether it has begun) and report events back: room destruction, and onRoomInfoChange(2,
     * type) after a successful link-mic.
     */
    public interface ILivePlayContract {
        boolean isEnterRoom(boolean isNeed);

        void orientationChange();

        void callOnRoomDestroy();

        TCVideoView getTXCloudVideoView();

        AliyunVideoView getAliyunVideoView();

        List<SimpleCacheViewId> getChatMessage();

        boolean isBeginLive();

        void onRoomInfoChange(int type, int taskCount);

        String getLiveId();
    }
}
