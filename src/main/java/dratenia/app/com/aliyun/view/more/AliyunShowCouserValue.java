/*
 * Mutable holder for the course selection that CourseListView reads. courseMainId chooses which
 * chapter lists to load, courseListId chooses which chapter to open, and id chooses which detail
 * row is marked playing. isFree is passed to the adapter, and isPlay lets every detail row be
 * played.
 */
package dratenia.app.com.aliyun.view.more;

public class AliyunShowCouserValue {

    private String id;
    private String courseListId;
    private String name;
    private String courseMainId;
    private boolean isFree;
    private boolean isPlay;


    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getCourseListId() {
        return courseListId;
    }

    public String getCourseMainId() {
        return courseMainId;
    }

    public void setCourseMainId(String courseMainId) {
        this.courseMainId = courseMainId;
    }

    public void setCourseListId(String courseListId) {
        this.courseListId = courseListId;
    }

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
}
