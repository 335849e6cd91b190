/*
 * Shows one card in the horizontal recommended-audio strip: cover, play count and name, with a tap
 * opening the audio details. The card width is computed once from the screen width in the
 * constructor and applied on every bind.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ScreenUtils;
import dratenia.app.com.bean.AudioRecommendChildBean;
import dratenia.app.com.databinding.AudioRecommendChildItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.ui.activity.AudioDetailsActivity;
import dratenia.app.com.util.Utils;

public class AudioRecommendChildItem extends SimpleViewHolder<AudioRecommendChildItemBinding, AudioRecommendChildBean> {

    private int width;

    public AudioRecommendChildItem(View view) {
        super(view);
        view.setOnClickListener(v -> {
            //打开音频详情
            AudioDetailsActivity.start(context, data);
        });
        // Sizes cards so about 3.9 fit across the screen; for example a 1080 px wide screen gives
        // (int)(1080 / 3.9) = 276 px.
        width = (int) (ScreenUtils.getWidth(context) / 3.9f);
    }

    @Override
    public void refreshUI(AudioRecommendChildBean item, int position) {
        //封面
        GlideHelper.loadImage(context, bindView.photo,
                data.coverImage,
                GlideHelper.radius_8,
                R.drawable.def_course_icon);

        // A null audioCount clears the count text instead of leaving a reused card's old value.
        if (data.audioCount != null) {
            bindView.tvNum.setText(Utils.showNumberFormat(data.audioCount.playNum));
        } else {
            bindView.tvNum.setText("");
        }
        bindView.name.setText(data.name);
        bindView.photoRoot.setWidth(width);
    }
}
