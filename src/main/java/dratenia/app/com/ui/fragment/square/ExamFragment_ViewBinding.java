/*
 * Connects the nine view fields of ExamFragment to views looked up by id in the inflated layout:
 * the exam list plus the loading, error and page-state views used by the base page. Each lookup
 * throws, naming the field, if its view is absent or of another class. unbind nulls the same
 * fields and drops target, so the fragment holds no references to destroyed views.
 */
package dratenia.app.com.ui.fragment.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dratenia.app.com.R;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    this.target = target;

    // The field text passed with each lookup only serves the error message when the view cannot be
    // found or cast.
    target.rclExamList = Utils.findRequiredViewAsType(source, R.id.rcl_exam_list, "field 'rclExamList'", RecyclerView.class);
    target.loadingErrorTip = Utils.findRequiredViewAsType(source, R.id.loading_error_tip, "field 'loadingErrorTip'", TextView.class);
    target.reLoadingHit = Utils.findRequiredViewAsType(source, R.id.reLoading_hit, "field 'reLoadingHit'", TextView.class);
    target.commonLoadingError = Utils.findRequiredViewAsType(source, R.id.common_loading_error, "field 'commonLoadingError'", ConstraintLayout.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.reLoading, "field 'reLoading'", TextView.class);
    target.loadingAnimation = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'loadingAnimation'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.commonLoading = Utils.findRequiredViewAsType(source, R.id.common_loading, "field 'commonLoading'", LinearLayout.class);
    target.commonPageState = Utils.findRequiredViewAsType(source, R.id.common_page_state, "field 'commonPageState'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExamFragment target = this.target;
    // target is cleared before the fields, so this check makes a repeated unbind throw instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, keeping both lists of fields in step.
    target.rclExamList = null;
    target.loadingErrorTip = null;
    target.reLoadingHit = null;
    target.commonLoadingError = null;
    target.reLoading = null;
    target.loadingAnimation = null;
    target.tips = null;
    target.commonLoading = null;
    target.commonPageState = null;
  }
}
