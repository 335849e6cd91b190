/*
 * Drives the portrait audience screen of a live broadcast: it fills the title bar, counters and
 * buttons from a LiveDetailBean, plays the teacher's stream in one anchor container, and shows the
 * chat list. There are two playback paths. With isTRTC, the stream is attached through
 * TCVideoViewMgr when the teacher joins; otherwise enterRoomSucceed builds an Aliyun player on
 * liveUrl and calls onAnchorEnter once the player is prepared. Chat entries go both to the shared
 * list in actContract and to the local listData, so screenChange can rebuild the visible list from
 * the shared one. Every button click funnels through onClick, and several actions first ask
 * actContract.isEnterRoom(true).
 */
package dratenia.app.com.ui.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.bumptech.glide.Glide;
import com.qw.soul.permission.adapter.SimpleSpecialPermissionAdapter;
import com.qw.soul.permission.bean.Special;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.TCChatEntity;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ApplyMikeDialogBinding;
import dratenia.app.com.databinding.CommonHintDialogBinding;
import dratenia.app.com.databinding.LiveHintDialogBinding;
import dratenia.app.com.databinding.LiveSummaryDialogBinding;
import dratenia.app.com.databinding.PcLiveAudiencePBinding;
import dratenia.app.com.helper.AlarmHelper;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.helper.ShareSdkHelper;
import dratenia.app.com.ui.activity.ModelActivity;
import dratenia.app.com.ui.activity.MyLiveListActivity;
import dratenia.app.com.ui.vfloat.LiveFloatHelper;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.BusinessTimeFormat;
import dratenia.app.com.util.DensityUtils;
import dratenia.app.com.util.DrawableUtils;
import dratenia.app.com.util.KeyboardUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.SPUtils;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.LiveAudienceUserListDialog;
import dratenia.app.com.widget.LoadingDialog;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/**
 * Portrait variant of PCLiveAndience bound to PcLiveAudiencePBinding; it is also the single click
 * listener for its buttons, telling them apart by view identity.
 */
public class PCLiveAndience_P extends PCLiveAndience<PcLiveAudiencePBinding> implements View.OnClickListener {
    /**
     * Container the teacher's video is drawn into, for both the TRTC view and the Aliyun view; it
     * is shown and hidden as the teacher enters and leaves.
     */
    private FrameLayout mVideoViewAnchor;

    @Override
    RecyclerView getRecyclerView() {
        return bindView.messageListVew;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // viewCount comes from the title bar and is used by refreshChangeView and onClick; it must
        // be set before setLiveDetailBean runs initUIData, which attaches a listener to it.
        viewCount = bindView.actLiveTitleView.viewCount;
        ModelActivity.setTitlePadding(bindView.actLiveTitleView.actLiveTitle);
        mVideoViewAnchor = bindView.videoViewAnchor;

        // Tracks the soft keyboard: the visible frame's bottom shrinks when the keyboard opens, so
        // root height minus r.bottom is its height, e.g. a 2000 px root and a 1200 px bottom give
        // 800 px. The input bar is raised by that margin and shown; with no keyboard the
        // difference is zero or negative and clamps to 0.
        bindView.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int keyboardHeight = Math.max(0, bindView.getRoot().getHeight() - r.bottom);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bindView.messageEditBg.getLayoutParams();
            // Acting only on a change avoids calling requestLayout on every layout pass, since
            // requestLayout itself causes another pass and another callback.
            if (params.bottomMargin != keyboardHeight) {
                if (keyboardHeight > 0) {
                    bindView.messageEditBg.setVisibility(View.VISIBLE);
                    params.bottomMargin = keyboardHeight;
                } else {
                    params.bottomMargin = 0;
                    bindView.messageEditBg.setVisibility(View.GONE);
                    // After the keyboard closes, the list jumps to the newest message with a 100
                    // ms delay, so the scroll runs after the bar's removal has been laid out.
                    bindView.messageEditBg.postDelayed(() -> getRecyclerView().scrollToPosition(adapter.getItemCount() - 1),100);
                }
                bindView.messageEditBg.requestLayout();
            }
        });
        // Applies the current detailBean now that the bindings exist.
        setLiveDetailBean(detailBean);
    }

    @Override
    public void setLiveDetailBean(LiveDetailBean bean) {
        super.setLiveDetailBean(bean);
        // initUIData touches bindView and actContract, so it waits until actContract is set and a
        // bean is present; a null bean only reaches the superclass.
        if (actContract != null && bean != null) {
            initUIData(bean);
        }
    }

    private void initUIData(LiveDetailBean bean) {
        // Sources other than "app" get the 1.777 rate and a 200 dp top margin. They also get the
        // full-screen button, but only when actContract reports that the live has begun.
        if(!TextUtils.equals("app", bean.source)) {
            bindView.videoParent.setRate(1.777f);
            RelativeLayout.LayoutParams framelayoutParams = (RelativeLayout.LayoutParams) bindView.videoParent.getLayoutParams();
            framelayoutParams.topMargin = DensityUtils.dp2px(context,200);
            bindView.videoParent.setLayoutParams(framelayoutParams);
            if (actContract.isBeginLive()) {
                bindView.fullScreenBtn.setVisibility(View.VISIBLE);
            }
        }

        bindView.fullScreenBtn.setOnClickListener(this);
        bindView.actLiveTitleView.closeBtn.setOnClickListener(this);
        bindView.messageEditView.setOnClickListener(this);
        bindView.rootView.setOnClickListener(this);
        bindView.actLiveTitleView.summary.setOnClickListener(this);
        viewCount.setOnClickListener(this);
        // On this screen the live-time area is hidden and the follow area shown.
        bindView.actLiveTitleView.liveTimeBg.setVisibility(View.GONE);
        bindView.actLiveTitleView.followLayout.setVisibility(View.VISIBLE);
        GlideHelper.loadCircleImage(context,bindView.actLiveTitleView.userPhoto, bean.teacherHeadPicture, R.mipmap.defaul_head_img);
        bindView.actLiveTitleView.userName.setText(bean.teacherName);
        bindView.actLiveTitleView.title.setText(bean.title);
        bindView.actLiveTitleView.startTimeStr.setText(BusinessTimeFormat.showLivePlayTime(bean.startTime, bean.endTime));
        bindView.beginStartTime.setText(BusinessTimeFormat.showLivePlayTime(bean.startTime, bean.endTime) + " 开始直播");
        bindView.actLiveTitleView.followLayout.setOnClickListener(this);
        bindView.actLiveTitleView.userPhoto.setOnClickListener(this);
        bindView.likeCountBtn.setOnClickListener(this);
        bindView.subscribeBtn.setOnClickListener(this);
        bindView.optBtn1.setOnClickListener(this);
        // optBtn1 is wired but hidden; the option group toggled by setOptBtn covers only optBtn2
        // to optBtn4.
        bindView.optBtn1.setVisibility(View.GONE);
        bindView.optBtn2.setOnClickListener(this);
        bindView.optBtn3.setOnClickListener(this);
        bindView.optBtn4.setOnClickListener(this);
        bindView.optBtn5.setOnClickListener(this);
        bindView.sendBtn.setOnClickListener(this);
        // The keyboard's Done action sends the message just like sendBtn; other actions return
        // false so the editor keeps its default handling.
        bindView.messageEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handled = true;
                doSendText(bindView.messageEdit,false);
            }
            return handled;
        });
        // Fills the counters, mic icon and follow state from detailBean.
        refreshChangeView();
    }

    @Override
    public void onTouch(MotionEvent event) {
    }

    @Override
    public void notifyMsg(final TCChatEntity entity) {
        // Stores the entity in the shared chat list on the calling thread, then updates the
        // on-screen list on the UI thread.
        actContract.getChatMessage().add(entity);
        runOnUiThread(() -> {
            // Caps the displayed history: once it exceeds 1000 entries, the oldest are dropped
            // down to 900. For example, 1001 entries become 900, and the new one makes 901. The
            // shared list is not trimmed here.
            if (listData.size() > 1000) {
                while (listData.size() > 900) {
                    listData.remove(0);
                }
            }
            listData.add(entity);
            adapter.notifyDataSetChanged();
            getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAnchorEnter(String userId) {
        Log.d(TAG, "onAnchorEnter userId=" + userId);
        // Only the teacher's id shows the anchor container; with TRTC, the teacher's video view is
        // bound to it and playback starts, with the result only logged. On the Aliyun path this
        // method is reached from the prepared listener, where the player is already running.
        if (userId.equals(detailBean.teacherUserId)) {
            mVideoViewAnchor.setVisibility(View.VISIBLE);
            if (isTRTC) {
                TCVideoViewMgr.o.setTCVideoView(userId,mVideoViewAnchor).startPlay(userId, (code, msg) ->
                        Log.d(TAG, "onAnchorEnter startPlay code = " + code + "," + msg)
                );
            }
        }
        // Every user, the teacher included, is also passed to mVideoViewMgr.
        mVideoViewMgr.onUserEnter(userId);

    }

    @Override
    public void onAnchorExit(String userId) {
        Log.d(TAG, "onAnchorExit userId=" + userId);
        // A teacher exit hides the anchor container, while other users are removed through
        // mVideoViewMgr; in both cases playback for that user is stopped.
        if (userId.equals(detailBean.teacherUserId)) {
            mVideoViewAnchor.setVisibility(View.GONE);
        } else {
            mVideoViewMgr.onUserExit(userId);
        }
        mLiveRoom.stopPlay(userId, null);
    }

    @Override
    public void onKickoutJoinAnchor() {
        mVideoViewMgr.onKickoutJoinAnchor();
    }

    @Override
    public void refreshChangeView() {
        // Returns quietly before any bean has arrived.
        if (detailBean == null) {
            return;
        }
        // playStatus 1 shows the reservation count with the reserve label; any other status shows
        // the live viewer count with the watch label.
        if(detailBean.playStatus == 1){
            viewCount.setText(detailBean.subCount + " 预约");
        }else{
            viewCount.setText(detailBean.livePeopleCount + " 观看");
        }
        bindView.likeCount.setText(detailBean.likeCount + "");
        // forbidMike 1 picks one icon and any other value picks the other; optBtn3 opens the mic
        // request dialog only for 1.
        Drawable drawable = DrawableUtils.getDrawable(context, detailBean.forbidMike == 1 ? R.mipmap.common_pic_109 : R.mipmap.common_pic_121);
        bindView.forbidMike.setCompoundDrawables(null, drawable, null, null);
        if (detailBean.isFollow) {
            bindView.actLiveTitleView.followFlag.setVisibility(View.GONE);
            bindView.actLiveTitleView.followText.setText("已关注");
        } else {
            bindView.actLiveTitleView.followFlag.setVisibility(View.VISIBLE);
            bindView.actLiveTitleView.followText.setText("关注");
        }
    }

    @Override
    public void screenChange() {
        // Rebinds the stream to this layout's anchor container and rebuilds listData from the chat
        // list kept in actContract, then redraws the counters. Nothing happens until both the
        // container and the bean exist.
        if (mVideoViewAnchor != null && detailBean != null) {
            if(isTRTC) {
                TCVideoViewMgr.o.setTCVideoView(detailBean.teacherUserId,mVideoViewAnchor);
            }else {
                TCVideoViewMgr.o.getAliyunVideoView().bindView(mVideoViewAnchor);
            }
            listData.clear();
            listData.addAll(actContract.getChatMessage());
            adapter.notifyDataSetChanged();
            getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
            refreshChangeView();
        }
    }

    @Override
    public void enterRoomSucceed() {
        onMainAnchorEnter();
        // On the non-TRTC path, a new Aliyun player is attached to the activity's video view,
        // bound to the anchor container, and prepared asynchronously on liveUrl. The prepared
        // listener starts playback and calls onAnchorEnter for the teacher, which makes the
        // container visible.
        if(!isTRTC) {
            AliyunVodPlayer aliPlayer = new AliyunVodPlayer(context);
            aliPlayer.disableNativeLog();
            aliPlayer.setOnPreparedListener(() -> {
                ZwLog.d("准备好了...");
                aliPlayer.start();
                onAnchorEnter(detailBean.teacherUserId);
            });
            actContract.getAliyunVideoView().setAliyunVodPlayer(aliPlayer);
            actContract.getAliyunVideoView().bindView(mVideoViewAnchor);
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            alsb.setSource(detailBean.liveUrl);
            aliPlayer.prepareAsync(alsb.build());
            ZwLog.d("playUrl=" + detailBean.liveUrl);
        }
        // The guide and the clear-screen handler are set up on both playback paths.
        startGuideView();
    }

    private void startGuideView(){
        // The guide animation shows only on the first entry: the stored flag defaults to true and
        // is written false before showing, and the view is hidden again 3500 ms later.
        if ((Boolean)SPUtils.getV("isFirstInLive",true)) {
            SPUtils.put("isFirstInLive",false);
            bindView.guideGif.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.live_clear_tip).into(bindView.guideGif);
            bindView.guideGif.postDelayed(() -> {
                bindView.guideGif.clearAnimation();
                bindView.guideGif.setVisibility(View.GONE);
            },3500);
        }
        // Clear-screen taps alternate between hiding the overlay (isUp starts true) and restoring
        // it. While the input bar is visible, a tap only closes the keyboard and the toggle keeps
        // its state.
        bindView.clearScreenView.setOnClickListener(new View.OnClickListener() {
            private boolean isUp = true;

            @Override
            public void onClick(View v) {
                if(bindView.messageEditBg.getVisibility() == View.VISIBLE){
                    KeyboardUtils.hide(context);
                }else {
                    onSlideAction(isUp);
                    isUp = !isUp;
                }
            }
        });
    }

    @Override
    public void notBeginLive() {
        // For a live that has not started, shows the start time and a reservation button whose
        // text reflects isSub.
        bindView.beginStartTime.setText(detailBean.startTimeStr + " 开始直播");
        bindView.subscribeBtn.setText(detailBean.isSub ? "已预约" : "立即预约");
        bindView.beginStartTimeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(final View v) {
        // Branches guarded by actContract.isEnterRoom(true) do nothing when it returns false.
        if (v == bindView.actLiveTitleView.userPhoto) {
            MyLiveListActivity.start(context, detailBean.teacherUserId, detailBean.teacherId);
        } else if (v == bindView.actLiveTitleView.closeBtn) {
            finish();
        } else if (v == bindView.messageEditView) {
            if(actContract.isEnterRoom(true)) {
                KeyboardUtils.show(context, bindView.messageEdit);
            }
        } else if (v == bindView.rootView) {
            // A tap on the background closes the option group and, if the input bar is up, the
            // keyboard.
            if (isOptVisible()) {
                setOptBtn(false);
            }
            if(bindView.messageEditBg.getVisibility() == View.VISIBLE){
                KeyboardUtils.hide(context);
            }
        } else if (v == bindView.actLiveTitleView.summary) {
            if (detailBean == null) {
                return;
            }
            // Summary sheet: full width at the bottom, with the picture only when summaryUrl is
            // not empty and a fallback text when summary is empty.
            DialogManager.o.showDialog(context, R.layout.live_summary_dialog, R.style.speed_dialog, (Dialog dialog, LiveSummaryDialogBinding binding) ->
            {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
                if (LengthUtils.isNotEmpty(detailBean.summaryUrl)) {
                    binding.summaryPhoto.setVisibility(View.VISIBLE);
                    GlideHelper.loadImage(context, binding.summaryPhoto, detailBean.summaryUrl, R.drawable.def_pic);
                }
                binding.summary.setText(LengthUtils.isEmpty(detailBean.summary) ? "主播很懒，什么都没有留下" : detailBean.summary);
                binding.closeBtn.setOnClickListener(v1 -> dialog.dismiss());
            });
        } else if (v == bindView.actLiveTitleView.followLayout) {
            // Follow, like and subscribe each request the inverse of the matching flag currently
            // in detailBean.
            teacherFollowOperation(!detailBean.isFollow);
        }else if (v == bindView.likeCountBtn) {
            if(actContract.isEnterRoom(true)) {
                liveLikeOperation(!detailBean.isLike);
            }
        } else if (v == bindView.subscribeBtn) {
            subLiveOperate(actContract.getLiveId(), !detailBean.isSub);
        } else if (v == bindView.optBtn1) {
            if(actContract.isEnterRoom(true)) {
                setOptBtn(false);
            }
        } else if (v == bindView.optBtn2) {
            ShareSdkHelper.o.shareVod(getActivity(), actContract.getLiveId(), bindView.optBtn2);
            setOptBtn(false);
        } else if (v == bindView.optBtn3) {
            // The option group closes first, even when the room check then fails. The mic request
            // dialog opens only when forbidMike is 1: video calls callLinkMic with 1 and voice
            // with 0. Cancel only dismisses, because every button dismisses first.
            setOptBtn(false);
            if(actContract.isEnterRoom(true)) {
                if (detailBean.forbidMike == 1) {
                    DialogManager.o.showDialog(context, R.layout.apply_mike_dialog, R.style.bottom_dialog, (Dialog dialog, ApplyMikeDialogBinding binding) ->
                    {

                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(lp);
                        window.setGravity(Gravity.BOTTOM);
                        View.OnClickListener listener = v1 -> {
                            dialog.dismiss();
                            if (v1 == binding.videoBtn) {
                                callLinkMic(actContract.getLiveId(), 1);
                            } else if (v1 == binding.voiceBtn) {
                                callLinkMic(actContract.getLiveId(), 0);
                            }
                        };
                        binding.cancelBtn.setOnClickListener(listener);
                        binding.videoBtn.setOnClickListener(listener);
                        binding.voiceBtn.setOnClickListener(listener);
                    });
                }
            }
        } else if (v == bindView.optBtn4) {
            // Floating window: without overlay permission, a toast is shown and permission is
            // requested, and the float is not opened during this tap. With permission, the task
            // moves to the background and the float shows either the teacher's TRTC view or the
            // Aliyun view.
            if (!LiveFloatHelper.INSTANCE.hasPermission()) {
                ToastUtils.show("请先赋予悬浮框应用权限!");
                LiveFloatHelper.INSTANCE.checkAndRequestPermission(new SimpleSpecialPermissionAdapter() {
                    @Override
                    public void onDenied(Special permission) {
                        super.onDenied(permission);
                    }

                    @Override
                    public void onGranted(Special permission) {
                        super.onGranted(permission);
                    }
                });
            }else if(actContract.isEnterRoom(true)){
                setOptBtn(false);
                if (getActivity() != null) {
                    getActivity().moveTaskToBack(true);
                }
                if(isTRTC){
                    // The last argument is whether the source is "weblive" on TRTC; on the Aliyun
                    // path it is always true.
                    LiveFloatHelper.INSTANCE.show(detailBean,null, TCVideoViewMgr.o.getTCVideoView(detailBean.teacherUserId),TextUtils.equals(detailBean.source,"weblive"));
                }else{
                    LiveFloatHelper.INSTANCE.show(detailBean,actContract.getAliyunVideoView(),null, true);
                }
            }
        } else if (v == bindView.optBtn5) {
            if(actContract.isEnterRoom(true)) {
                // optBtn5 toggles the option group open and closed.
                setOptBtn(!isOptVisible());
            }
        } else if (v == bindView.sendBtn) {
            doSendText(bindView.messageEdit,false);
        } else if (v == bindView.fullScreenBtn) {
            actContract.orientationChange();
        } else if (v == viewCount) {
            if(actContract.isEnterRoom(true)) {
                // The audience list dialog gets refreshChangeView as its callback so the counters
                // can be redrawn from it.
                new LiveAudienceUserListDialog(context, detailBean, false,this::refreshChangeView).show();
            }
        }
    }

    private boolean isOptVisible() {
        // optBtn2's visibility stands for the whole group, since setOptBtn always changes the
        // three buttons together.
        return bindView.optBtn2.getVisibility() == View.VISIBLE;
    }

    private void setOptBtn(boolean visible) {
        if (visible) {
            bindView.optBtn2.setVisibility(View.VISIBLE);
            bindView.optBtn3.setVisibility(View.VISIBLE);
            bindView.optBtn4.setVisibility(View.VISIBLE);
        } else {
            bindView.optBtn2.setVisibility(View.GONE);
            bindView.optBtn3.setVisibility(View.GONE);
            bindView.optBtn4.setVisibility(View.GONE);
        }
    }

    /**
     * 订阅直播
     *
     * @param liveId
     */
    private void subLiveOperate(String liveId, final boolean isSub) {
        // Reservation needs notification permission, so without it a dialog offers the system
        // settings and no request is sent.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            DialogManager.o.showDialog(context, R.layout.live_hint_dialog, (Dialog dialog, LiveHintDialogBinding binding) -> {
                binding.msg.setText("未检查到通知栏权限,请先设置!");
                binding.affirmBtn.setText("去设置");
                binding.affirmBtn.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    AppUtils.openPermissionSetting(context);
                });
            });
            return;
        }
        // The loading dialog is dismissed in resultUI on success and failure alike.
        final Dialog dialog = LoadingDialog.show(context, "请求中...");
        // The type parameter is 1 to reserve and 0 to cancel.
        AppNet.post("https://api.liveapp.example/live/live_main/subLiveOperate")
                .setParam("liveId", liveId)
                .setParam("type", isSub ? 1 : 0)
                .build()
                .call(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean succ, String msg, String data) {
                        dialog.dismiss();
                        if (succ) {
                            // The flag and button change only after the server confirms. Reserving
                            // shows a confirmation and schedules the reminder through AlarmHelper
                            // inside the dialog callback; cancelling removes the reminder.
                            detailBean.isSub = isSub;
                            if (detailBean.isSub) {
                                bindView.subscribeBtn.setText("已预约");
                                DialogManager.o.showDialog(context, R.layout.common_hint_dialog, (Dialog dialog1, CommonHintDialogBinding binding) -> {
                                    binding.icon.setImageResource(R.mipmap.common_pic_105);
                                    binding.title.setText("预约成功！");
                                    binding.msg.setText("将在开播前5分钟提醒您~");
                                    AlarmHelper.o.setLiveTime(detailBean);
                                });
                            } else {
                                bindView.subscribeBtn.setText("立即预约");
                                AlarmHelper.o.cancelLiveTime(detailBean);
                            }
                        } else {
                            showToastError(msg);
                        }
                    }
                });
    }

    @Override
    public void onSlideAction(boolean up) {
        // up hides the title, chat, input, options, like button and full-screen button. down
        // restores them (the full-screen button only for sources other than "app") and scrolls to
        // the newest message. The input bar is hidden in both directions.
        if (up) {
            bindView.fullScreenBtn.setVisibility(View.GONE);
            bindView.actLiveTitleView.actLiveTitle.setVisibility(View.GONE);
            bindView.messageListVew.setVisibility(View.GONE);
            bindView.messageEditView.setVisibility(View.GONE);
            bindView.optBg.setVisibility(View.GONE);
            bindView.likeCountBtn.setVisibility(View.GONE);
        } else {
            if(!TextUtils.equals(detailBean.source,"app")) {
                bindView.fullScreenBtn.setVisibility(View.VISIBLE);
            }
            bindView.actLiveTitleView.actLiveTitle.setVisibility(View.VISIBLE);
            bindView.messageListVew.setVisibility(View.VISIBLE);
            bindView.messageEditView.setVisibility(View.VISIBLE);
            bindView.optBg.setVisibility(View.VISIBLE);
            bindView.likeCountBtn.setVisibility(View.VISIBLE);
            getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        }
        bindView.messageEditBg.setVisibility(View.GONE);
    }

    @Override
    protected int onGetLayoutId() {
        // The layout whose generated binding is PcLiveAudiencePBinding.
        return R.layout.pc_live_audience_p;
    }

}
