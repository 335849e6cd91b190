/*
 * Runs the audience screen of a live room on top of PCLiveAndience, binding the header, chat list,
 * action buttons and video container from the layout binding. Room data comes in through
 * setLiveDetailBean, which fills the UI only when actContract and the bean are both present.
 * onInit calls it again after mapping mVideoViewAnchor and viewCount. New chat messages go into
 * actContract's shared chat list and into the local listData, and screenChange rebuilds listData
 * from that shared list. Video runs through TCVideoViewMgr when isTRTC is set, and otherwise
 * through an Aliyun player created in enterRoomSucceed. Button clicks lead to network calls,
 * dialogs or the floating window.
 */
package dratenia.app.com.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.qw.soul.permission.adapter.SimpleSpecialPermissionAdapter;
import com.qw.soul.permission.bean.Special;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.TCChatEntity;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ApplyMikeLDialogBinding;
import dratenia.app.com.databinding.CommonHintDialogBinding;
import dratenia.app.com.databinding.LiveSummaryLDialogBinding;
import dratenia.app.com.databinding.PcLiveAudienceLBinding;
import dratenia.app.com.helper.AlarmHelper;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.helper.ShareSdkHelper;
import dratenia.app.com.ui.activity.MyLiveListActivity;
import dratenia.app.com.ui.vfloat.LiveFloatHelper;
import dratenia.app.com.util.DensityUtils;
import dratenia.app.com.util.DrawableUtils;
import dratenia.app.com.util.KeyboardUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.LiveAudienceUserListDialog;
import dratenia.app.com.widget.LoadingDialog;
import dratenia.app.com.widget.video.TCVideoViewMgr;

public class PCLiveAndience_L extends PCLiveAndience<PcLiveAudienceLBinding> implements View.OnClickListener{

    /**
     * Container that holds the anchor's video view. It stays null until onInit, and screenChange
     * returns early while it is null.
     */
    private FrameLayout mVideoViewAnchor;

    @Override
    RecyclerView getRecyclerView() {
        return bindView.messageListVew;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mVideoViewAnchor = bindView.videoViewAnchor;
        viewCount = bindView.actLiveTitleView.viewCount;
        // Re-applies the current detailBean so that initUIData runs with viewCount and
        // mVideoViewAnchor already mapped. Nothing happens while actContract or detailBean is
        // null.
        setLiveDetailBean(detailBean);
    }

    @Override
    public void setLiveDetailBean(LiveDetailBean bean){
        super.setLiveDetailBean(bean);
        // Both checks are needed because initUIData reads bean fields and, through screenChange,
        // calls actContract.getChatMessage().
        if(actContract != null && bean != null){
            initUIData(bean);
        }
    }

    private void initUIData(LiveDetailBean bean) {
        bindView.actLiveTitleView.closeBtn.setOnClickListener(this);
        // Only the IME send action is consumed. Other editor actions return false, so the
        // keyboard's default handling still runs.
        bindView.messageEdit.setOnEditorActionListener((view, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                doSendText(bindView.messageEdit, false);
                handled = true;
            }
            return handled;
        });
        bindView.messageEdit.setOnClickListener(this);
        bindView.rootView.setOnClickListener(this);
        bindView.actLiveTitleView.summary.setOnClickListener(this);
        bindView.actLiveTitleView.followLayout.setVisibility(View.VISIBLE);
        GlideHelper.loadCircleImage(context, bindView.actLiveTitleView.userPhoto, bean.teacherHeadPicture, R.mipmap.defaul_head_img);
        bindView.actLiveTitleView.userName.setText(bean.teacherName);
        bindView.actLiveTitleView.title.setText(bean.title);
        bindView.actLiveTitleView.followLayout.setOnClickListener(this);
        bindView.actLiveTitleView.userPhoto.setOnClickListener(this);
        bindView.likeCountBtn.setOnClickListener(this);
        bindView.subscribeBtn.setOnClickListener(this);
        bindView.optBtn1.setOnClickListener(this);
        // optBtn1 keeps its listener but starts hidden, and setOptBtn never shows it.
        bindView.optBtn1.setVisibility(View.GONE);
        bindView.optBtn2.setOnClickListener(this);
        bindView.optBtn3.setOnClickListener(this);
        bindView.optBtn4.setOnClickListener(this);
        bindView.optBtn5.setOnClickListener(this);
        viewCount.setOnClickListener(this);
        // The clear-screen toggle keeps its own isUp flag. The first tap calls onSlideAction(true)
        // and hides the overlays, and the second tap passes false and brings them back. Calls to
        // onSlideAction from elsewhere do not change this flag.
        View.OnClickListener l = new View.OnClickListener() {
            boolean isUp = true;
            @Override
            public void onClick(View v) {
                onSlideAction(isUp);
                isUp = !isUp;
            }
        };
        bindView.clearScreenView.setOnClickListener(l);
        // refreshChangeView fills in the counters and the follow state. screenChange then attaches
        // the video and reloads the chat list.
        refreshChangeView();
        screenChange();
    }

    @Override
    public void notifyMsg(TCChatEntity entity) {
        // The entity is added to the shared list at once, on the calling thread, while listData
        // changes only on the UI thread. The shared list is what screenChange reloads from.
        actContract.getChatMessage().add(entity);
        runOnUiThread(() -> {
            // Trimming starts only above 1000 entries and then removes the oldest down to 900. For
            // example, at 1001 it drops 101 entries, and the new message makes 901. Only listData
            // is trimmed, not the shared chat list.
            if(listData.size() > 1000){
                while(listData.size() > 900){
                    listData.remove(0);
                }
            }
            listData.add(entity);
            adapter.notifyDataSetChanged();
            //保持自动滚动到最后一行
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
        // Only the teacher's user id counts as the main anchor. Under TRTC its stream is bound to
        // mVideoViewAnchor and playback starts, and the start result is only logged. Every user,
        // the teacher included, is then passed to mVideoViewMgr.
        if(userId.equals(detailBean.teacherUserId)){
            onMainAnchorEnter();
            if(isTRTC){
                TCVideoViewMgr.o.setTCVideoView(userId, mVideoViewAnchor)
                        .startPlay(userId,((code, msg) -> {
                            Log.d(TAG, "onAnchorEnter startPlay code = " + code + "," + msg);
                        }));
            }
        }
        mVideoViewMgr.onUserEnter(userId);
    }

    @Override
    public void onAnchorExit(String userId) {
        // When the teacher leaves, the anchor container is hidden. Any other user is removed from
        // mVideoViewMgr. Playback is stopped for the user either way.
        if(userId.equals(detailBean.teacherUserId)){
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
    public void refreshChangeView(){
        if(detailBean == null){
            return;
        }
        viewCount.setText(detailBean.livePeopleCount + " 观看");
        bindView.likeCount.setText(""+ detailBean.likeCount);
        // The icon depends on forbidMike == 1, which is the same value that lets optBtn3 open the
        // mic request dialog.
        Drawable topDrawable = DrawableUtils.getDrawable(context,
                detailBean.forbidMike == 1 ? R.mipmap.common_pic_109 : R.mipmap.common_pic_121);
        bindView.forbidMike.setCompoundDrawables(null,topDrawable,null,null);
        // The follow flag is hidden once the teacher is followed, and the text switches between
        // the followed and follow labels.
        if(detailBean.isFollow){
            bindView.actLiveTitleView.followFlag.setVisibility(View.GONE);
            bindView.actLiveTitleView.followText.setText("已关注");
        } else {
            bindView.actLiveTitleView.followFlag.setVisibility(View.VISIBLE);
            bindView.actLiveTitleView.followText.setText("关注");
        }
    }

    @Override
    public void screenChange() {
        if(mVideoViewAnchor == null || detailBean == null){
            return;
        }
        // Re-attaches the video to mVideoViewAnchor: the teacher's TC view under TRTC, or the
        // shared Aliyun view otherwise. The chat is then rebuilt from the shared list, so messages
        // that arrived earlier appear, and the list is scrolled to the newest one.
        if (isTRTC) {
            TCVideoViewMgr.o.setTCVideoView(detailBean.teacherUserId, mVideoViewAnchor);
        } else {
            TCVideoViewMgr.o.getAliyunVideoView().bindView(mVideoViewAnchor);
        }
        listData.clear();
        listData.addAll(actContract.getChatMessage());
        adapter.notifyDataSetChanged();
        getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        refreshChangeView();
    }

    @Override
    public void onTouch(MotionEvent event) {

    }

    @Override
    public void enterRoomSucceed() {
        // Runs only when isTRTC is false. The prepared listener is set before prepareAsync, so the
        // prepared event marks the anchor as entered and starts playback. The player is attached
        // to the activity's shared view and the anchor container, and it loads detailBean.liveUrl
        // as its source.
        if (!isTRTC) {
            AliyunVodPlayer aliyunVodPlayer = new AliyunVodPlayer(context);
            aliyunVodPlayer.disableNativeLog();
            aliyunVodPlayer.setOnPreparedListener(() -> {
                ZwLog.d("准备好了...");
                onMainAnchorEnter();
                aliyunVodPlayer.start();
            });
            actContract.getAliyunVideoView().setAliyunVodPlayer(aliyunVodPlayer);
            actContract.getAliyunVideoView().bindView(mVideoViewAnchor);
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(detailBean.liveUrl);
            aliyunVodPlayer.prepareAsync(asb.build());
        }
    }

    @Override
    public void notBeginLive() {
        // The subscribe button text follows isSub, and the start-time banner is shown with
        // detailBean.startTimeStr.
        bindView.subscribeBtn.setText(detailBean.isSub ? "已预约" : "立即预约");
        bindView.beginStartTimeView.setVisibility(View.VISIBLE);
        bindView.beginStartTime.setText(detailBean.startTimeStr + " 开始直播");
    }

    @Override
    public void onClick(View view) {
        // Each branch compares view by identity with one bound view. viewCount is the field mapped
        // in onInit.
        if (view == bindView.actLiveTitleView.userPhoto) {
            MyLiveListActivity.start(context, detailBean.teacherUserId, detailBean.teacherId);
        } else if (view == bindView.actLiveTitleView.closeBtn) {
            actContract.orientationChange();
        } else if (view == bindView.rootView) {
            // A tap on the root only collapses the option buttons, and only when they are showing.
            if(isOptVisible()){
                setOptBtn(false);
            }
        } else if (view == bindView.actLiveTitleView.summary) {
            if(detailBean == null){
                return;
            }
            // The summary dialog is 380 dp wide, converted to pixels, and fills the height. The
            // photo appears only when summaryUrl is not empty, and a fallback text replaces an
            // empty summary.
            DialogManager.o.showDialog(context, R.layout.live_summary_l_dialog, R.style.full_dialog, (Dialog dialog, LiveSummaryLDialogBinding binding) -> {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = DensityUtils.dp2px(context, 380);
                wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(wl);

                if(LengthUtils.isNotEmpty(detailBean.summaryUrl)){
                    binding.summaryPhoto.setVisibility(View.VISIBLE);
                    GlideHelper.loadImage(context, binding.summaryPhoto, detailBean.summaryUrl, R.drawable.def_pic);
                }
                binding.summary.setText(LengthUtils.isEmpty(detailBean.summary) ? "主播很懒，什么都没有留下" : detailBean.summary);
                binding.closeBtn.setOnClickListener(v -> {
                    dialog.dismiss();
                });
            });
        } else if (view == bindView.actLiveTitleView.followLayout) {
            // Follow, like and reserve each send the opposite of the current flag. Like and
            // reserve also require isEnterRoom(true) to pass first.
            teacherFollowOperation(!detailBean.isFollow);
        } else if (view == bindView.likeCountBtn) {
            if(actContract.isEnterRoom(true)){
                liveLikeOperation(!detailBean.isLike);
            }
        } else if (view == bindView.subscribeBtn) {
            if (actContract.isEnterRoom(true)) {
                subLiveOperate(actContract.getLiveId(), !detailBean.isSub);
            }
        } else if (view == bindView.optBtn1) {
            setOptBtn(false);
        } else if (view == bindView.optBtn2) {
            ShareSdkHelper.o.shareVod(getActivity(), actContract.getLiveId(), bindView.optBtn2);
            setOptBtn(false);
        } else if (view == bindView.optBtn3) {
            // The options collapse before the checks, so they close even when the dialog does not
            // open. The video button calls callLinkMic with 1 and the voice button with 0, after
            // the dialog is dismissed.
            setOptBtn(false);
            if (actContract.isEnterRoom(true) && detailBean.forbidMike == 1) {
                DialogManager.o.showDialog(context, R.layout.apply_mike_l_dialog, (Dialog dialog, ApplyMikeLDialogBinding binding) -> {
                    View.OnClickListener l = v -> {
                        dialog.dismiss();
                        if(v == binding.videoBtn){
                            callLinkMic(actContract.getLiveId(),1);
                        } else if(v == binding.voiceBtn){
                            callLinkMic(actContract.getLiveId(),0);
                        }
                    };
                    binding.videoBtn.setOnClickListener(l);
                    binding.voiceBtn.setOnClickListener(l);
                });
            }
        } else if (view == bindView.optBtn4) {
            // Without the floating-window permission, the user sees a toast and a permission
            // request. Both callbacks only call super, so the user has to tap again after granting
            // it.
            if (!LiveFloatHelper.INSTANCE.hasPermission()) {
                ToastUtils.show("请先赋予悬浮框应用权限!");
                LiveFloatHelper.INSTANCE.checkAndRequestPermission(new SimpleSpecialPermissionAdapter() {
                    @Override
                    public void onDenied(Special special) {
                        super.onDenied(special);

                    }

                    @Override
                    public void onGranted(Special special) {
                        super.onGranted(special);
                    }
                });
            } else {
                if (actContract.isEnterRoom(true)) {
                    setOptBtn(false);
                    if (getActivity() != null) {
                        // The task moves to the back first. After 1000 ms the floating window
                        // opens. Under TRTC it gets the teacher's TC view and whether source
                        // equals "weblive"; otherwise it gets the shared Aliyun view and true.
                        getActivity().moveTaskToBack(true);
                    }
                    view.postDelayed(() -> {
                        if(isTRTC){
                            LiveFloatHelper.INSTANCE.show(detailBean, null,
                                    TCVideoViewMgr.o.getTCVideoView(detailBean.teacherUserId),
                                    TextUtils.equals(detailBean.source, "weblive"));
                        } else {
                            LiveFloatHelper.INSTANCE.show(detailBean,
                                    actContract.getAliyunVideoView(), null, true);
                        }

                    }, 1000);
                }
            }
        } else if (view == bindView.optBtn5) {
            // Toggles optBtn2 to optBtn4 together, based on optBtn2's current visibility.
            setOptBtn(!isOptVisible());
        } else if(view == bindView.messageEdit){
            KeyboardUtils.show(context, bindView.messageEdit);
        } else if(view == viewCount){
            if(actContract.isEnterRoom(true)){
                // The viewer list dialog receives refreshChangeView as its callback, so it can
                // refresh the header counts.
                LiveAudienceUserListDialog dialog = new LiveAudienceUserListDialog(context, detailBean, true, this::refreshChangeView);
                dialog.show();
            }
        }
    }

    private boolean isOptVisible(){
        // Checking optBtn2 alone is enough, because setOptBtn always changes optBtn2, optBtn3 and
        // optBtn4 together.
        return bindView.optBtn2.getVisibility() == View.VISIBLE;
    }

    private void setOptBtn(boolean show){
        if(show){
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
     * The request type is 1 to reserve and 0 to cancel. isSub, the button text and the reminder
     * change only when the request succeeds. The loading dialog closes on either result.
     */
    private void subLiveOperate(String liveId, boolean isSub) {
        Dialog dialog = LoadingDialog.show(context, "请求中...");
        AppNet.post("https://api.example/live/live_main/subLiveOperate")
                .setParam("liveId", liveId)
                .setParam("type", isSub ? 1 : 0)
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean rs, String msg, String listResultBean) {
                dialog.dismiss();
                if (rs) {
                    detailBean.isSub = isSub;
                    if (detailBean.isSub) {
                        bindView.subscribeBtn.setText("已预约");
                        // The reminder is scheduled inside the hint dialog's setup callback, so
                        // AlarmHelper.setLiveTime runs when that dialog is built. Cancelling a
                        // reservation removes the reminder directly.
                        DialogManager.o.showDialog(context, R.layout.common_hint_dialog, (Dialog d, CommonHintDialogBinding binding) -> {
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
    public void onSlideAction(boolean isUp) {
        // true hides the title, chat list, option background, like button and input. false shows
        // them again and scrolls to the last message, because the chat may have grown while it was
        // hidden.
        if(isUp){
            bindView.actLiveTitleView.actLiveTitle.setVisibility(View.GONE);
            bindView.messageListVew.setVisibility(View.GONE);
            bindView.optBg.setVisibility(View.GONE);
            bindView.likeCountBtn.setVisibility(View.GONE);
            bindView.messageEdit.setVisibility(View.GONE);
        } else {
            bindView.actLiveTitleView.actLiveTitle.setVisibility(View.VISIBLE);
            bindView.messageListVew.setVisibility(View.VISIBLE);
            bindView.optBg.setVisibility(View.VISIBLE);
            bindView.likeCountBtn.setVisibility(View.VISIBLE);
            bindView.messageEdit.setVisibility(View.VISIBLE);
            //保持自动滚动到最后一行
            getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.pc_live_audience_l;
    }
}
