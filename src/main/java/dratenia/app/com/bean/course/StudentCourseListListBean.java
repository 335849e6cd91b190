/*
 * Wraps the reply that lists a course's chapters, each a CouCourseList that can expand into its
 * lessons.
 */
package dratenia.app.com.bean.course;

import java.util.List;

import dratenia.app.com.bean.square.CouCourseList;

/**
 * The chapters of a course, with the student's records.
 */
public class StudentCourseListListBean {
    private List<CouCourseList> studentCourseListList;

    public List<CouCourseList> getStudentCourseListList() {
        return studentCourseListList;
    }

    public void setStudentCourseListList(List<CouCourseList> studentCourseListList) {
        this.studentCourseListList = studentCourseListList;
    }
}
