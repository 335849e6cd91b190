package dratenia.app.com.bean.square;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A lesson of a chapter (row type 1). Times are in seconds; playType 1 is a free trial lesson.
 * playIng, fist, isTopItem and isLastItem are list state set on the client.
 */
public class CouCourseListDetail implements MultiItemEntity {
    private String id;
    private String courseListId;
    private String courseDetailId;
    private String courseDetailName;
    private int playedTime;
    private int totalTime;
    private int playType;
    private transient boolean playIng;
    private transient boolean fist;
    public transient boolean isTopItem;
    public transient boolean isLastItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseListId() {
        return courseListId;
    }

    public void setCourseListId(String courseListId) {
        this.courseListId = courseListId;
    }

    public String getCourseDetailId() {
        return courseDetailId;
    }

    public void setCourseDetailId(String courseDetailId) {
        this.courseDetailId = courseDetailId;
    }

    public String getCourseDetailName() {
        return courseDetailName;
    }

    public void setCourseDetailName(String courseDetailName) {
        this.courseDetailName = courseDetailName;
    }

    public int getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(int playedTime) {
        this.playedTime = playedTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public boolean isPlayIng() {
        return playIng;
    }

    public void setPlayIng(boolean playIng) {
        this.playIng = playIng;
    }

    /**
     * Same flag as setPlayIng, under the name the player's lesson panel uses.
     */
    public void setPlaying(boolean playing) {
        this.playIng = playing;
    }

    /**
     * Marks the first lesson of a loaded chapter.
     */
    public void setFist(boolean fist) {
        this.fist = fist;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
