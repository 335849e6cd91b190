/*
 * Gives screens a title bar: once the parent's onCreate has run, the back button finishes the
 * activity. When needTranslucentNavigation returns true, the title area is padded.
 */
package dratenia.app.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * 有标题栏的界面
 */
public abstract class TitleBaseActivity<ViewData extends ViewDataBinding> extends ModelActivity<ViewData>{
  protected ImageView leftView;
  protected TextView titleView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = bindView.getRoot();

    // The layout must contain backBtn and titleView, and setTitle only works after onCreate has
    // found titleView.
    leftView = rootView.findViewById(R.id.backBtn);
    leftView.setOnClickListener(v->{
      finish();
    });
    titleView = rootView.findViewById(R.id.titleView);
    if(needTranslucentNavigation()){
      setTitlePadding(rootView);

    }
  }

  @Override
  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }


}
