/*
 * Binds CourseListFragment's rclCourseList to the rcl_course_list view, failing if that view is
 * missing or of another class, and clears it on unbind; a second unbind throws
 * IllegalStateException.
 */
package dratenia.app.com.ui.fragment.square;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dratenia.app.com.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    target.rclCourseList = Utils.findRequiredViewAsType(source, R.id.rcl_course_list, "field 'rclCourseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclCourseList = null;
  }
}
