/*
 * Wraps the reply that lists one chapter's lessons as CouCourseListDetail rows, which carry the
 * played and total seconds.
 */
package dratenia.app.com.bean.course;

import java.util.List;

import dratenia.app.com.bean.square.CouCourseListDetail;

/**
 * The lessons of a chapter, with the student's played time.
 */
public class UserCourseListDetailBean {
    private List<CouCourseListDetail> userCourseListDetailRecords;

    public List<CouCourseListDetail> getUserCourseListDetailRecords() {
        return userCourseListDetailRecords;
    }

    public void setUserCourseListDetailRecords(List<CouCourseListDetail> userCourseListDetailRecords) {
        this.userCourseListDetailRecords = userCourseListDetailRecords;
    }
}
