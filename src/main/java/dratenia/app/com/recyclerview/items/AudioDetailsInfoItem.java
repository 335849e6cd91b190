/*
 * Binds the info header of an audio detail page: price, creation time, summary with optional
 * image, and chapter name and manuscripts. A long summary that has an image is folded behind an
 * "add more" button. Opening it is recorded on the bean so later rebinds keep it open. The comment
 * button posts ShowAudioEdit for the page to open the comment editor.
 */
package dratenia.app.com.recyclerview.items;

import android.text.Html;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.R;
import dratenia.app.com.bean.AudioDetailsInfo;
import dratenia.app.com.bean.ShowAudioEdit;
import dratenia.app.com.databinding.ActAudioDetailsInfoBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.util.HtmlFromUtils;
import dratenia.app.com.util.LengthUtils;

public class AudioDetailsInfoItem extends SimpleViewHolder<ActAudioDetailsInfoBinding, AudioDetailsInfo> {
    public AudioDetailsInfoItem(View itemView) {
        super(itemView);
        bindView.commentBtn.setOnClickListener(view -> EventBus.getDefault().post(new ShowAudioEdit()));
        bindView.addMore.setOnClickListener(view -> {
            // Setting summaryIsOpen on the shared bean makes refreshUI show the full text after
            // this holder is recycled or rebound.
            bindView.summary.setText(data.audioBean.summary);
            bindView.addMore.setVisibility(View.GONE);
            data.audioBean.summaryIsOpen = true;
        });
        bindView.manuscriptsAddMore.setOnClickListener(view -> {
            // Renders the manuscripts with Html.fromHtml, or clears them when there are none.
            String manuscripts = data.audioBean.chapterInfo.manuscripts;
            if (LengthUtils.isNotEmpty(manuscripts)){
                bindView.manuscripts.setText(Html.fromHtml(manuscripts));
            }else {
                bindView.manuscripts.setText("");
            }
        });
    }

    @Override
    public void refreshUI(AudioDetailsInfo data, int layoutPosition) {
        // Without audioBean nothing is rebound, and the views keep whatever they showed before.
        if (data.audioBean==null)return;
        if (data.audioBean.chapterInfo!=null) {
            // The chapter price takes precedence over the audio price. A zero price shows an image
            // background with no text; otherwise text like "¥12" is shown and the background is
            // cleared.
            if (data.audioBean.chapterInfo.price == 0){
                bindView.price.setText("");
                bindView.price.setBackgroundResource(R.mipmap.common_pic_60);
            }else {
                bindView.price.setText("¥"+data.audioBean.chapterInfo.price);
                bindView.price.setBackgroundResource(0);
            }
        }else {
            if (data.audioBean.price == 0){
                bindView.price.setText("");
                bindView.price.setBackgroundResource(R.mipmap.common_pic_60);
            }else {
                bindView.price.setText("¥"+data.audioBean.price);
                bindView.price.setBackgroundResource(0);
            }
        }
        bindView.createTime.setText(data.audioBean.createTime);
        // The summary image frame is visible only when there is a summary image.
        if (LengthUtils.isNotEmpty(data.audioBean.summaryImgUrl)){
            bindView.summaryImageBg.setVisibility(View.VISIBLE);
            GlideHelper.loadImage(context,bindView.summaryImage,data.audioBean.summaryImgUrl,R.mipmap.default_rectangle_big);
        }else {
            bindView.summaryImageBg.setVisibility(View.GONE);
        }
        // The summary folds only when all of these hold: it is over 100 characters, a summary
        // image exists, and it has not been opened. For example, 150 characters with an image are
        // folded, while 150 characters without one show in full.
        if (data.audioBean.summary!=null&&data.audioBean.summary.length()>100&&LengthUtils.isNotEmpty(data.audioBean.summaryImgUrl)&&!data.audioBean.summaryIsOpen ){
            bindView.summary.setText("");
            bindView.addMore.setVisibility(View.VISIBLE);
        }else {
            bindView.addMore.setVisibility(View.GONE);
            bindView.summary.setText(data.audioBean.summary);
        }

        // With no chapterInfo, the chapter name, manuscripts and their image are left untouched.
        if (data.audioBean.chapterInfo!=null){
            if (LengthUtils.isNotEmpty(data.audioBean.chapterInfo.manuscriptsImgUrl)){
                bindView.manuscriptsSummaryImageBg.setVisibility(View.VISIBLE);
                GlideHelper.loadImage(context,bindView.manuscriptsSummaryImage,data.audioBean.chapterInfo.manuscriptsImgUrl,R.mipmap.default_rectangle_big);
            }else {
                bindView.manuscriptsSummaryImageBg.setVisibility(View.GONE);
            }
            bindView.name.setText(data.audioBean.chapterInfo.name);
            String s = data.audioBean.chapterInfo.manuscripts;
            if (LengthUtils.isNotEmpty(s)){
                HtmlFromUtils.setTextFromHtml(context, bindView.manuscripts, s);
            }else {
                bindView.manuscripts.setText("");
            }
        }
    }
}
