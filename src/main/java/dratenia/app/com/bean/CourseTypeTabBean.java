/*
 * Tab list item that wraps a CourseTypeBean, with a selection flag and a selectPosition that
 * starts at 0.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class CourseTypeTabBean implements SimpleCacheViewId {
    public final CourseTypeBean bean;
    /**
     * Unlike isSelect, this field is not transient, so serialization keeps it.
     */
    public int selectPosition = 0;
    public transient boolean isSelect = false;

    public CourseTypeTabBean(CourseTypeBean bean) {
        this.bean = bean;
    }

    @Override
    public int getViewId() {
        return R.layout.course_tab_item;
    }
}
