/*
 * Binds one card in the user's own live-session list, showing the cover, title, view count and
 * creation time. The session status then selects one of three views: a playing animation, the
 * scheduled time, or an ended marker. The card has no click handling.
 */
package dratenia.app.com.recyclerview.items;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import dratenia.app.com.R;
import dratenia.app.com.bean.MyLiveBean;
import dratenia.app.com.databinding.ActMyLiveItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.util.BusinessTimeFormat;

public class MyLiveItem extends BaseLiveItem<ActMyLiveItemBinding, MyLiveBean> {

    public MyLiveItem(View itemView) {
        super(itemView);
    }

    @Override
    public void refreshUI(MyLiveBean liveBean, int position) {
        GlideHelper.loadImage(context, bindView.livePic, liveBean.cover, GlideHelper.radius_8, R.drawable.live_item_bg);
        bindView.title.setText(liveBean.title);
        bindView.viewCount.setText(liveBean.viewCount + "观看");
        bindView.createTime.setText(liveBean.createTime);

        // The status views are hidden first because holders are reused; a playStatus outside 0–2
        // leaves all three hidden.
        bindView.playAnimation.setVisibility(View.GONE);
        bindView.isLiveEnd.setVisibility(View.GONE);
        bindView.playTime.setVisibility(View.GONE);

        // Status 0 is live and starts the playFlag animation, 1 shows the start–end time, and 2
        // shows the ended marker.
        switch (liveBean.playStatus) {
            case 0:
                bindView.playAnimation.setVisibility(View.VISIBLE);
                ((AnimationDrawable) bindView.playFlag.getDrawable()).start();
                break;
            case 1:
                bindView.playTime.setVisibility(View.VISIBLE);
                bindView.playTime.setText(BusinessTimeFormat.showLivePlayTime(liveBean.startTime, liveBean.endTime));
                break;
            case 2:
                bindView.isLiveEnd.setVisibility(View.VISIBLE);
                break;
        }
    }
}
