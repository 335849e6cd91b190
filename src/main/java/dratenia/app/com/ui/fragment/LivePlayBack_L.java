/*
 * Landscape playback fragment: maps its binding's views onto the fields the base class expects,
 * adds a summary side panel and lets a tap on the video hide or show the title bar and bottom
 * controls. Because this class is LivePlayBack_L, the base's back button asks the host to change
 * orientation instead of finishing.
 */
package dratenia.app.com.ui.fragment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dratenia.app.com.R;
import dratenia.app.com.databinding.LivePlayBackLBinding;
import dratenia.app.com.databinding.LiveSummaryLDialogBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.util.DensityUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.DialogManager;

public class LivePlayBack_L extends LivePlayBack<LivePlayBackLBinding> implements View.OnClickListener{
    private View summary;
    /**
     * True while the overlays are hidden; each call to setVideoScreenControl flips it.
     */
    private boolean isClearView = false;

    @Override
    protected int onGetLayoutId() {
        return R.layout.live_play_back_l;
    }

    @Override
    protected void bindUI() {
        playView = bindView.playView;
        // The same view serves as both playView and videoParent, so the web rate set in the base
        // applies to the player frame.
        videoParent = bindView.playView;
        backBtn = bindView.actLiveTitleView.closeBtn;
        changeScreenBtn = bindView.changeScreenBtn;
        startTime = bindView.startTime;
        endTime = bindView.endTime;
        progressBar = bindView.progressBar;
        shareBtn = bindView.shareBtn;
        summary = bindView.actLiveTitleView.summary;

        followLayout = bindView.actLiveTitleView.followLayout;
        followFlag = bindView.actLiveTitleView.followFlag;
        userPhoto = bindView.actLiveTitleView.userPhoto;
        userName = bindView.actLiveTitleView.userName;
        title = bindView.actLiveTitleView.title;
        followText = bindView.actLiveTitleView.followText;
        viewCount = bindView.actLiveTitleView.viewCount;

        // These two clicks go to this class's onClick; the other buttons use the base listener.
        summary.setOnClickListener(this);
        bindView.playView.setOnClickListener(this);
    }

    @Override
    protected void setVideoScreenControl() {
        isClearView = !isClearView;
        if (isClearView) {
            bindView.actLiveTitleView.actLiveTitle.setVisibility(View.GONE);
            bindView.bottomViewBg.setVisibility(View.GONE);
        } else {
            bindView.actLiveTitleView.actLiveTitle.setVisibility(View.VISIBLE);
            bindView.bottomViewBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (summary == view) {
            if (detailBean == null) return;
            // The dialog is docked to the end edge, 380 dp wide and full height.
            DialogManager.o.showDialog(context, R.layout.live_summary_l_dialog, R.style.full_dialog, (Dialog dialog, LiveSummaryLDialogBinding binding) -> {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = DensityUtils.dp2px(context, 380);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setGravity(Gravity.END);

                // The summary image stays hidden unless summaryUrl has text; the text falls back
                // to a default message when summary is empty.
                if (LengthUtils.isNotEmpty(detailBean.summaryUrl)) {
                    binding.summaryPhoto.setVisibility(View.VISIBLE);
                    GlideHelper.loadImage(context, binding.summaryPhoto, detailBean.summaryUrl, R.drawable.def_pic);
                }
                binding.summary.setText(LengthUtils.isEmpty(detailBean.summary) ? "主播很懒，什么都没有留下" : detailBean.summary);
                binding.closeBtn.setOnClickListener(view1 -> dialog.dismiss());
            });
        } else if (bindView.playView == view) {
            setVideoScreenControl();
        }
    }
}
