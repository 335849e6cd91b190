/*
 * Binds one top-level comment: author, text, time, and a preview of its first reply. While the
 * thread is collapsed and has more than one reply, an expand button is shown that calls the
 * listener passed through initObj. Tapping the text posts a CommentBus event so the page can open
 * a reply to this comment, unless the current user wrote it.
 */
package dratenia.app.com.recyclerview.items;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.R;
import dratenia.app.com.bean.AudioDetailsCommentBean;
import dratenia.app.com.bean.CommentReplyBean;
import dratenia.app.com.bus.CommentBus;
import dratenia.app.com.databinding.AudioDetailsCommentItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.BaseViewHolder;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.util.LengthUtils;

public class AudioDetailsCommentItem extends SimpleViewHolder<AudioDetailsCommentItemBinding, AudioDetailsCommentBean> implements View.OnClickListener {
    private OnExpandableListener listener;
    /**
     * Static and shared by every holder of this type and by AudioDetailsCommentChildItem, which
     * colours the " 回复" part of reply headers with it.
     */
    public static final ForegroundColorSpan replyColor = new ForegroundColorSpan(Color.parseColor("#333333"));

    public AudioDetailsCommentItem(View itemView) {
        super(itemView);
        bindView.content.setOnClickListener(this);
        bindView.openExtend.setOnClickListener(this);
    }

    @Override
    public BaseViewHolder<AudioDetailsCommentBean> initObj(Object... t) {
        // Takes the last OnExpandableListener among the extra objects; listener stays null if
        // there is none.
        for (Object o : t) {
            if (o instanceof OnExpandableListener) {
                listener = (OnExpandableListener) o;
            }
        }
        return super.initObj(t);
    }

    @Override
    public void refreshUI(AudioDetailsCommentBean data, int layoutPosition) {
        bindView.nickname.setText(data.nickname);
        bindView.content.setText(data.content);
        bindView.createTime.setText(data.createTime);
        GlideHelper.loadCircleImage(context,bindView.avatar,data.avatar,R.drawable.def_circle_pic);
        // The reply preview appears only when replyList has entries.
        if (LengthUtils.isNotEmpty(data.replyList)){
            bindView.replyView.setVisibility(View.VISIBLE);
            setReplyInfo(data.replyList);
        }else {
            bindView.replyView.setVisibility(View.GONE);
        }
        // The divider is hidden while the thread is expanded; the last child reply row then shows
        // its own divider.
        bindView.line.setVisibility(data.expandableOpen?View.GONE:View.VISIBLE);
    }

    /**
     * Shows only the first reply, and links it back to this comment so that later events can reach
     * the parent.
     */
    private void setReplyInfo(List<CommentReplyBean> replyList) {
        // The expand button shows only when the thread is collapsed and has more than one reply.
        // For example, replyCount 3 shows it, while replyCount 1 hides it, since its single reply
        // is already previewed.
        bindView.openExtend.setVisibility((!data.expandableOpen&&data.replyCount>1)?View.VISIBLE:View.GONE);
        CommentReplyBean replyBean = replyList.get(0);
        replyBean.commentBean = data;
        GlideHelper.loadCircleImage(context,bindView.fromAvatar,replyBean.fromAvatar,R.drawable.def_circle_pic);
        SpannableString dxString = new SpannableString(replyBean.fromNickname+" 回复 "+replyBean.toNickname+":");
        int fromNicknameLength = replyBean.fromNickname.length();
        if (fromNicknameLength>0) dxString.setSpan(replyColor,fromNicknameLength,fromNicknameLength+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindView.fromNickname.setText(dxString);
        bindView.fromContent.setText(replyBean.content);
    }


    @Override
    public void onClick(View view) {
        if (view == bindView.content){
            // Unlike the child item, the event carries only the comment, so the reply targets the
            // comment itself.
            if (!TextUtils.equals(UserManager.instance.getUserId(),data.fromId)) EventBus.getDefault().post(new CommentBus(data));
        }else if (view == bindView.openExtend){
            if (listener!=null)listener.expand(data);
        }
    }

    /**
     * expand is fired from the parent's button and unExpand from the last child reply; both pass
     * the top-level comment.
     */
    public interface OnExpandableListener {
        void expand(AudioDetailsCommentBean data);
        void unExpand(AudioDetailsCommentBean data);
    }
}
