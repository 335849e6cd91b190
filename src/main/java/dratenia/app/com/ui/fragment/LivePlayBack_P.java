/*
 * Shows a playback screen for a live session and adapts the shared playback logic in LivePlayBack
 * to this layout. bindUI copies views from the generated binding into the base class's fields, so
 * base-class code drives this layout's player, progress bar, time labels and title bar.
 * setLiveDetailBean adds a start-to-end time label and, only for a bean whose source is "web", a
 * fixed aspect rate and a visible full-screen button. Tapping the summary view opens a full-width
 * dialog at the bottom of the screen, filled from the same detail bean.
 */
package dratenia.app.com.ui.fragment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dratenia.app.com.R;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.databinding.ActLiveTitleBinding;
import dratenia.app.com.databinding.LivePlayBackPBinding;
import dratenia.app.com.databinding.LiveSummaryDialogBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.ui.activity.ModelActivity;
import dratenia.app.com.util.BusinessTimeFormat;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.DialogManager;

public class LivePlayBack_P extends LivePlayBack<LivePlayBackPBinding> implements View.OnClickListener {

    /**
     * Summary view in the title bar; onClick matches on this exact reference to open the summary
     * dialog.
     */
    private View summary;
    protected ActLiveTitleBinding actLiveTitleView;

    @Override
    protected void bindUI() {
        ModelActivity.setTitlePadding(bindView.actLiveTitleView.actLiveTitle);
        videoParent = bindView.videoParent;
        playView = bindView.playView;
        backBtn = bindView.actLiveTitleView.closeBtn;
        changeScreenBtn = bindView.changeScreenBtn;
        startTime = bindView.startTime;
        endTime = bindView.endTime;
        progressBar = bindView.progressBar;
        // Kept as its own field because setLiveDetailBean later writes startTimeStr through it.
        actLiveTitleView = bindView.actLiveTitleView;
        shareBtn = bindView.shareBtn;
        // Hidden here, so the time text set in setLiveDetailBean is the only time shown in the
        // title bar.
        actLiveTitleView.liveTimeBg.setVisibility(View.GONE);
        summary = bindView.actLiveTitleView.summary;
        followLayout = bindView.actLiveTitleView.followLayout;
        followFlag = bindView.actLiveTitleView.followFlag;
        userPhoto = bindView.actLiveTitleView.userPhoto;
        userName = bindView.actLiveTitleView.userName;
        title = bindView.actLiveTitleView.title;
        followText = bindView.actLiveTitleView.followText;
        viewCount = bindView.actLiveTitleView.viewCount;
        summary.setOnClickListener(this);
        // backOpt is dereferenced on tap. The button is only made visible in setLiveDetailBean
        // after backOpt has been checked for null there.
        bindView.fullScreenBtn.setOnClickListener(v -> backOpt.orientationChange());
    }

    @Override
    public void setLiveDetailBean(LiveDetailBean detailBean) {
        // The base call runs first, so base-class state is set from the bean before this layout
        // adds its own changes.
        super.setLiveDetailBean(detailBean);
        // When either backOpt or the bean is null, the time label and the full-screen button keep
        // whatever state the layout gave them.
        if (backOpt != null && detailBean != null) {
            actLiveTitleView.startTimeStr.setText(BusinessTimeFormat.showLivePlayTime(detailBean.startTime, detailBean.endTime));
            if ("web".equals(detailBean.source) ) {
                // Fixes the video area to a width-to-height rate of 1.777 for web-sourced sessions
                // only; other sources keep the container's existing rate.
                videoParent.setRate(1.777f);
                bindView.fullScreenBtn.setVisibility(View.VISIBLE);
            } else
                bindView.fullScreenBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.live_play_back_p;
    }

    @Override
    public void onClick(View view) {
        if (view == summary) {
            // The dialog is built from detailBean, so a tap that comes before any bean arrives
            // does nothing.
            if (detailBean == null)
                return;
            DialogManager.o.showDialog(getContext(), R.layout.live_summary_dialog, R.style.speed_dialog,
                    (Dialog dialog, LiveSummaryDialogBinding bindView) -> {
                        Window window = dialog.getWindow();
                        // Widens the dialog window to the full screen width and pins it to the
                        // bottom edge before its content is filled.
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(params);
                        window.setGravity(Gravity.BOTTOM);
                        // The photo is made visible only when a summary image URL exists;
                        // otherwise it keeps the dialog layout's default visibility.
                        if (LengthUtils.isNotEmpty(detailBean.summaryUrl)) {
                            bindView.summaryPhoto.setVisibility(View.VISIBLE);
                            GlideHelper.loadImage(getContext(), bindView.summaryPhoto, detailBean.summaryUrl, R.drawable.def_pic);

                        }
                        // An empty or missing summary falls back to a fixed placeholder message.
                        bindView.summary.setText(LengthUtils.isEmpty(detailBean.summary) ? "主播很懒，什么都没有留下" : detailBean.summary);
                        bindView.closeBtn.setOnClickListener(v -> dialog.dismiss());
                    });
        }
    }

    /**
     * Left empty on purpose, so the base class's full-screen control setup is not applied to this
     * layout.
     */
    @Override
    protected void setVideoScreenControl() {
        //not set full screen
    }
}
