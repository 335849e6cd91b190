/*
 * Carries a comment bean together with an optional reply bean as one object; the one-argument
 * constructor leaves replyBean null.
 */
package dratenia.app.com.bus;

import dratenia.app.com.bean.AudioDetailsCommentBean;
import dratenia.app.com.bean.CommentReplyBean;

public class CommentBus {
    public AudioDetailsCommentBean data;
    public CommentReplyBean replyBean;

    public CommentBus(AudioDetailsCommentBean data) {
        this.data = data;
    }

    public CommentBus(AudioDetailsCommentBean data,CommentReplyBean replyBean) {
        this.data = data;
        this.replyBean = replyBean;
    }
}
