/*
 * Binds one row of an audio works list: cover, name, up to three label tags, summary, chapter
 * count, play count and a price or free badge, with a tap opening the audio details. Everything is
 * set on each bind, including cleared text and toggled visibility, so a reused row shows nothing
 * from its previous item.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.AudioBean;
import dratenia.app.com.bean.AudioLabelBean;
import dratenia.app.com.databinding.AudioWorksListItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.ui.activity.AudioDetailsActivity;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.Utils;

/**
 * 作品列表
 */
public class AudioWorksListItem extends SimpleViewHolder<AudioWorksListItemBinding, AudioBean> {

    public AudioWorksListItem(View view) {
        super(view);
        view.setOnClickListener(v -> {
            //打开音频详情
            AudioDetailsActivity.start(context, data);
        });
    }

    @Override
    public void refreshUI(AudioBean item, int position) {
        //封面
        GlideHelper.loadImage(context, bindView.photo, item.coverImage,
                GlideHelper.radius_8, R.drawable.def_course_icon);
        bindView.name.setText(item.name);

        // Only the first three labels are examined, and labels with empty content are skipped
        // without taking a fourth, so fewer than three tags may show. For example labels a, "", b,
        // c give "#a# #b# ".
        StringBuffer flagText = new StringBuffer();
        List<AudioLabelBean> labelList = item.labels;
        if (LengthUtils.isNotEmpty(labelList)) {
            int len = Math.min(labelList.size(), 3);
            for (int i = 0; i < len; i++) {
                if (LengthUtils.isNotEmpty(labelList.get(i).content)) {
                    flagText.append("#");
                    flagText.append(labelList.get(i).content);
                    flagText.append("# ");
                }
            }
        }
        bindView.flagText.setText(flagText.toString());
        bindView.contentText.setText(item.summary);
        // Renders the chapter count as 共N集, e.g. chapterNum 12 gives 共12集.
        bindView.chapterNum.setText("共" + item.chapterNum + "集");
        if (item.audioCount != null) {
            bindView.tvNum.setText(Utils.showNumberFormat(item.audioCount.playNum));
        } else {
            bindView.tvNum.setText("");
        }
        // Only a price of exactly 0 shows the free badge; any other value hides it and shows the
        // price after a ¥ sign.
        if (item.price == 0) {
            bindView.free.setVisibility(View.VISIBLE);
            bindView.price.setVisibility(View.GONE);
        } else {
            bindView.free.setVisibility(View.GONE);
            bindView.price.setVisibility(View.VISIBLE);
            bindView.price.setText("¥" + item.price);
        }

    }

}
