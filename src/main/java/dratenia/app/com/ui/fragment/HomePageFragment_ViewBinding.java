/*
 * Binds the views of a layout to fields of a HomePageFragment and wires six of them to its
 * onViewClicked handler. The constructor looks up each view by id in the source view and casts it
 * to the field type. Clickable views are also kept in private fields, so unbind can detach their
 * listeners after clearing the fragment's view fields. unbind may run only once per binding.
 */
package dratenia.app.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratenia.app.com.R;
import dratenia.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private HomePageFragment target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners.
   */
  private View courseTabClick;
  private View audioTabClick;
  private View zhaopinClick;
  private View examTabClick;
  private View imageVideoClick;
  private View titleSerchClick;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the quoted description naming the
    // field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // Clickable views are found first and cast second, because the same view also receives a
    // listener; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.ll_tab_course, "field 'llTabCourse' and method 'onViewClicked'");
    target.llTabCourse = Utils.castView(view, R.id.ll_tab_course, "field 'llTabCourse'", LinearLayout.class);
    courseTabClick = view;
    // The debouncing listener ignores rapid repeated taps and forwards one click to the fragment
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_audio, "field 'llTabAudio' and method 'onViewClicked'");
    target.llTabAudio = Utils.castView(view, R.id.ll_tab_audio, "field 'llTabAudio'", LinearLayout.class);
    audioTabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast and listen pattern as the two tabs above, for the view bound to the zhaopin
    // field.
    view = Utils.findRequiredView(source, R.id.zhaopin, "field 'zhaopin' and method 'onViewClicked'");
    target.zhaopin = Utils.castView(view, R.id.zhaopin, "field 'zhaopin'", LinearLayout.class);
    zhaopinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_exam, "field 'llTabExam' and method 'onViewClicked'");
    target.llTabExam = Utils.castView(view, R.id.ll_tab_exam, "field 'llTabExam'", LinearLayout.class);
    examTabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_video, "field 'imageVideo' and method 'onViewClicked'");
    target.imageVideo = Utils.castView(view, R.id.image_video, "field 'imageVideo'", ImageView.class);
    imageVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are bound in one call and need no cleanup beyond nulling the
    // field.
    target.rclCourse = Utils.findRequiredViewAsType(source, R.id.rcl_course, "field 'rclCourse'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.title_serch, "field 'titleSerch' and method 'onViewClicked'");
    target.titleSerch = Utils.castView(view, R.id.title_serch, "field 'titleSerch'", TextView.class);
    titleSerchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five listeners, this one calls the no-argument onViewClicked overload,
        // so the fragment is not told which view was tapped.
        target.onViewClicked();
      }
    });
    // The remaining display-only views, all required to exist in the layout.
    target.rclCourseRecommend = Utils.findRequiredViewAsType(source, R.id.rcl_course_recommend, "field 'rclCourseRecommend'", RecyclerView.class);
    target.rclCourseNew = Utils.findRequiredViewAsType(source, R.id.rcl_course_new, "field 'rclCourseNew'", RecyclerView.class);
    target.reclType = Utils.findRequiredViewAsType(source, R.id.recl_type, "field 'reclType'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", LinearLayout.class);
    target.imgBanner2 = Utils.findRequiredViewAsType(source, R.id.img_banner2, "field 'imgBanner2'", ImageView.class);
    target.imgBanner3 = Utils.findRequiredViewAsType(source, R.id.img_banner3, "field 'imgBanner3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so a second unbind finds null
    // and throws.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the old layout.
    target.banner = null;
    target.llTabCourse = null;
    target.llTabAudio = null;
    target.zhaopin = null;
    target.llTabExam = null;
    target.imageVideo = null;
    target.rclCourse = null;
    target.swipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.titleSerch = null;
    target.rclCourseRecommend = null;
    target.rclCourseNew = null;
    target.reclType = null;
    target.llRecommend = null;
    target.llNew = null;
    target.llFree = null;
    target.imgLayout = null;
    target.imgBanner2 = null;
    target.imgBanner3 = null;

    // Removing each listener drops the anonymous listener that holds the target, and then the
    // stored view is released.
    courseTabClick.setOnClickListener(null);
    courseTabClick = null;
    audioTabClick.setOnClickListener(null);
    audioTabClick = null;
    zhaopinClick.setOnClickListener(null);
    zhaopinClick = null;
    examTabClick.setOnClickListener(null);
    examTabClick = null;
    imageVideoClick.setOnClickListener(null);
    imageVideoClick = null;
    titleSerchClick.setOnClickListener(null);
    titleSerchClick = null;
  }
}
