/*
 * CouCourseMain data reused as a list item; the only addition is getViewId, which returns a fixed
 * view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.square.CouCourseMain;

public class CourseBean extends CouCourseMain implements SimpleCacheViewId {
    @Override
    public int getViewId() {
        return R.layout.home_free_course_item;
    }
}
