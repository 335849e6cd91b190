/*
 * A top-level comment together with its replies, kept in a recycler list. addChild inserts every
 * reply after the first at a given index. removeChild takes those same replies back out. Both do
 * nothing when there are fewer than two replies.
 */
package dratenia.app.com.bean;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AudioDetailsCommentBean implements SimpleCacheViewId {
    public String id;
    public String audioId;
    public String fromId;
    public String content;
    public String nickname;
    public String avatar;
    public String createTime;
    public int replyCount;
    public List<CommentReplyBean> replyList;
    public transient boolean isLoadReplayList = false;
    public transient boolean expandableOpen = false;

    public void addChild(int index, List<SimpleCacheViewId> mRecyclerList) {
        int size = replyList.size();
        if (size < 2) {
            return;
        }
        List<SimpleCacheViewId> list = new ArrayList<>();
        CommentReplyBean bean;
        // Starts at 1 so the first reply is skipped. With 3 replies, replies 1 and 2 are inserted,
        // and only reply 2 gets isEndComment set to true.
        for (int i = 1; i < size; i++) {
            bean = replyList.get(i);
            bean.commentBean = this;
            bean.isEndComment = (i == (size - 1));
            list.add(bean);
        }
        mRecyclerList.addAll(index, list);
    }


    public void removeChild(List<SimpleCacheViewId> mRecyclerList) {
        int size = replyList.size();
        if (size < 2) {
            return;
        }
        for (int i = 1; i < size; i++) {
            // CommentReplyBean does not override equals, so this removes the exact objects that
            // addChild inserted.
            mRecyclerList.remove(replyList.get(i));
        }
    }

    @Override
    public int getViewId() {
        return R.layout.audio_details_comment_item;
    }
}
