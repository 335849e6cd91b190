package dratenia.app.com.bean.square;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

/**
 * A course. playType 2 is a paid course (price shown after "¥"), any other value is free.
 * content is the HTML introduction. isJoin / isCollect tell whether the user has put the course
 * in the course table / collected it. The home feed adds these rows straight into its list, so
 * the row layout is the free course row.
 */
public class CouCourseMain implements SimpleCacheViewId {
    private String id;
    private String title;
    private String introduction;
    private String content;
    private String imgUrl2;
    private String coverImage;
    private String price;
    private int playType;
    private int studyNum;
    private boolean isJoin;
    private boolean isCollect;
    private List<CouTeacherListBean> couTeacherList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public List<CouTeacherListBean> getCouTeacherList() {
        return couTeacherList;
    }

    public void setCouTeacherList(List<CouTeacherListBean> couTeacherList) {
        this.couTeacherList = couTeacherList;
    }

    @Override
    public int getViewId() {
        return R.layout.home_free_course_item;
    }

    public static class CouTeacherListBean {
        private String name;
        private String professionalName;
        private String content;
        private String avatarImage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfessionalName() {
            return professionalName;
        }

        public void setProfessionalName(String professionalName) {
            this.professionalName = professionalName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAvatarImage() {
            return avatarImage;
        }

        public void setAvatarImage(String avatarImage) {
            this.avatarImage = avatarImage;
        }
    }

    /**
     * A question about the course; the introduction tab declares a list of them and reads none.
     */
    public static class ProblemListBean {
    }
}
