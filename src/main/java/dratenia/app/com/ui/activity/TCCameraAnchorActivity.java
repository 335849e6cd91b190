/*
 * Runs the anchor side of a camera live broadcast with link-mic support. The path starts at
 * start(), which passes the ids that init reads back. initData loads the live detail and asks for
 * camera and audio permission, then startPreview logs in and chooses the delay notice, the start
 * prompt or a direct rejoin. Entering a room leads to onCreateRoomSuccess, which publishes the
 * stream and starts the per-second duration tick. Link-mic requests fill mikeRecordList and the
 * pending count that the option-button badges show. While in a room, finish asks for confirmation,
 * then closeLive destroys the room and CloseLiveListener finishes the flow.
 */
package dratenia.app.com.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.MikeRecordBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.BaseAffirmDialogBinding;
import dratenia.app.com.databinding.LiveHintDialogBinding;
import dratenia.app.com.databinding.LiveSummaryDialogBinding;
import dratenia.app.com.databinding.TrtcliveroomActivityAnchorBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.helper.LinkMicTimer;
import dratenia.app.com.helper.ShareSdkHelper;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.TRTCLiveRoomMsgItem;
import dratenia.app.com.util.BusinessTimeFormat;
import dratenia.app.com.util.DrawableUtils;
import dratenia.app.com.util.KeyboardUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.LinkMicDialog;
import dratenia.app.com.widget.LiveUserListDialog;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/**
 * 视频连麦直播
 */
public class TCCameraAnchorActivity extends TCBaseAnchorActivity<TrtcliveroomActivityAnchorBinding> implements View.OnClickListener {

    /**
     * Message code for the one-second duration tick that mainHandler reposts to itself.
     */
    private static final int RECORD_TIME_FLAG = 1;
    private FrameLayout   videoViewRoot;
    private String        liveId;
    private String        liveName;
    /**
     * Seconds counted since the stream was published. CloseLiveListener reads it for the end
     * summary, which is why it is package-visible.
     */
    int recordTime=0;//直播时长

    /**
     * The "liveId" and "liveName" keys must match the ones init reads.
     */
    public static void start(Context context, String liveId, String liveName) {
        Intent intent = new Intent(context, TCCameraAnchorActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("liveName", liveName);
        context.startActivity(intent);

    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addItemHolder(R.layout.trtcliveroom_item_msg, TRTCLiveRoomMsgItem.class);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return bindView.messageListVew;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Keeps the display awake for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveId = getIntent().getStringExtra("liveId");
        liveName = getIntent().getStringExtra("liveName");
    }

    @Override
    protected void initData() {
        setTitlePadding(bindView.actLiveTitleView.actLiveTitle);
        bindView.actLiveTitleView.followLayout.setVisibility(View.GONE);
        bindView.actLiveTitleView.liveTimeBg.setVisibility(View.VISIBLE);
        videoViewRoot = bindView.videoViewAnchor;
        // The keyboard's done action sends and clears the text, just as sendBtn does in onClick.
        bindView.messageEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendText(bindView.messageEdit.getText().toString(), false);
                bindView.messageEdit.setText("");
                return true;
            }
            return false;
        });

        // Detects the soft keyboard by comparing the root height with the bottom of the visible
        // frame. For example, a root of 2000 px and a frame bottom of 1200 px give 800, so the
        // input bar is shown 800 px up. A difference of 0 hides the bar again. The layout is only
        // requested when the margin actually changes, because requestLayout triggers this listener
        // again.
        bindView.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int heightDiff = bindView.getRoot().getHeight() - rect.bottom;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bindView.messageEditBg.getLayoutParams();
            if (layoutParams.bottomMargin != heightDiff) {
                if (heightDiff > 0) {
                    bindView.messageEditBg.setVisibility(View.VISIBLE);
                    layoutParams.bottomMargin = heightDiff;

                } else {
                    layoutParams.bottomMargin = 0;
                    bindView.messageEditBg.setVisibility(View.GONE);
                }
                bindView.messageEditBg.requestLayout();
            }
        });
        // The loading indicator stays up through the detail request and SDK login. It is dismissed
        // in the login callback, on permission denial, or in onDestroy.
        showLoading("加载中....");
        getLiveDetail(liveId, new NetResultListener<LiveDetailBean>() {
            @Override
            public void resultUI(boolean isSucceed, String errorMsg, LiveDetailBean result) {
                if (isSucceed) {
                    // detailBean must be assigned before initUIData and startPreview, because
                    // refreshChangeView, onResume and the login callback all read it.
                    detailBean = result;
                    initUIData(result);
                    // Both permissions are required. A denial dismisses loading and leaves through
                    // the overridden finish.
                    getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, getString(R.string.trtcliveroom_tips_start_camera_audio), granted -> {
                        if (granted) startPreview();
                        else { dismissLoading(); ToastUtils.show(R.string.trtcliveroom_tips_start_camera_audio); finish(); }
                    });
                } else {
                    ToastUtils.show("网络错误~");
                    finish();
                }
            }
        });
    }

    /**
     * Routes every control to onClick and hides optBtn4. It sets the anchor id on TCVideoViewMgr
     * before any preview is started, then fills the header from the detail.
     */
    private void initUIData(LiveDetailBean result) {
        TCVideoViewMgr.o.setAnchorId(UserManager.instance.getUserId());
        bindView.actLiveTitleView.closeBtn.setOnClickListener(this);
        bindView.messageEditView.setOnClickListener(this);
        bindView.rootView.setOnClickListener(this);
        bindView.actLiveTitleView.summary.setOnClickListener(this);
        bindView.swichCamera.setVisibility(View.VISIBLE);
        bindView.swichCamera.setOnClickListener(this);
        bindView.sendBtn.setOnClickListener(this);
        bindView.likeCountBtn.setOnClickListener(this);
        bindView.optBtn1.setOnClickListener(this);
        bindView.optBtn2.setOnClickListener(this);
        bindView.optBtn3.setOnClickListener(this);
        bindView.optBtn4.setOnClickListener(this);
        bindView.optBtn4.setVisibility(View.GONE);
        bindView.optBtn5.setOnClickListener(this);
        bindView.linkMicBg.setOnClickListener(this);
        bindView.clearBtn.setOnClickListener(this);
        GlideHelper.loadCircleImage(this, bindView.actLiveTitleView.userPhoto, result.teacherHeadPicture, R.mipmap.defaul_head_img);
        bindView.actLiveTitleView.userName.setText(result.teacherName);
        bindView.actLiveTitleView.title.setText(result.title);
        bindView.actLiveTitleView.startTimeStr.setText(BusinessTimeFormat.showLivePlayTime(result.startTime, result.endTime));
        ((TrtcliveroomActivityAnchorBinding) bindView).actLiveTitleView.viewCount.setOnClickListener(this);
        refreshChangeView();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps the newest messages at the bottom, next to the input bar.
        layoutManager.setStackFromEnd(true);
        return layoutManager;
    }

    @Override
    protected void refreshChangeView() {
        // Audience and dialog callbacks can call this before the detail has loaded, so it returns
        // early when detailBean is still null.
        if (detailBean == null) return;
        ((TrtcliveroomActivityAnchorBinding) bindView).actLiveTitleView.viewCount.setText(detailBean.livePeopleCount + " 观看");
        bindView.likeCount.setText(detailBean.likeCount + "");
        // forbidMike acts as a 0/1 flag, where 1 means link-mic requests are allowed (EnableMike).
        // The icon and the label, which names what a tap does, both follow it.
        Drawable drawable = DrawableUtils.getDrawable(context, detailBean.forbidMike == 1 ? R.mipmap.common_pic_109 : R.mipmap.common_pic_121);
        bindView.linkMicIcon.setCompoundDrawables(null, drawable, null, null);
        if (detailBean.forbidMike == 0) bindView.linkMicIcon.setText("可连麦");
        else bindView.linkMicIcon.setText("禁连麦");
    }

    //开启摄像头
    protected void startPreview() {
        // The local preview starts before the login result arrives, so the camera is live while
        // the login request is pending.
        TCVideoViewMgr.o.setTCVideoView(UserManager.instance.getUserId(), videoViewRoot).startCameraPreview(true, null);
        // Decides what happens once the room SDK login for this liveId returns.
        checkSdkLogin(liveId, new NetResultListener<Boolean>() {
            @Override
            public void resultUI(boolean isSucceed, String errorMsg, Boolean result) {
                dismissLoading();
                if (isSucceed) {
                    // startTime is in epoch seconds, and 30 * 60 * 1000 = 1,800,000 ms. A
                    // start 40 minutes away gets the delay dialog; one 20 minutes away goes on to
                    // showAlterDialog.
                    if (detailBean.startTime * 1000L > System.currentTimeMillis() + 30 * 60 * 1000) {
                        //直播距离开始时间超过30分钟时
                        showTimeDelayDialog();
                    }else{
                        showAlterDialog();//弹出窗口
                    }
                } else {
                    // A failed login logs out of the live room before the activity closes.
                    mLiveRoom.logout(null);
                    ToastUtils.show(errorMsg);
                    finish();
                }
            }
        });

    }

    /**
     * Chooses between three cases. playStatus 2 means the live has ended and the activity closes.
     * An empty roomId means no room exists yet, so the anchor must tap to call startLive.
     * Otherwise the existing room is rejoined. Cancelling the prompt closes the activity.
     */
    private void showAlterDialog() {
        if (detailBean.playStatus == 2) {
            ToastUtils.show("该直播已结束~");
            finish();
        } else if (LengthUtils.isEmpty(detailBean.roomId)) {
            DialogManager.o.showDialog(context, R.layout.live_hint_dialog, (Dialog dialog, LiveHintDialogBinding binding) -> {
                binding.msg.setText("直播暂未开始");
                binding.affirmBtn.setText("开始直播");
                binding.affirmBtn.setOnClickListener(v -> {
                    dialog.dismiss();
                    startLive(liveId);
                });

                dialog.setOnCancelListener(dialog1 -> {
                    finish();
                });
            });
        } else {
            // The room id and profile are set before enterRoom, in the same order as in startLive.
            mLiveRoom.setRoomId(detailBean.roomId, UserManager.instance.getSdkAppId());
            mLiveRoom.setSelfProfile(UserManager.instance.getUserName(), UserManager.instance.getAvatar(), null);
            enterRoom(detailBean.roomId, liveName);
        }
    }

    /**
     * Both the confirm button and cancelling close the activity, so a broadcast more than 30
     * minutes early cannot be started from here.
     */
    private void showTimeDelayDialog() {
        DialogManager.o.showDialog(context, R.layout.live_hint_dialog, (Dialog dialog, LiveHintDialogBinding binding) -> {
            binding.msg.setText("距离直播时间超过30分钟 晚点再开始吧~");
            binding.affirmBtn.setText("确认");
            binding.affirmBtn.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });

            dialog.setOnCancelListener(dialog1 -> {
                finish();
            });
        });
    }

    /**
     * Only the confirm button acts, by calling closeLive. Dismissing the dialog any other way
     * keeps the broadcast running.
     */
    private void exitAlterDialog() {
        DialogManager.o.showDialog(context, R.layout.live_hint_dialog, (Dialog dialog, LiveHintDialogBinding binding) -> {
            binding.msg.setText("是否结束直播");
            binding.affirmBtn.setText("确认");
            binding.affirmBtn.setOnClickListener(v -> {
                dialog.dismiss();
                closeLive(liveId);
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, before the detail arrives. The null check
        // leaves that first preview to startPreview and restarts it only on later resumes.
        if (detailBean != null) {
            TCVideoViewMgr.o.setTCVideoView(UserManager.instance.getUserId(), videoViewRoot).startCameraPreview(true, null);
        }
    }

    /**
     * Back goes through the overridden finish, so it asks for confirmation while in a room.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // While mIsEnterRoom is set, finish only opens the end-live confirmation. Actually closing
        // the activity needs finishActivity.
        if (mIsEnterRoom) {
            exitAlterDialog();
        } else {
            finishActivity();
        }
    }

    /**
     * Calls Activity.finish directly. CloseLiveListener's summary dialog uses it, as does finish
     * when no room has been entered.
     */
    final void finishActivity(){
        super.finish();
    }

    /**
     * The room is destroyed first. Only on code 0 is the server told, and CloseLiveListener then
     * dismisses loading and handles the reply. On an SDK error loading is dismissed, the error is
     * shown, and the anchor stays in the room.
     */
    private void closeLive(String liveId) {
        showLoading("退出中...");
        mLiveRoom.destroyRoom((code, error) -> {
            if (code == 0)
                AppNet.post("https://api.live.example" + "/live/live_main/closeLive")
                        .setParam("liveId", liveId)
                        .build().call(new CloseLiveListener(this, liveId));
            else { dismissLoading(); ToastUtils.show(error); }
        });

    }

    private void startLive(String liveId) {
        // The server replies with the new room id as a plain string. The room id and profile are
        // set from it before enterRoom.
        AppNet.post("https://api.live.example" + "/live/live_main/startLive")
                .setParam("liveId", liveId)
                .setParam("source", "app")
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean isSucceed, String errorMsg, String result) {
                if (isSucceed) {
                    mLiveRoom.setRoomId(result, UserManager.instance.getSdkAppId());
                    mLiveRoom.setSelfProfile(UserManager.instance.getUserName(), UserManager.instance.getAvatar(), null);
                    enterRoom(result, liveName);
                } else {
                    // On failure the error is shown and the activity leaves through finish. A
                    // closeLive request is also posted, and its reply is ignored.
                    ToastUtils.show(errorMsg);
                    finish();
                    AppNet.post("https://api.live.example" + "/live/live_main/closeLive")
                            .setParam("liveId", liveId)
                            .build()
                            .call(new NetResultListener<String>() {
                                @Override
                                public void resultUI(boolean isSucceed, String errorMsg, String result) {
                                }
                            });
                }
            }
        });
    }

    /**
     * Registers this activity as the room delegate so audience, anchor and link-mic callbacks
     * reach it. It then publishes under the stream id userId + "_stream". A failed publish is only
     * logged and shown, and the activity stays open.
     */
    @Override
    protected void onCreateRoomSuccess() {
        mLiveRoom.setDelegate(this);
        mLiveRoom.setAudioQuality(2);
        TCVideoViewMgr
                .o
                .setTCVideoView(UserManager.instance.getUserId(), videoViewRoot)
                .startPublish(UserManager.instance.getUserId() + "_stream", (code, msg) -> {
                    if (code == 0) {
                        onMainAnchorEnter();
                        Log.d(TAG, "开播成功");
                        // Server-side recording starts only when playback is 1, the same condition
                        // under which CloseLiveListener stops it.
                        if (detailBean.playback == 1)
                            netRecordVideo(liveId, NetResultListener.getEmpty());

                        // The duration tick starts only after a successful publish, so recordTime
                        // counts published seconds.
                        startRecordTime();
                    } else {
                        Log.e(TAG, "开播失败" + msg);
                        ToastUtils.show("开播失败" + msg);
                    }
                });
    }

    /**
     * Leaves the room and posts closeLive. Whatever the server answers, loading is dismissed and
     * finish is called.
     */
    @Override
    protected void onEnterRoomError(int code, String msg) {
        String error = String.format("创建直播间错误, code=%s,error=%s", code, msg);
        Log.w(TAG, error);
        ToastUtils.show(error);
        showLoading("退出房间中...");
        mLiveRoom.exitRoom(null);
        AppNet.post("https://api.live.example" + "/live/live_main/closeLive")
                .setParam("liveId", liveId)
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean isSucceed, String errorMsg, String result) {
                dismissLoading();
                finish();
            }
        });
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String cmdId, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        super.onRecvRoomCustomMsg(roomId, cmdId, userInfo);
    }

    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        super.onAudienceEnter(userInfo);
        // The viewer count is kept locally from join and leave callbacks on top of the value
        // loaded with the detail.
        detailBean.livePeopleCount++;
        refreshChangeView();
    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        super.onAudienceExit(userInfo);
        detailBean.livePeopleCount--;
        // An exit with no counted entry would push the count below zero, so it is clamped.
        if (detailBean.livePeopleCount < 0) detailBean.livePeopleCount = 0;
        refreshChangeView();
    }

    /**
     * mCurrentStatus is set to 2 by requestJoinAnchor. A linked anchor arriving after such a
     * request shows the link-mic bar and starts its shared timer.
     */
    @Override
    public void onAnchorEnter(String userId) {
        super.onAnchorEnter(userId);
        mVideoViewMgr.onUserEnter(userId);
        if (mCurrentStatus == 2) {
            bindView.linkMicBg.setVisibility(View.VISIBLE);
            LinkMicTimer.o.addOnTimeListener(onTimeListener);
            LinkMicTimer.o.start();
        }
    }

    /**
     * Once the last linked user has left, the bar is hidden, the timer is stopped and
     * mCurrentStatus returns to 0. Every record with this user id is then dropped, whether or not
     * it was accepted.
     */
    @Override
    public void onAnchorExit(String userId) {
        super.onAnchorExit(userId);
        Log.d(TAG, "mikeRecordList ,size=" + mikeRecordList.size());
        mVideoViewMgr.onUserExit(userId);
        if (mVideoViewMgr.getUserIds().isEmpty()) {
            bindView.linkMicBg.setVisibility(View.GONE);
            LinkMicTimer.o.removeOnTimeListener(onTimeListener);
            LinkMicTimer.o.stop();
            mCurrentStatus = 0;
        }

        // Removing through the iterator avoids a ConcurrentModificationException while the set is
        // being traversed.
        Iterator<MikeRecordBean> iterator = mikeRecordList.iterator();

        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().userId, userId)) {
                iterator.remove();
            }
        }
    }

    /**
     * Number of requests not yet answered, shown on both badges. It can differ from
     * mikeRecordList's size: accepted records stay in the list, and opening the apply list resets
     * this count to 0.
     */
    private int requestJoinAnchorCount = 0;
    /**
     * Records of link-mic requests, listed by LinkMicDialog and cleared per user in onAnchorExit.
     */
    private final Set<MikeRecordBean> mikeRecordList = new HashSet<>();
    /**
     * LinkMicTimer reports milliseconds. For example, 65000 becomes 65 seconds and shows as
     * "01:05". The text is set through runOnUiThread whatever thread the timer calls from.
     */
    private LinkMicTimer.OnTimeListener onTimeListener = time -> runOnUiThread(() -> bindView.linkMicTime.setText(DateUtils.formatElapsedTime(time / 1000)));


    /**
     * Builds a record from the user info and the optional "type" and "createTime" extras.
     */
    public MikeRecordBean requestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, Map<String, String> extras) {
        MikeRecordBean mikeRecordBean = new MikeRecordBean();
        mikeRecordBean.nickname = userInfo.userName;
        mikeRecordBean.userId = userInfo.userId;
        mikeRecordBean.avatar = userInfo.userAvatar;
        try {
            // mCurrentStatus is set before parsing. If a number fails to parse, the record is
            // returned without being stored or counted, but the status stays 2.
            mCurrentStatus = 2;
            String type = extras.get("type");
            String createTime = extras.get("createTime");
            if (type != null) mikeRecordBean.type = Integer.parseInt(type);
            if (createTime != null) mikeRecordBean.create = Long.parseLong(createTime);
            // HashSet.add keeps an existing equal element. Removing first makes a repeated request
            // replace the old record with the new one.
            mikeRecordList.remove(mikeRecordBean);
            mikeRecordList.add(mikeRecordBean);
            requestJoinAnchorCount++;
            changeJoinAnchorCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mikeRecordBean;
    }

    /**
     * Clamps the count at zero and writes it to both badges. The main badge appears only while the
     * option menu is closed, because setOptBtn shows the apply badge while it is open. At zero
     * both badges are hidden. For example, two requests followed by one rejection leave the badge
     * at 1.
     */
    private void changeJoinAnchorCount() {
        if (requestJoinAnchorCount < 0) requestJoinAnchorCount = 0;
        ((TrtcliveroomActivityAnchorBinding) bindView).applyNumber.setText("" + requestJoinAnchorCount);
        ((TrtcliveroomActivityAnchorBinding) bindView).mainBtnNumber.setText("" + requestJoinAnchorCount);
        if (requestJoinAnchorCount > 0) {
            if (!isOptBtnOpen()) {
                ((TrtcliveroomActivityAnchorBinding) bindView).mainBtnNumberBg.setVisibility(View.VISIBLE);
            }
        } else {
            ((TrtcliveroomActivityAnchorBinding) bindView).mainBtnNumberBg.setVisibility(View.GONE);
            ((TrtcliveroomActivityAnchorBinding) bindView).applyNumberBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, Map<String, String> extras, int reason) {
        MikeRecordBean mikeRecordBean = requestJoinAnchor(userInfo, extras);
        // The prompt is shown on LinkMicActivity when an instance exists and is not finishing,
        // otherwise on this activity.
        ModelActivity activity = LinkMicActivity.activity != null && !LinkMicActivity.activity.isFinishing() ? LinkMicActivity.activity : TCCameraAnchorActivity.this;
        DialogManager.o.showDialog(activity, R.layout.base_affirm_dialog, (Dialog dialog, BaseAffirmDialogBinding binding) -> {
            binding.cancelBtn.setText("拒绝");
            // Rejecting answers the SDK, drops the record and lowers the pending count.
            binding.cancelBtn.setOnClickListener(v -> {
                dialog.dismiss();
                TRTCLiveRoom.sharedInstance(context).responseJoinAnchor(userInfo.userId, false, "");
                mikeRecordList.remove(mikeRecordBean);
                requestJoinAnchorCount--;
                changeJoinAnchorCount();
            });

            binding.message.setText(userInfo.userName + ",申请与你连麦是否接受?");
            binding.okBtn.setText("接受");
            // Accepting answers the SDK and marks the record agreed. The record stays listed until
            // that user's onAnchorExit.
            binding.okBtn.setOnClickListener(v -> {
                dialog.dismiss();
                TRTCLiveRoom.sharedInstance(context).responseJoinAnchor(mikeRecordBean.userId, true, "");
                mikeRecordBean.isAgree = true;
                requestJoinAnchorCount--;
                changeJoinAnchorCount();
            });
        });
    }

    private void startRecordTime() {
        mainHandler.sendEmptyMessage(RECORD_TIME_FLAG);
    }

    /**
     * Reposts itself every second. Each tick adds one second and shows it through
     * formatElapsedTime, so 3725 shows as "1:02:05".
     */
    @SuppressLint("HandlerLeak")
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A tick arriving once the activity is finishing is dropped without reposting, which
            // ends the chain.
            if (isFinishing()) return;
            if (msg.what == RECORD_TIME_FLAG) {
                recordTime++;
                bindView.actLiveTitleView.liveTime.setText(DateUtils.formatElapsedTime(recordTime));
                mainHandler.sendEmptyMessageDelayed(RECORD_TIME_FLAG, 1000);
            }
        }
    };

    /**
     * Clears the delegate and releases the shared video and timer managers. The room is left here
     * only if mIsEnterRoom is still set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLiveRoom.stopCameraPreview();
        mLiveRoom.setDelegate(null);
        TCVideoViewMgr.o.release();
        LinkMicTimer.o.release();
        if (mIsEnterRoom) {
            exitRoom();
        }
        dismissLoading();
    }


    /**
     * Dispatches on the identity of the clicked view. Every listener was registered in initUIData.
     */
    @Override
    public void onClick(View v) {
        if (v == ((TrtcliveroomActivityAnchorBinding) bindView).sendBtn) {
            sendText(((TrtcliveroomActivityAnchorBinding) bindView).messageEdit.getText().toString(), false);
            ((TrtcliveroomActivityAnchorBinding) bindView).messageEdit.setText("");
        } else if (v == bindView.actLiveTitleView.closeBtn) {
            finish();
        } else if (v == ((TrtcliveroomActivityAnchorBinding) bindView).messageEditView) {
            KeyboardUtils.show(context, bindView.messageEdit);
        } else if (v == ((TrtcliveroomActivityAnchorBinding) bindView).rootView) {
            // A tap on the background hides the keyboard only while the input bar is visible,
            // which the layout listener ties to the keyboard being up.
            if (bindView.messageEditBg.getVisibility() == View.VISIBLE) {
                KeyboardUtils.hide(this);
            }

        } else if (v == bindView.actLiveTitleView.summary) {
            if (detailBean == null) return;
            // A full-width dialog anchored to the bottom. The photo is shown only when summaryUrl
            // is non-empty, and an empty summary gets placeholder text.
            DialogManager.o.showDialog(context, R.layout.live_summary_dialog, R.style.speed_dialog, (Dialog dialog, LiveSummaryDialogBinding binding) -> {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params =
                        window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setGravity(Gravity.BOTTOM);

                if(LengthUtils.isNotEmpty(detailBean.summaryUrl)){
                    binding.summaryPhoto.setVisibility(View.VISIBLE);
                    GlideHelper.loadImage(context, binding.summaryPhoto, detailBean.summaryUrl, R.drawable.def_pic);
                }
                binding.summary.setText(LengthUtils.isEmpty(detailBean.summary) ? "主播很懒，什么都没有留下" : detailBean.summary);
                binding.closeBtn.setOnClickListener(v2 -> {
                    dialog.dismiss();

                });
            });

        } else if (v == bindView.swichCamera) {
            if (mLiveRoom != null) {
                mLiveRoom.switchCamera();
            }
        } else if (v == bindView.likeCountBtn) {
            // Sends the opposite of the current like state.
            liveLikeOperation(!detailBean.isLike);
        } else if (v == bindView.optBtn2) {
            ShareSdkHelper.o.shareVod(this, liveId, bindView.optBtn2);
            setOptBtn(false);
        } else if (v == bindView.optBtn3) {
            // Asks the server to flip forbidMike between 0 and 1.
            forbidMikeOperate(liveId, detailBean.forbidMike == 0 ? 1 : 0);
        } else if (v == bindView.optBtn5) {
            setOptBtn(!isOptBtnOpen());
        } else if (v == bindView.linkMicBg) {
            LinkMicActivity.start(context, 0, true, liveId, detailBean.roomId);
        } else if (v == bindView.optBtn1) {
            if (LengthUtils.isEmpty(mikeRecordList)) {
                ToastUtils.show("申请列表为空~");
            } else {
                // The pending count is zeroed before setOptBtn reads it, so opening the list also
                // hides the count badges.
                requestJoinAnchorCount = 0;
                setOptBtn(!isOptBtnOpen());
                new LinkMicDialog(context, mikeRecordList).show();
            }
        } else if (v == bindView.actLiveTitleView.viewCount) {
            // A count of zero only shows a notice. Otherwise the viewer list opens and calls
            // refreshChangeView when done.
            if (detailBean.livePeopleCount == 0) {
                ToastUtils.show("没有观众~");
            } else {
                new LiveUserListDialog(context, detailBean, () -> refreshChangeView()).show();
            }
        } else if (v == bindView.clearBtn) {
            // With the keyboard up, the first tap only hides it. Otherwise the tap toggles clean
            // mode, which hides or restores the overlays. On restore, linkMicBg returns only while
            // linked users exist.
            if (bindView.messageEditBg.getVisibility() == View.VISIBLE) {
                KeyboardUtils.hide(this);
            } else {
                isClearView = !isClearView;
                if (isClearView) {
                    bindView.actLiveTitleView.actLiveTitle.setVisibility(View.GONE);
                    bindView.messageListVew.setVisibility(View.GONE);
                    bindView.messageEditView.setVisibility(View.GONE);
                    bindView.likeCountBtn.setVisibility(View.GONE);
                    bindView.imageView9.setVisibility(View.GONE);
                    bindView.swichCamera.setVisibility(View.GONE);
                    bindView.linkMicBg.setVisibility(View.GONE);
                }else{
                    bindView.actLiveTitleView.actLiveTitle.setVisibility(View.VISIBLE);
                    bindView.messageListVew.setVisibility(View.VISIBLE);
                    bindView.messageEditView.setVisibility(View.VISIBLE);
                    bindView.likeCountBtn.setVisibility(View.VISIBLE);
                    bindView.imageView9.setVisibility(View.VISIBLE);
                    bindView.swichCamera.setVisibility(View.VISIBLE);
                    if (mVideoViewMgr.getUserIds().isEmpty()) {
                        bindView.linkMicBg.setVisibility(View.GONE);
                    }else{
                        bindView.linkMicBg.setVisibility(View.VISIBLE);
                    }
                }
                bindView.messageEditBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True while the overlay views are hidden by clearBtn.
     */
    private boolean isClearView=false;//清空显示到一边标志

    /**
     * optBtn1 to optBtn3 always change visibility together, so optBtn2 alone tells whether the
     * option menu is open.
     */
    private boolean isOptBtnOpen() {
        return bindView.optBtn2.getVisibility() == View.VISIBLE;
    }

    /**
     * Opening shows the three options and moves the pending count from the main badge to the apply
     * badge. Closing hides them and puts the count back on the main badge. At zero pending,
     * neither badge shows.
     */
    private void setOptBtn(boolean isSHow) {
        if (isSHow) {
            bindView.optBtn1.setVisibility(View.VISIBLE);
            bindView.optBtn2.setVisibility(View.VISIBLE);
            bindView.optBtn3.setVisibility(View.VISIBLE);
            bindView.mainBtnNumberBg.setVisibility(View.GONE);
            if (requestJoinAnchorCount > 0) {
                bindView.applyNumberBg.setVisibility(View.VISIBLE);
                bindView.applyNumber.setText("" + requestJoinAnchorCount);
            } else {
                bindView.applyNumberBg.setVisibility(View.GONE);
            }

        } else {
            bindView.optBtn1.setVisibility(View.GONE);
            bindView.optBtn2.setVisibility(View.GONE);
            bindView.optBtn3.setVisibility(View.GONE);
            if (requestJoinAnchorCount > 0) {
                ((TrtcliveroomActivityAnchorBinding) bindView).mainBtnNumberBg.setVisibility(View.VISIBLE);
                ((TrtcliveroomActivityAnchorBinding) bindView).mainBtnNumber.setText("" + requestJoinAnchorCount);
            } else {
                ((TrtcliveroomActivityAnchorBinding) bindView).mainBtnNumberBg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.trtcliveroom_activity_anchor;
    }


}
