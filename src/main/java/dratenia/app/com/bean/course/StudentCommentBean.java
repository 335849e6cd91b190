/*
 * Holds one page of course comments. Each comment carries the writer's nickname and avatar, the
 * text and the creation time as a string.
 */
package dratenia.app.com.bean.course;

import java.util.List;

/**
 * One page of comments on a course (foreignKey = course id).
 */
public class StudentCommentBean {
    /**
     * This is null if the page has no pageList key; an empty list means no comments on this page.
     */
    private List<PageListBean> pageList;

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    public static class PageListBean {
        private String nickname;
        private String avatar;
        private String content;
        /**
         * Kept as the server's text, with no date parsing here.
         */
        private String createTime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
