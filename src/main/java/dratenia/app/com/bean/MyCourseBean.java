/*
 * Course item in a user's list, where getViewId picks between two view ids based on isAudio. The
 * copying constructor turns a MyCourseBean2 into this shape: id becomes courseMainId, name becomes
 * title, and seconds becomes courseTime.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class MyCourseBean implements SimpleCacheViewId {
    public String id;
    public String courseMainId;
    public int studyNum;
    public String title;
    public String typeName;
    public String introduction;
    public String coverImage;
    public int courseSecond;
    public int learnedTime;
    public int listNum;
    public boolean isFinished;
    public String imgUrl2;
    public int courseTime;

    public transient boolean isAudio;
    public transient boolean isCollect;

    public transient int beanType;

    @Override
    public int getViewId() {
        // isAudio is transient and defaults to false, so the video layout is used unless a caller
        // sets it.
        return isAudio ?  R.layout.my_course_list_item : R.layout.my_course_video_list_item;
    }

    public MyCourseBean() {
    }

    public MyCourseBean(MyCourseBean2 bean) {
        this.courseMainId = bean.id;
        this.title = bean.name;
        this.introduction = bean.summary;
        this.imgUrl2 = bean.coverImage;
        // playedTime maps to learnedTime; id, studyNum, isFinished and isAudio keep their
        // defaults.
        this.learnedTime = bean.playedTime;
        this.courseTime = bean.seconds;
        this.listNum = bean.chapterNum;
        this.beanType = bean.beanType;
    }
}
