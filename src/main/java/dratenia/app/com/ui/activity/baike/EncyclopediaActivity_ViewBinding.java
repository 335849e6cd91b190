/*
 * Binds EncyclopediaActivity's views through ButterKnife. The constructor looks up each view by id
 * in source, casts it to the field's type and stores it in the activity, then wires the
 * create-entry view to onViewClicked. unbind() reverses this by nulling the fields and the
 * listener, and it may be called only once.
 */
package dratenia.app.com.ui.activity.baike;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dratenia.app.com.R;

public class EncyclopediaActivity_ViewBinding implements Unbinder {
  private EncyclopediaActivity target;

  private View tvCreatEntryView;

  public EncyclopediaActivity_ViewBinding(EncyclopediaActivity target) {
    // Without an explicit root, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EncyclopediaActivity_ViewBinding(final EncyclopediaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.rclCollect = Utils.findRequiredViewAsType(source, R.id.rcl_collect, "field 'rclCollect'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);

    target.tvEntryNumber = Utils.findRequiredViewAsType(source, R.id.tv_entryNumber, "field 'tvEntryNumber'", TextView.class);
    target.tvEditUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_editUserNumber, "field 'tvEditUserNumber'", TextView.class);
    target.tvEditNumber = Utils.findRequiredViewAsType(source, R.id.tv_editNumber, "field 'tvEditNumber'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and kept in
    // tvCreatEntryView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_creat_entry, "field 'tvCreatEntry' and method 'onViewClicked'");
    target.tvCreatEntry = Utils.castView(view, R.id.tv_creat_entry, "field 'tvCreatEntry'", TextView.class);
    tvCreatEntryView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayoutEncyclopedia = Utils.findRequiredViewAsType(source, R.id.tab_layout_encyclopedia, "field 'tabLayoutEncyclopedia'", TabLayout.class);
  }

  @Override
  public void unbind() {
    EncyclopediaActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclCollect = null;
    target.toolbar = null;
    target.appbar = null;
    target.vpContent = null;
    target.tvEntryNumber = null;
    target.tvEditUserNumber = null;
    target.tvEditNumber = null;
    target.tvCreatEntry = null;
    target.tabLayoutEncyclopedia = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    tvCreatEntryView.setOnClickListener(null);
    tvCreatEntryView = null;
  }
}
