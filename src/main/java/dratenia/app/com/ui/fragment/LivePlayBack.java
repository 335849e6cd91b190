/*
 * Base class for the playback screens: shows a recorded live session with teacher info, a follow
 * toggle, share, a seek bar and a floating-window action, all driven by a LiveDetailBean.
 * Subclasses assign the protected view fields in bindUI. onInit then attaches the listeners, casts
 * the host activity to OnLivePlaybackOpt and applies any bean stored earlier. Through that
 * interface the host supplies the player view, which this fragment binds into playView, and
 * carries out seek and orientation requests. followOperation posts follow changes and updates the
 * label on success.
 */
package dratenia.app.com.ui.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qw.soul.permission.adapter.SimpleSpecialPermissionAdapter;
import com.qw.soul.permission.bean.Special;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.helper.ShareSdkHelper;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.ui.activity.MyLiveListActivity;
import dratenia.app.com.ui.vfloat.LiveFloatHelper;
import dratenia.app.com.widget.LoadingDialog;
import dratenia.app.com.widget.RateView;
import dratenia.app.com.widget.video.AliyunVideoView;
import dratenia.luck.picture.lib.tools.DateUtils;

public abstract class LivePlayBack<ViewData extends ViewDataBinding> extends BaseFragment<ViewData> {
    protected FrameLayout playView;
    /**
     * The host activity, set in onInit by casting; it is null before that, which setLiveDetailBean
     * and screenChange check for.
     */
    protected OnLivePlaybackOpt backOpt;

    protected RateView videoParent;
    protected View backBtn;
    protected View changeScreenBtn;
    protected TextView startTime;
    protected TextView endTime;
    protected SeekBar progressBar;
    protected View shareBtn;
    protected View followLayout;
    protected View followFlag;
    protected TextView followText;
    protected ImageView userPhoto;
    protected TextView userName;
    protected TextView title;
    protected TextView viewCount;
    /**
     * True while the user drags the seek bar; setPlayTime skips its updates then, so playback
     * ticks don't pull the thumb away.
     */
    private boolean isTouchSeekBar = false;
    /**
     * May be set before onInit; it is kept and applied once the views and backOpt exist.
     */
    protected LiveDetailBean detailBean;

    private final View.OnClickListener onClickListener = view -> {
        if (view == backBtn) {
            // In the landscape subclass, back asks the host to change orientation; any other
            // subclass finishes the activity.
            if (this instanceof LivePlayBack_L) {
                backOpt.orientationChange();
            } else {
                getActivity().finish();
            }
        }
        // Every remaining action needs the bean; back still works without it.
        if (detailBean == null) return;

        if (view == changeScreenBtn) {
            // Without the overlay permission the user is told and asked for it. The tap ends here
            // and must be repeated after granting, since the grant callbacks do nothing more.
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
                return;
            }
            // The app's task is sent to the background before the player view is handed to the
            // floating window.
            if (getActivity() != null) getActivity().moveTaskToBack(true);
            // For source "web" the window is shown 1000 ms later with true as the last argument;
            // other sources show it at once with false.
            if ("web".equals(detailBean.source)) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LiveFloatHelper.INSTANCE.show(detailBean, backOpt.getTXCloudVideoView(),  null, true);
                    }
                }, 1000);
            } else {
                LiveFloatHelper.INSTANCE.show(detailBean, backOpt.getTXCloudVideoView(),  null, false);
            }
        } else if (view == followLayout) {
            //关注/取关
            followOperation(!detailBean.isFollow);
        } else if (view == shareBtn) {
            //分享
            ShareSdkHelper.o.shareVod(getActivity(), detailBean.id, shareBtn);
        } else if (view == userPhoto) {
            //老师主页
            MyLiveListActivity.start(context, detailBean.teacherUserId, detailBean.teacherId);
        }
    };

    @Override
    protected void onInit() {
        bindUI();
        // Throws ClassCastException if the host activity does not implement OnLivePlaybackOpt.
        backOpt = (OnLivePlaybackOpt) getActivity();
        backBtn.setOnClickListener(onClickListener);
        changeScreenBtn.setOnClickListener(onClickListener);
        followLayout.setOnClickListener(onClickListener);
        shareBtn.setOnClickListener(onClickListener);
        userPhoto.setOnClickListener(onClickListener);

        // Placeholder range until setPlayTime supplies the real duration.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //该方法拖动进度条进度改变的时候调用。
                startTime.setText(DateUtils.timeParse(progress * 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //该方法拖动进度条开始拖动的时候调用。
                isTouchSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //该方法拖动进度条停止拖动的时候调用。
                isTouchSeekBar = false;
                // The bar counts in units of 1000, so progress is multiplied back for seekTo: a
                // thumb at 65 seeks to 65000.
                backOpt.seekTo(seekBar.getProgress() * 1000);
            }
        });
        // Re-applies a bean that arrived before onInit, when backOpt was still null.
        setLiveDetailBean(detailBean);
    }

    protected abstract void bindUI();

    @Override
    public void onResume() {
        super.onResume();
    }

    public void screenChange() {
        // Rebinds the host's player view into this fragment's playView, then refreshes the follow
        // label.
        if (backOpt != null) backOpt.getTXCloudVideoView().bindView(playView);
        updateChangeView();
    }

    public void setLiveDetailBean(LiveDetailBean detailBean) {
        this.detailBean = detailBean;
        // Without backOpt the bean is only stored; onInit calls this method again to finish.
        if (backOpt == null || detailBean == null) return;
        backOpt.getTXCloudVideoView().bindView(playView);
        GlideHelper.loadCircleImage(getContext(), userPhoto, detailBean.teacherHeadPicture, R.mipmap.defaul_head_img);
        userName.setText(detailBean.teacherName);
        title.setText(detailBean.title);
        viewCount.setText(detailBean.viewCount + " 观看");
        // For web sources the video box is set to a 1.777 rate, but only when the subclass
        // assigned videoParent.
        if ("web".equals(detailBean.source)) if (videoParent != null) videoParent.setRate(1.777f);
        changeScreenBtn.setVisibility(View.VISIBLE);
        // The follow control is hidden when the teacher is the signed-in user.
        if (TextUtils.equals(detailBean.teacherUserId, UserManager.instance.getUserId())) {
            followLayout.setVisibility(View.GONE);
        } else {
            followLayout.setVisibility(View.VISIBLE);
        }
        updateChangeView();
    }

    private void updateChangeView() {
        // followText is null until bindUI runs, so early calls do nothing.
        if (followText == null || detailBean == null) return;
        if (detailBean.isFollow) {
            followFlag.setVisibility(View.GONE);
            followText.setText("已关注");
        } else {
            followFlag.setVisibility(View.VISIBLE);
            followText.setText("关注");
        }
    }

    public void setPlayTime(long currProgress, long totalDuration) {
        if (!isTouchSeekBar && progressBar != null) {
            // Both values are divided by 1000, so 65000 of 180000 gives progress 65 of max 180;
            // the time labels get the undivided values.
            progressBar.setMax((int) (totalDuration / 1000));
            progressBar.setProgress((int) (currProgress / 1000));
            startTime.setText(DateUtils.timeParse(currProgress));
            endTime.setText(DateUtils.timeParse(totalDuration));
        }
    }
    private boolean isRequestTag = false;
    /**
     * 关注/取关
     */
    protected void followOperation(boolean isFollow) {
        // isRequestTag drops taps while a follow request is in flight; the callback clears it
        // whether the call succeeded or not.
        if (isRequestTag) return;
        isRequestTag = true;
        Dialog dialog = LoadingDialog.show(getContext(), "操作中...");
        // type is "1" to follow and "-1" to unfollow.
        AppNet.post("https://api.service.example/live/live_main/teacherFollowOperation")
                .setParam("teacherId", detailBean.teacherId)
                .setParam("type", isFollow ? "1" : "-1")
                .build()
                .call(new NetResultListener<String>(){
                    @Override
                    public void resultUI(boolean success, String msg, String data) {
                        dialog.dismiss();
                        isRequestTag = false;
                        if (success) {
                            // The bean changes only after a successful call, so a failure leaves
                            // the label as it was and shows msg.
                            detailBean.isFollow = isFollow;
                            updateChangeView();
                        } else showToastError(msg);
                    }
                });
    }

    /**
     * Implemented by the host activity. It supplies the player view and the screen orientation,
     * and carries out orientation changes and seeks; seekTo receives the bar's value times 1000.
     */
    public interface OnLivePlaybackOpt {
        AliyunVideoView getTXCloudVideoView();

        boolean isPortraitScreen();

        void orientationChange();

        void seekTo(int pos);
    }

    protected abstract void setVideoScreenControl();
}
