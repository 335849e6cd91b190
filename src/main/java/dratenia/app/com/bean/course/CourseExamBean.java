/*
 * Holds one exam row of the user's exam list. It carries the id, name, cover, time window, status
 * and score, and names its own row layout through getViewId.
 */
package dratenia.app.com.bean.course;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

/**
 * One exam of the user. Times are "yyyy-MM-dd HH:mm:ss"; userExamStatus 1 not started, 2 in
 * progress, 3 scored, 4 ended. The score is a decimal, shown without an all-zero fraction.
 */
public class CourseExamBean implements SimpleCacheViewId {
    private String id;
    private String name;
    private String cover;
    /**
     * Both times stay as text in the stated pattern; any parsing or comparison happens outside
     * this class.
     */
    private String beginTime;
    private String endTime;
    /**
     * An int, so a missing key reads as 0, which matches none of the four statuses.
     */
    private int userExamStatus;
    /**
     * A double, so a score such as 85.0 must have its fraction trimmed when it is shown as 85.
     */
    private double userAnswerScore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getUserExamStatus() {
        return userExamStatus;
    }

    public void setUserExamStatus(int userExamStatus) {
        this.userExamStatus = userExamStatus;
    }

    public double getUserAnswerScore() {
        return userAnswerScore;
    }

    public void setUserAnswerScore(double userAnswerScore) {
        this.userAnswerScore = userAnswerScore;
    }

    @Override
    public int getViewId() {
        // A list adapter built on SimpleCacheViewId reads this to inflate the exam row for this
        // item.
        return R.layout.exam_page_list_item;
    }
}
