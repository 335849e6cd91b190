/*
 * Shared logic for live-room screens built on TRTCLiveRoom. init gets the shared room instance,
 * and checkSdkLogin registers entry with the backend and then logs in to the SDK, fetching a
 * signature and app id first when none is stored. Backend calls for leaving, recording, details,
 * following and liking report back through NetResultListener. Room events and outgoing chat become
 * TCChatEntity items passed to the subclass's notifyMsg, with type 0 for text, 1 for join, 2 for
 * quit and 3 for a system notice. Like, follow and mic changes update detailBean and then call
 * refreshChangeView.
 */
package dratenia.app.com.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDelegate;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.TCChatEntity;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.ui.live.login.model.RoomManager;
import dratenia.app.com.util.KeyboardUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.video.TCVideoViewMgr;

public abstract class BaseLiveRoomActivity<ViewData extends ViewDataBinding> extends BaseListActivity<ViewData> implements TRTCLiveRoomDelegate {
    public final static int[] videoBg = {R.mipmap.common_pic_113,R.mipmap.common_pic_114,R.mipmap.common_pic_115,R.mipmap.common_pic_116};
    protected TRTCLiveRoom mLiveRoom;
    protected boolean mIsEnterRoom = false;
    protected TCVideoViewMgr mVideoViewMgr = TCVideoViewMgr.o;
    protected int mCurrentStatus = 0;
    protected LiveDetailBean detailBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mLiveRoom = TRTCLiveRoom.sharedInstance(this);
    }

    protected abstract void refreshChangeView();

    /**
     * A TCCameraAnchorActivity goes straight to the SDK login. Any other screen needs a successful
     * enterLive response first; on failure the callback gets false with the server message and no
     * login is tried.
     */
    protected void checkSdkLogin(String roomId, NetResultListener<Boolean> callBack){
        if (this instanceof TCCameraAnchorActivity){
            callSdkLogin(callBack);
        }else {
            AppNet.post("https://api.app.example/live/live_main/enterLive")
                    .setParam("liveId",roomId).build()
                    .call(new NetResultListener<String>() {
                        @Override
                        public void resultUI(boolean success, String msg, String data) {
                            if (success){
                                callSdkLogin(callBack);
                            }else {
                                callBack.resultUI(false,msg,false);
                            }
                        }
                    });
        }
    }

    private boolean isLoadUserSig = false;
    // Callers that arrive while the user-sig request is in flight wait here for its result.
    private final List<NetResultListener<Boolean>> pendingSigCallbacks = new ArrayList<>();

    /**
     * There are three cases. With no signature and no fetch running, a fetch starts. With a fetch
     * running and still no signature, the callback is queued. Otherwise the stored signature is
     * used, and the SDK login runs only if the SDK is not already logged in. Once a signature is
     * stored, no further fetch happens.
     */
    private void callSdkLogin(NetResultListener<Boolean> callBack){
        if (!isLoadUserSig && !LengthUtils.isNotEmpty(UserManager.instance.getLiveUserSig())){
            isLoadUserSig = true;
            AppNet.post("https://api.app.example/live/live_common/getUserSigAndAppId")
                    .setParam("userId",UserManager.instance.getUserId()).build()
                    .call(new NetResultListener<Map<String,String>>() {
                        @Override
                        public void resultUI(boolean success, String msg, Map<String,String> data) {
                            isLoadUserSig = false;
                            // The queue is copied and cleared before anyone is notified, and the
                            // triggering callback is placed first. For example, trigger A with B
                            // and C queued are notified in the order A, B, C, each with the same
                            // single result.
                            List<NetResultListener<Boolean>> waiting = new ArrayList<>(pendingSigCallbacks);
                            pendingSigCallbacks.clear();
                            waiting.add(0, callBack);
                            NetResultListener<Boolean> all = new NetResultListener<Boolean>() {
                                @Override
                                public void resultUI(boolean ok, String m, Boolean d) {
                                    for (NetResultListener<Boolean> w : waiting) {
                                        w.resultUI(ok, m, d);
                                    }
                                }
                            };
                            if (success && data !=null){
                                String appId = data.get("sdkAppId");
                                // A missing sdkAppId becomes 0. A non-numeric value makes parseInt
                                // throw NumberFormatException inside this callback.
                                int sdkAppId = appId!=null?Integer.parseInt(appId):0;
                                String userSig = data.get("userSig");
                                UserManager.instance.setLiveUserSig(userSig);
                                UserManager.instance.setSdkAppId(sdkAppId);
                                RoomManager.getInstance().initSdkAppId(appId);
                                // The signature and app id are saved before the login. If that
                                // login fails, a later call takes the third branch and retries the
                                // login with the stored values instead of fetching again.
                                loginSdk(userSig, sdkAppId, all);
                            }else {
                                all.resultUI(false,msg,false);
                            }
                        }
                    });
        }else if (isLoadUserSig && !LengthUtils.isNotEmpty(UserManager.instance.getLiveUserSig())) {
            pendingSigCallbacks.add(callBack);
        }else {
            if (!TRTCLiveRoom.sharedInstance(context).isLogin()) {
                loginSdk(UserManager.instance.getLiveUserSig(), UserManager.instance.getSdkAppId(), callBack);
            }else {
                callBack.resultUI(true,null,true);
            }
        }
    }

    /**
     * callBack may be null; the request is still sent and its result is dropped. The success flag
     * is passed on as both the status and the data.
     */
    protected void callLeaveLive(String roomId,NetResultListener<Boolean> callBack){
        AppNet.post("https://api.app.example/live/live_main/leaveLive")
                .setParam("liveId", roomId).build()
                .call(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String msg, String data) {
                        if (callBack!=null) {
                            callBack.resultUI(success, msg, success);
                        }
                    }
                });

    }

    public void netRecordVideo(String roomId,NetResultListener<String> callBack){
        AppNet.post("https://api.app.example/live/live_main/recordVideo")
                .setParam("liveId", roomId)
                .build().call(callBack);
    }

    public void netStopRecordVideo(String roomId,NetResultListener<String> callBack){

    }

    protected void getLiveDetail(String liveId, NetResultListener<LiveDetailBean> callBack){
        AppNet.post("https://api.app.example/live/live_main/getLiveDetail")
                .setParam("liveId", liveId)
                .build().call(callBack);
    }

    private void loginSdk(String token,int appId,NetResultListener<Boolean> callBack){
        // Logs in with the current user id and the given signature and app id. Code 0 means
        // success; any other code fails with "code=" plus the number, for example "code=-1", and
        // the SDK's own message is not passed on.
        TRTCLiveRoom.sharedInstance(context).login(appId, UserManager.instance.getUserId(), token, new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""), (code, msg) -> {
            if (code == 0) {
                callBack.resultUI(true,null,true);
            } else {
                callBack.resultUI(false,"code="+code,false);
            }
        });

    }

    /**
     * A single flag guards both follow and like requests, so while either is in flight both
     * methods return at once without sending anything. The flag is reset before the result is
     * handled.
     */
    private boolean isRequestTag = false;
    /**
     * detailBean must be set before this is called, because its teacherId is read while the
     * request is built. type is "1" to follow and "-1" to unfollow, and isFollow changes only
     * after success.
     */
    protected void teacherFollowOperation(boolean isFollow){
        if (isRequestTag){
            return;
        }
        isRequestTag = true;
        showLoading("操作中...");
        AppNet.post("https://api.app.example/live/live_main/teacherFollowOperation")
                .setParam("teacherId", detailBean.teacherId)
                .setParam("type", isFollow?"1":"-1")
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean success, String msg, String data) {
                dismissLoading();
                isRequestTag = false;
                if (success){
                    detailBean.isFollow = isFollow;
                    refreshChangeView();
                }else {
                    showToastError(msg);
                }
            }
        });
    }

    protected void liveLikeOperation(boolean isLike){
        if (isRequestTag){
            return;
        }
        isRequestTag = true;
        showLoading("操作中...");
        AppNet.post("https://api.app.example/live/live_main/liveLikeOperation")
                .setParam("liveId", detailBean.id)
                .setParam("type", isLike?"1":"-1")
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean success, String msg, String data) {
                dismissLoading();
                isRequestTag = false;
                if (success){
                    detailBean.isLike = isLike;
                    if (isLike){
                        if (mIsEnterRoom){
                            // Only a successful like is broadcast, and only when mIsEnterRoom is
                            // true, which this class never sets. Receivers handle "Praise" in
                            // onRecvRoomCustomMsg by adding one to their own count.
                            mLiveRoom.sendRoomCustomMsg("Praise","",(s, s1) -> {});
                        }
                    }
                    // The count moves by one locally and is clamped at zero. For example, unliking
                    // with likeCount 0 gives -1, which becomes 0.
                    detailBean.likeCount = isLike?(detailBean.likeCount+1):(detailBean.likeCount-1);
                    if (detailBean.likeCount<0){
                        detailBean.likeCount = 0;
                    }
                    refreshChangeView();
                }else {
                    showToastError(msg);
                }
            }
        });
    }

    protected abstract void notifyMsg(final TCChatEntity entity);

    /**
     * Falls back to userId when userName is empty, so a quit line always names a sender;
     * handleMemberJoinMsg does the same.
     */
    protected void handleMemberQuitMsg(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo){
        TCChatEntity entity = new TCChatEntity(userInfo.userAvatar);
        entity.setSenderName(LengthUtils.isNotEmpty(userInfo.userName)? userInfo.userName: userInfo.userId);
        entity.setContent("退出直播间");
        entity.setType(2);
        notifyMsg(entity);
    }

    //主播以上身份入房消息
    public void onMainAnchorEnter(){
        // The avatar is null because the notice has no sender, and type 3 marks the item as a
        // system notice.
        TCChatEntity entity = new TCChatEntity(null);
        entity.setContent("系统提示：欢迎来到直播间！在直播间内严禁出现违规、低俗色情、吸烟酗酒等内容，请大家共同遵守和举报，请大家注意财产安全，谨防网络诈骗。");
        entity.setType(3);
        notifyMsg(entity);
    }

    protected void handleMemberJoinMsg(TRTCLiveRoomDef.TRTCLiveUserInfo anchorInfo) {
        TCChatEntity entity = new TCChatEntity(anchorInfo.userAvatar);
        entity.setSenderName(LengthUtils.isNotEmpty(anchorInfo.userName)? anchorInfo.userName: anchorInfo.userId);
        entity.setContent("进入直播间");
        entity.setType(1);
        notifyMsg(entity);
    }

    /*------------------------------------TRTCLiveRoomDelegate------------------------------*/
    @Override
    public void onAnchorEnter(String userId) {

    }

    @Override
    public void onAnchorExit(String userId) {

    }

    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        handleMemberJoinMsg(userInfo);
    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        handleMemberQuitMsg(userInfo);
    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo,Map<String,String> a, int reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int reason) {

    }

    @Override
    public void onQuitRoomPK() {

    }

    @Override
    public void onRoomDestroy(String roomId) {
    }

    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
        Log.d(TAG, "onRoomInfoChange: "+roomInfo);
    }

    @Override
    public void onRecvRoomTextMsg(final String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        handleTextMsg(userInfo,message);
    }

    /**
     * Unlike the join and quit lines, userName is used as given, with no fallback to userId.
     */
    public void handleTextMsg(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity(userInfo.userAvatar);
        entity.setSenderName(userInfo.userName);
        entity.setContent(message);
        entity.setType(0);
        notifyMsg(entity);
    }

    @Override
    public void onRecvRoomCustomMsg(final String cmd, final String message, final TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        // Every command is dropped until detailBean is loaded, since each handler reads or writes
        // it. "DanMuMsg" and any unknown command produce nothing in this class.
        if (detailBean == null){
            return;
        }
        switch (cmd){
            //点赞消息
            case "Praise":
                handlePraiseMsg();
                break;
            case "DanMuMsg":

                break;
            case "EnableMike":
                if (detailBean!=null){
                    // EnableMike stores 1 in forbidMike and DisableMike stores 0; each then
                    // refreshes the view and shows a toast.
                    detailBean.forbidMike = 1;
                    refreshChangeView();
                    ToastUtils.show("主播允许连麦");
                }
                break;
            case "DisableMike":
                if (detailBean!=null) {
                    detailBean.forbidMike = 0;
                    refreshChangeView();
                    ToastUtils.show("主播已关闭连麦");
                }
                break;
        }
    }

    @Override
    public void onDebugLog(String content) {
    }

    @Override
    public void onError(final int code, final String msg) {

    }

    @Override
    public void onWarning(int code, String msg) {

    }

    @Override
    public void onTRTCStreamAvailable(String userId) {

    }

    @Override
    public void onTRTCStreamUnavailable(String userId) {

    }

    /**
     * 发送聊天消息，isDanmu为true时以弹幕形式发送
     */
    public void sendText(String text,boolean isDanmu) {
        // An empty string returns silently. The limit counts UTF-8 bytes, not characters: 160
        // ASCII letters pass, while 54 Chinese characters at 3 bytes each make 162 bytes and are
        // rejected.
        if (text.length() == 0) return;
        int byteLen = text.getBytes(StandardCharsets.UTF_8).length;
        if (byteLen > 160) {
            Toast.makeText(this, "输入字符过长!", Toast.LENGTH_SHORT).show();
            return;
        }
        KeyboardUtils.hide(context);
        TCChatEntity entity = new TCChatEntity(UserManager.instance.getAvatar());
        entity.setSenderName(getString(R.string.trtcliveroom_me));
        entity.setContent(text);
        entity.setType(0);
        // The message is shown locally before it is sent, and the send callbacks are empty, so the
        // local echo stays even if sending fails.
        notifyMsg(entity);
        if (isDanmu){
            // Danmu text travels as a "DanMuMsg" custom command, which onRecvRoomCustomMsg in this
            // class does not display. Plain text goes out as a room text message and arrives
            // through onRecvRoomTextMsg.
            mLiveRoom.sendRoomCustomMsg("DanMuMsg", text, (s, s1) -> {

            });
        }else {
            mLiveRoom.sendRoomTextMsg(text, (s, s1) -> {

            });
        }

    }


    //点赞
    private void handlePraiseMsg() {
        // The increment and the refresh are posted to the UI thread, so they run there whatever
        // thread delivered the custom message.
        runOnUiThread(() -> {
            //点赞次数+1
            detailBean.likeCount++;
            refreshChangeView();
        });
    }

}
