/*
 * The constructor looks up each view in source by id, checks its type and assigns it to the
 * fragment's field. unbind drops the fragment reference first and then nulls those same fields.
 * The fragment may use the fields only between these two calls.
 */
package dratenia.app.com.ui.fragment.square;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dratenia.app.com.R;

/**
 * ButterKnife binding for the eight views of CourseIntroductionFragment. unbind() may be called
 * only once; a second call throws IllegalStateException.
 */
public class CourseIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is what marks the bindings as cleared.
   */
  private CourseIntroductionFragment target;

  /**
   * source must be the inflated root that holds every one of the ids below.
   */
  public CourseIntroductionFragment_ViewBinding(CourseIntroductionFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error message raised when a lookup fails.
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.rclTeacher = Utils.findRequiredViewAsType(source, R.id.rcl_teacher, "field 'rclTeacher'", RecyclerView.class);
    target.rclStudentCase = Utils.findRequiredViewAsType(source, R.id.rcl_student_case, "field 'rclStudentCase'", RecyclerView.class);
    target.rclCommonProblem = Utils.findRequiredViewAsType(source, R.id.rcl_common_problem, "field 'rclCommonProblem'", RecyclerView.class);
    target.tvStudentCase = Utils.findRequiredViewAsType(source, R.id.tv_student_case, "field 'tvStudentCase'", TextView.class);
    target.tvCommonProblem = Utils.findRequiredViewAsType(source, R.id.tv_common_problem, "field 'tvCommonProblem'", TextView.class);
    target.rclCertificate = Utils.findRequiredViewAsType(source, R.id.rcl_certificate, "field 'rclCertificate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call stops at the check above.
    this.target = null;

    // Nulling lets the fragment's views be collected; the fragment must not read these fields
    // after unbind.
    target.tvIntroduction = null;
    target.tvTeacher = null;
    target.rclTeacher = null;
    target.rclStudentCase = null;
    target.rclCommonProblem = null;
    target.tvStudentCase = null;
    target.tvCommonProblem = null;
    target.rclCertificate = null;
  }
}
