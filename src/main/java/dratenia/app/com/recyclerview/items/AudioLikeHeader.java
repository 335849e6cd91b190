/*
 * Holder for a static header row: bindViewHolder does nothing, so the row shows its inflated
 * layout and ignores its bean.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import dratenia.app.com.bean.AudioLikeHeaderBean;
import dratenia.app.com.databinding.AudioLikeHeaderBinding;
import dratenia.app.com.recyclerview.BindViewHolder;

public class AudioLikeHeader extends BindViewHolder<AudioLikeHeaderBinding, AudioLikeHeaderBean> {
    public AudioLikeHeader(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(AudioLikeHeaderBean data, int position) {

    }
}
