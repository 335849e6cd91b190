package dratenia.app.com.event;

import dratenia.app.com.bean.square.CouCourseListDetail;

/**
 * The lesson the user picked in a course's lesson list.
 */
public class OnItemEvent {
    private final CouCourseListDetail mCouCourseListDetail;

    public OnItemEvent(CouCourseListDetail couCourseListDetail) {
        mCouCourseListDetail = couCourseListDetail;
    }

    public CouCourseListDetail getmCouCourseListDetail() {
        return mCouCourseListDetail;
    }
}
