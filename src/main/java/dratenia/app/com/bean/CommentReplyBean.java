/*
 * One reply to a comment, carrying the sender's and recipient's names, avatars and ids.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class CommentReplyBean implements SimpleCacheViewId {
    public String id;
    public String audioId;
    public String commentId;
    public String fromNickname;
    public String fromAvatar;
    public String fromId;
    public String toNickname;
    public String toAvatar;
    public String toId;
    public String content;
    public String createTime;
    /**
     * Set to the parent comment by AudioDetailsCommentBean.addChild; transient, so it never
     * appears in serialized data.
     */
    public transient AudioDetailsCommentBean commentBean;
    /**
     * True only for the last reply that addChild inserts under a comment.
     */
    public transient boolean isEndComment;

    @Override
    public int getViewId() {
        return R.layout.audio_details_comment_child_item;
    }
}
