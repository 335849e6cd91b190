/*
 * Wraps a CouCourseMain as a list item that can be selected.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.square.CouCourseMain;

public class CourseTypeChildBean implements SimpleCacheViewId {
    /**
     * Final, so the wrapped course is fixed at construction; only isSelect changes after that.
     */
    public final CouCourseMain bean;
    public transient boolean isSelect = false;

    public CourseTypeChildBean(CouCourseMain bean) {
        this.bean = bean;
    }

    @Override
    public int getViewId() {
        return R.layout.course_type_child_item;
    }
}
