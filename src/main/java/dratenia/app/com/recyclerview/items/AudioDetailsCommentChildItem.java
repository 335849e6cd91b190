/*
 * Renders one reply inside an expanded comment thread: avatar, a "sender 回复 receiver:" header and
 * the reply text. initObj takes the expand listener from the holder's extra objects. Clicks either
 * collapse the thread or post a CommentBus event to reply. The last reply of a thread carries the
 * divider and the collapse control.
 */
package dratenia.app.com.recyclerview.items;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.R;
import dratenia.app.com.bean.CommentReplyBean;
import dratenia.app.com.bus.CommentBus;
import dratenia.app.com.databinding.AudioDetailsCommentChildItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.BaseViewHolder;
import dratenia.app.com.recyclerview.SimpleViewHolder;

public class AudioDetailsCommentChildItem extends SimpleViewHolder<AudioDetailsCommentChildItemBinding, CommentReplyBean> implements View.OnClickListener {
    /**
     * Stays null when no OnExpandableListener was passed to initObj; clicks on the collapse
     * control are then ignored.
     */
    private AudioDetailsCommentItem.OnExpandableListener listener;
    public AudioDetailsCommentChildItem(View itemView) {
        super(itemView);
        bindView.openExtend.setOnClickListener(this);
        bindView.fromNickname.setOnClickListener(this);
        bindView.fromContent.setOnClickListener(this);
    }

    @Override
    public BaseViewHolder<CommentReplyBean> initObj(Object... t) {
        // Scans every extra object, so the last matching listener wins.
        for (Object o : t) {
            if (o instanceof AudioDetailsCommentItem.OnExpandableListener) {
                listener = (AudioDetailsCommentItem.OnExpandableListener) o;
            }
        }
        return super.initObj(t);
    }

    @Override
    public void refreshUI(CommentReplyBean data, int layoutPosition) {
        GlideHelper.loadCircleImage(context,bindView.fromAvatar,data.fromAvatar,R.drawable.def_circle_pic);
        // The span colours the sender's nickname length onward for three characters. For example,
        // with "Li" it covers indices 2 to 5, which is " 回复". It uses the single static span
        // shared with AudioDetailsCommentItem.
        SpannableString dxString = new SpannableString(data.fromNickname+" 回复 "+data.toNickname+":");
        int fromNicknameLength = data.fromNickname.length();
        if (fromNicknameLength>0) dxString.setSpan(AudioDetailsCommentItem.replyColor,fromNicknameLength,fromNicknameLength+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindView.fromNickname.setText(dxString);
        bindView.fromContent.setText(data.content);
        // isEndComment marks the last reply shown; only that row shows the divider and the
        // collapse button.
        if (data.isEndComment){
            bindView.line.setVisibility(View.VISIBLE);
            bindView.openExtend.setVisibility(View.VISIBLE);
        }else {
            bindView.line.setVisibility(View.GONE);
            bindView.openExtend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == bindView.openExtend){
            // Collapses by the parent comment, which the reply holds in commentBean.
            if (listener!=null)listener.unExpand(data.commentBean);
        }else if (view == bindView.fromNickname||view == bindView.fromContent){
            // Replying to your own reply is skipped. Otherwise the event carries both the parent
            // comment and this reply as the target.
            if (!TextUtils.equals(UserManager.instance.getUserId(),data.fromId)) EventBus.getDefault().post(new CommentBus(data.commentBean,data));
        }
    }
}
