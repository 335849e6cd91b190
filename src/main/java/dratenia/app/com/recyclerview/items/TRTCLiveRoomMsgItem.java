/*
 * A chat message row in a live room. Type 3 messages hide the avatar and show the content alone on
 * up to six lines. Every other type shows a circular avatar and "sender: content" on up to three
 * lines, with the sender name colored.
 */
package dratenia.app.com.recyclerview.items;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import dratenia.app.com.R;
import dratenia.app.com.bean.TCChatEntity;
import dratenia.app.com.databinding.TrtcliveroomItemMsgBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.recyclerview.BaseItemHolder;

public class TRTCLiveRoomMsgItem extends BaseItemHolder<TrtcliveroomItemMsgBinding, TCChatEntity> {

    public TRTCLiveRoomMsgItem(View itemView) {
        super(itemView);
    }

    @Override
    public void refreshUI(TCChatEntity chat, int position) {
        if (chat.getType() == 3) {
            bindView.photoBg.setVisibility(View.GONE);
            bindView.sendContext.setMaxLines(6);
            bindView.sendContext.setText(chat.getContent());
        } else {
            bindView.photoBg.setVisibility(View.VISIBLE);
            // For sender "abc" and content "hi" the text is "abc: hi", and the span covers indexes
            // 0 to 3, so only "abc" takes app_color_20.
            SpannableString spanStr = new SpannableString(chat.getSenderName() + ":" + " " + chat.getContent());
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_20));
            spanStr.setSpan(span, 0, chat.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            bindView.sendContext.setMaxLines(3);
            bindView.sendContext.setText(spanStr);
            // A missing or failed avatar falls back to the default head image.
            GlideHelper.loadCircleImage(context, bindView.photo, chat.getHeadImage(), R.mipmap.defaul_head_img);
        }
    }
}
