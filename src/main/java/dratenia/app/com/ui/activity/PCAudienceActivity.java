/*
 * Shows a live broadcast to a viewer. The live and room ids come from the launching Intent or from
 * saved state. Control runs from initData through the live-detail callback and checkLogin to
 * enterRoom; the room delegate and enter callback then adjust the people count and forward
 * refreshes to whichever of the portrait or landscape fragment is current. The static
 * mCurrentStatus keeps the mic-link state, which onResume replays through onRoomInfoChange.
 * onDestroy releases the video views and timer listener and then either leaves the room itself or
 * answers a room flow handed over by LiveRoomMgr.
 */
package dratenia.app.com.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.model.impl.base.TXUserInfo;

import java.util.List;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.TCChatEntity;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActPcAudienceBinding;
import dratenia.app.com.databinding.LiveHintDialogBinding;
import dratenia.app.com.helper.LinkMicTimer;
import dratenia.app.com.live.LiveRoomMgr;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.ui.fragment.PCLiveAndience;
import dratenia.app.com.ui.fragment.PCLiveAndience_L;
import dratenia.app.com.ui.fragment.PCLiveAndience_P;
import dratenia.app.com.ui.liveroom.model.TRTCLiveRoomDelegateBind;
import dratenia.app.com.ui.vfloat.LiveFloatHelper;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.video.AliyunVideoView;
import dratenia.app.com.widget.video.TCVideoView;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/**
 * Also implements the contract the fragments call back through to get the video views, chat
 * messages, live id and room state.
 */
public class PCAudienceActivity extends BaseLiveRoomActivity<ActPcAudienceBinding> implements PCLiveAndience.ILivePlayContract {
    private String mLiveId ;
    private String mRoomId;
    private String testUrl = "http://video.example/demo/playlist_eof.m3u8";
    /**
     * Both fragments are created once and kept, and orientationChange swaps between them, so the
     * detail callback gives each the same LiveDetailBean.
     */
    private PCLiveAndience<?> andienceViewP = new PCLiveAndience_P();
    private PCLiveAndience<?> andienceViewL = new PCLiveAndience_L();
    /**
     * The detail callback sets only one of these two views, chosen by isTRTC; the other stays
     * null, which onResume and onDestroy check.
     */
    private AliyunVideoView aliyunVideoView = null;
    private TCVideoView tcVideoView = null;
    private TCVideoView linkVideoView = null;

    private boolean isTRTC = true;
    /**
     * The timer value is divided by 1000 to get seconds for formatElapsedTime, e.g. 65000 gives
     * "01:05"; runOnUiThread keeps the text update on the UI thread.
     */
    private LinkMicTimer.OnTimeListener onTimeListener = time ->
            runOnUiThread(()-> bindView.linkMicTime.setText(DateUtils.formatElapsedTime(time/1000L)));
    /**
     * Set only when LiveRoomMgr reports a different live id; onDestroy answers it once and then
     * clears it.
     */
    private TRTCLiveRoomCallback.ActionCallback roomFlow;
    private boolean isFull = false;
    /**
     * Static, so every instance shares it: 2 while a mic link is active, 0 otherwise, and init
     * resets it to 0.
     */
    public static int mCurrentStatus;
    /**
     * Last type from onRoomInfoChange; 1 turns on the local camera preview in onResume and is
     * passed to LinkMicActivity as true.
     */
    private int mikeType;
    /**
     * @param roomId 房间号
     */
    public static void start(Context context, String liveId, String roomId) {
        Intent starter = new Intent(context, PCAudienceActivity.class);
        starter.putExtra("liveId", liveId);
        starter.putExtra("roomId", roomId);
        // NEW_TASK allows starting from a non-Activity context, and CLEAR_TOP closes activities
        // above an existing instance of this one in the task.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        Intent intent = getIntent();
        // The ids are read from the Intent here; init replaces them with the saved values when the
        // activity is recreated.
        mLiveId = intent.getStringExtra("liveId");
        mRoomId = intent.getStringExtra("roomId");
        return R.layout.act_pc_audience;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mCurrentStatus = 0;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState != null){
            mLiveId = savedInstanceState.getString("liveId");
            mRoomId = savedInstanceState.getString("roomId");
        }
        // The click reads detailBean.roomId, so it relies on the detail having loaded; only
        // onRoomInfoChange with status 2 makes this bar visible.
        bindView.linkMicBg.setOnClickListener(v -> LinkMicActivity.start(context, 0, mikeType == 1 ,mLiveId, detailBean.roomId));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("liveId",mLiveId);
        outState.putString("roomId",mRoomId);
        super.onSaveInstanceState(outState);
    }

    private PCLiveAndience<?> getAudienceFragment() {
        // switchFragment is only called with the portrait or landscape fragment here, so the cast
        // holds once initData has run.
        return (PCLiveAndience<?>) currentFragment;
    }

    @Override
    protected void initData() {
        // Math.random is in [0,1), so multiplying by the length and truncating gives an index from
        // 0 to length minus 1.
        bindView.videoBg.setImageResource(videoBg[((int) (videoBg.length*Math.random()))]);
        switchFragment(R.id.contentView,andienceViewP);
        showLoading("进入房间中...");
        getLiveDetail(mLiveId, new NetResultListener<LiveDetailBean>() {
            @Override
            public void resultUI(boolean result, String msg, LiveDetailBean data) {
                if (result){
                    detailBean = data;
                    // 未传入房间号时使用详情中的房间号
                    if (!LengthUtils.isNotEmpty(mRoomId)) {
                        mRoomId = detailBean.roomId;
                    }
                    // Incremented once when the detail loads; onAudienceEnter and onAudienceExit
                    // adjust it afterwards.
                    detailBean.livePeopleCount++;
                    // Any source other than "web", including null, keeps the TRTC path.
                    isTRTC = !"web".equals(detailBean.source);
                    TCVideoViewMgr.o.setAnchorId(detailBean.teacherUserId);
                    // 初始化视频画面
                    if (!isTRTC){
                        aliyunVideoView = new AliyunVideoView(AppContext.getAppContext());
                        TCVideoViewMgr.o.setAliyunVideoView(aliyunVideoView);
                    }else{
                        tcVideoView = TCVideoViewMgr.o.makeTCVideoView(detailBean.teacherUserId);
                    }
                    andienceViewP.setLiveDetailBean(detailBean);
                    andienceViewL.setLiveDetailBean(detailBean);
                    // Before the start time the page stays open without logging in or entering;
                    // only a begun live goes on to checkLogin and enterRoom.
                    if (!isBeginLive()) {
                        dismissLoading();
                    } else {
                        checkLogin();
                    }
                }else{
                    showToastError(msg);
                    finish();
                }
            }
        });
        // A flow for this same live id is answered with success at once; a flow for another id
        // closes this activity and is kept so onDestroy can answer it after leaving the room.
        LiveRoomMgr.o.addILiveRoomFlow(this, (liveId, flow) -> {
            if (TextUtils.equals(liveId, mLiveId)){
                flow.onCallback(0, "成功");
            }else{
                finish();
                roomFlow = flow;
            }
        });
    }

    private void checkLogin() {
        checkSdkLogin(mLiveId, new NetResultListener<Boolean>() {
            @Override
            public void resultUI(boolean result, String msg, Boolean data) {
                if (result){
                    // The profile and room id are set before enterRoom so that entering uses them.
                    mLiveRoom.setSelfProfile(UserManager.instance.getUserName(),UserManager.instance.getAvatar(),null);
                    // 进入直播间
                    mLiveRoom.setRoomId(mRoomId,UserManager.instance.getSdkAppId());
                    enterRoom(mRoomId);
                } else {
                    // On SDK login failure the SDK session is logged out and the activity closes,
                    // so the room is never entered.
                    mLiveRoom.logout(null);
                    ToastUtils.show(msg);
                    finish();
                }
            }
        });
    }

    /**
     * 进入直播间
     */
    private void enterRoom(String roomID) {
        // Returns early so a repeated call neither replaces the delegate nor enters twice.
        if (mIsEnterRoom) {
            return;
        }
        mLiveRoom.setDelegate(new TRTCLiveRoomDelegateBind(this::getAudienceFragment){
            @Override
            public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
                super.onAudienceEnter(userInfo);
                detailBean.livePeopleCount++;
                refreshChangeView();
            }

            @Override
            public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
                super.onAudienceExit(userInfo);
                detailBean.livePeopleCount--;
                // Clamped so exit events that arrive when the local count is already 0 cannot make
                // it negative.
                if (detailBean.livePeopleCount<0){
                    detailBean.livePeopleCount=0;
                }
                refreshChangeView();
            }
        });
        // 进入直播间
        mLiveRoom.enterRoom(roomID, isTRTC, (code, msg) ->{
            dismissLoading();
            // A code of 0 means success: the flag is set before the fragment is told, so
            // isEnterRoom already returns true inside enterRoomSucceed.
            if (code == 0) {
                mIsEnterRoom = true;
                getAudienceFragment().enterRoomSucceed();
                refreshChangeView();
            } else {
                Log.d(TAG, "enterRoom error =" + msg);
                ToastUtils.show(getString(R.string.trtcliveroom_tips_enter_room_fail,code));
                exitRoom();
                finish();
            }
        });
    }


    private void exitRoom() {
        // Acts only while entered, and clears the flag so a second call does nothing.
        if (mIsEnterRoom && mLiveRoom != null) {
            mLiveRoom.exitRoom(null);
            mIsEnterRoom = false;
        }
    }

    /**
     * 显示错误信息，并退出
     *
     * @param errorCode
     * @param errorMsg
     */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        DialogManager.o.showDialog(context, R.layout.live_hint_dialog, (Dialog dialog, LiveHintDialogBinding bind) -> {
            // Not cancelable by the user, so the button is the normal way out; it also leaves the
            // room before finishing.
            dialog.setCancelable(false);
            bind.msg.setText(errorMsg);
            bind.affirmBtn.setText("知道了");
            bind.affirmBtn.setOnClickListener(v -> {
                dialog.dismiss();
                exitRoom();
                finish();
            });
            dialog.setOnCancelListener(dialogInterface -> finish());
        });
    }

    @Override
    public void onRoomInfoChange(int status, int type) {
        mikeType = type;
        // Status 2 shows the link bar and starts the shared timer; any other status hides the bar,
        // stops the timer and sets mCurrentStatus back to 0.
        if (status == 2){
            mCurrentStatus = 2;
            bindView.linkMicBg.setVisibility(View.VISIBLE);
            LinkMicTimer.o.addOnTimeListener(onTimeListener);
            LinkMicTimer.o.start();
        }else{
            bindView.linkMicBg.setVisibility(View.GONE);
            LinkMicTimer.o.removeOnTimeListener(onTimeListener);
            LinkMicTimer.o.stop();
            mCurrentStatus = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveFloatHelper.INSTANCE.dismiss();
        getAudienceFragment().screenChange();
        if (aliyunVideoView != null){
            aliyunVideoView.setClipToOutline(false);
        }
        if (tcVideoView != null){
            tcVideoView.setClipToOutline(false);
        }
        // Replays the stored state so the bar, timer and preview match mCurrentStatus on return;
        // any status other than 2 is replayed as 1, which hides the bar.
        if (mCurrentStatus == 2){
            onRoomInfoChange(2 ,mikeType);
            if (mikeType == 1){
                bindView.linkVideo.setVisibility(View.VISIBLE);
                TCVideoViewMgr.o.setTCVideoView(UserManager.instance.getUserId(), bindView.linkVideo)
                        .startCameraPreview(true, null);
            }else{
                bindView.linkVideo.setVisibility(View.GONE);
            }
        } else {
            onRoomInfoChange(1 ,mikeType);
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes; leaving the room and telling the server happen in onDestroy.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveFloatHelper.INSTANCE.dismiss();
        dismissLoading();
        TCVideoViewMgr.o.release();
        callLeaveLive(mLiveId, null);
        if (aliyunVideoView != null){
            aliyunVideoView.release();
        }
        LiveRoomMgr.o.removeILiveRoomFlow(this);
        LinkMicTimer.o.removeOnTimeListener(onTimeListener);
        // With a pending flow, an entered room is exited with that flow as its callback; otherwise
        // the flow is answered with success directly. It is then cleared so it is answered once.
        if (roomFlow != null){
            if (mIsEnterRoom && mLiveRoom != null) {
                mLiveRoom.exitRoom(roomFlow);
                mIsEnterRoom = false;
            }else{
                roomFlow.onCallback(0,"成功");
            }
            roomFlow = null;
        }else{
            exitRoom();
        }
    }

    @Override
    public void onForbidSpeak(TXUserInfo userInfo, int status, String videoString) {

    }

    /*** 刷新视图*/
    @Override
    protected void refreshChangeView() {
        getAudienceFragment().refreshChangeView();
    }

    @Override
    public void setItem(SimpleRecyclerAdapter simpleRecyclerAdapter) {

    }

    @Override
    protected void notifyMsg(TCChatEntity entity) {
        // Past 1000 entries the oldest are dropped from the front until 900 remain, e.g. 1001
        // entries lose 101, and adding the new one gives 901.
        if (listData.size()>1000){
            while (listData.size()>900){
                listData.remove(0);
            }
        }
        listData.add(entity);
        getAudienceFragment().notifyMsg(entity);
    }

    @Override
    public boolean isEnterRoom(boolean isToast) {
        // The toast shows only when asked for and not yet entered; the flag is returned either
        // way.
        if (isToast){
            if (!mIsEnterRoom){
                ToastUtils.show("直播还没开始~");
            }
        }
        return mIsEnterRoom;
    }

    @Override
    public String getLiveId() {
        return mLiveId;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public boolean isBeginLive() {
        // The start time is in epoch seconds; a start up to one second in the future still counts
        // as begun. This reads detailBean, so it must only be called after the detail request has
        // filled it.
        return LengthUtils.isNotEmpty(mRoomId) && detailBean.startTime * 1000L < System.currentTimeMillis() + 1000L;
    }

    @Override
    public TCVideoView getTXCloudVideoView() {
        return tcVideoView;
    }

    @Override
    public AliyunVideoView getAliyunVideoView() {
        return aliyunVideoView;
    }

    @Override
    public void orientationChange() {
        // The assignment flips isFull and then tests the new value, so from portrait (false) it
        // becomes true and switches to landscape.
        if (isFull = !isFull){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullScreen();
            switchFragment(R.id.contentView,andienceViewL);
            andienceViewL.screenChange();
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            exitFullScreen();
            switchFragment(R.id.contentView,andienceViewP);
            andienceViewP.screenChange();
        }
    }

    @Override
    public List<SimpleCacheViewId> getChatMessage() {
        return listData;
    }

    @Override
    public void callOnRoomDestroy() {
        // The dialog only shows the message, so the code passed in has no effect on it.
        showErrorAndQuit(0, getString(R.string.trtcliveroom_warning_room_disband));
    }
}
