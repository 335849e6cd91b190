/*
 * Shows five child pages in a ViewPager under a row of five text tabs, where tab i and page i
 * share the same index in the tabs and fragments arrays. Tapping a tab selects its page through
 * onClick. Selecting a page restyles every tab in onPageSelected: the selected one turns
 * app_color_2 and bold and grows its text, and the others turn app_color_1 and normal and shrink.
 * While the pages scroll, the cursor view is moved by ViewUtils.pageScrolled.
 */
package dratenia.app.com.ui.fragment;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import dratenia.app.com.R;
import dratenia.app.com.adapter.PageFAdapter;
import dratenia.app.com.databinding.HomePageFragment2Binding;
import dratenia.app.com.ui.BaseActivity;
import dratenia.app.com.util.UiUtils;
import dratenia.app.com.widget.ViewUtils;

/**
 * 主页
 */
public class HomePageFragment2 extends BaseFragment<HomePageFragment2Binding> implements View.OnClickListener {
    /**
     * Array order is page order, so it must stay aligned with the tabs array and the indices used
     * in onClick.
     */
    private final Fragment[] fragments = {new HomePage1(),new AudioPageFragment(),new LiveHomeFragment(),new ShopHomePage(),new ExamInfoPage()};
    /**
     * Filled in onInit from the binding; index i styles page i.
     */
    private TextView[] tabs = new TextView[5];

    @Override
    protected int onGetLayoutId() {
        return R.layout.home_page_fragment2;
    }

    @Override
    protected void onInit() {
        BaseActivity.setTitlePadding(bindView.titleView);

        bindView.viewPager.addOnPageChangeListener(getOnPageChangeListener());
        // The child fragment manager makes the five pages nested fragments of this one.
        bindView.viewPager.setAdapter(new PageFAdapter(getChildFragmentManager(), Arrays.asList(fragments)));
        tabs[0] = bindView.table1;
        tabs[1] = bindView.table2;
        tabs[2] = bindView.table3;
        tabs[3] = bindView.table4;
        tabs[4] = bindView.table5;
        // Every tab routes to onClick, which maps the clicked view to its page index.
        for (TextView view : tabs) {
            view.setOnClickListener(this);
        }
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page and positionOffset its 0–1 scroll
                // fraction, so the cursor can follow a drag between tabs.
                ViewUtils.pageScrolled(bindView.cursorView, position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Despite the names, both bounds are pixel values, which matches getTextSize() and
                // the COMPLEX_UNIT_PX sizes set by the animators.
                float maxSp = UiUtils.dip2px(20);
                float minSp = UiUtils.dip2px(14);
                for (int i = 0; i < tabs.length; i++) {
                    if (position == i) {
                        tabs[i].setTextColor(getResources().getColor(R.color.app_color_2));
                        tabs[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // Skips the animation only when the tab already sits exactly at the larger
                        // size; otherwise the animation restarts from minSp whatever the current
                        // size.
                        if (tabs[i].getTextSize() != maxSp) {
                            ValueAnimator animator;
                            animator = ValueAnimator.ofFloat(minSp, maxSp);
                            // The loop variable cannot be captured by the lambda, so a final copy
                            // is taken.
                            final int index = i;
                            animator.addUpdateListener(animation -> {
                                float value = (float) animation.getAnimatedValue();
                                tabs[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
                            });
                            animator.setDuration(300);
                            animator.start();
                        }
                    } else {
                        tabs[i].setTextColor(getResources().getColor(R.color.app_color_1));
                        tabs[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // The mirror case: unselected tabs shrink from maxSp to minSp unless they
                        // already have the small size.
                        if (tabs[i].getTextSize() != minSp) {
                            ValueAnimator animator;
                            animator = ValueAnimator.ofFloat(maxSp, minSp);
                            final int index = i;
                            animator.addUpdateListener(animation -> {
                                float value = (float) animation.getAnimatedValue();
                                tabs[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
                            });
                            animator.setDuration(300);
                            animator.start();
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Identity checks against the bound views give each tab its fixed page index 0–4.
        if (v == bindView.table1) {
            bindView.viewPager.setCurrentItem(0);
        } else if (v == bindView.table2) {
            bindView.viewPager.setCurrentItem(1);
        } else if (v == bindView.table3) {
            bindView.viewPager.setCurrentItem(2);
        } else if (v == bindView.table4) {
            bindView.viewPager.setCurrentItem(3);
        } else if (v == bindView.table5) {
            bindView.viewPager.setCurrentItem(4);
        }
    }
}
