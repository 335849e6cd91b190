package dratenia.app.com.event;

import dratenia.app.com.bean.square.CouCourseMain;

/**
 * Posted sticky with the loaded course so that the introduction tab can show its content.
 */
public class RefreshCourseDetail {
    private final CouCourseMain mCouCourseMain;

    public RefreshCourseDetail(CouCourseMain couCourseMain) {
        mCouCourseMain = couCourseMain;
    }

    public CouCourseMain getmCouCourseMain() {
        return mCouCourseMain;
    }
}
