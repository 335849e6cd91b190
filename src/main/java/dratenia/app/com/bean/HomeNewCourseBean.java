/*
 * Field-less list item that does nothing except return one fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class HomeNewCourseBean implements SimpleCacheViewId{
    @Override
    public int getViewId() {
        return R.layout.home_new_course_item;
    }
}
