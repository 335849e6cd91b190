/*
 * Shows four course lists as ViewPager tabs under a MagicIndicator title bar. Each page is a
 * MyCourseSubPage created with the values 1 to 4, paired by position with the titles array.
 * initData wires the pager adapter, the navigator and the click handlers. The search button
 * forwards to the page that is currently shown.
 */
package dratenia.app.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import dratenia.app.com.R;
import dratenia.app.com.databinding.ActMyCoursePageBinding;
import dratenia.app.com.ui.fragment.MyCourseSubPage;
import dratenia.app.com.util.UiUtils;

public class MyCoursePageActivity extends ModelActivity<ActMyCoursePageBinding> implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCoursePageActivity.class));
    }

    private int type = 1;

    /**
     * Created once per activity; index i holds create(i + 1). An entry is replaced by the instance
     * the pager actually uses when instantiateItem runs.
     */
    private Fragment[] fragment = new Fragment[]{
            MyCourseSubPage.create(1),
            MyCourseSubPage.create(2),
            MyCourseSubPage.create(3),
            MyCourseSubPage.create(4)
    };

    /**
     * Must be the same length as fragment, because getTitleView indexes this array by the same
     * position.
     */
    private String[] titles = new String[]{"在学课程", "已学课程", "未学课程", "收藏课程"};

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Status bar height is added to the root's top padding, because ModelActivity lays content
        // behind the status bar by default.
        setTitlePadding(bindView.getRoot());
    }

    @Override
    public void onClick(View v) {
        // For the search button, the current pager position picks the page; the cast works because
        // every entry is a MyCourseSubPage.
        if (v == bindView.backBtn) {
            finish();
        } else if (v == bindView.searchBtn) {
            ((MyCourseSubPage) fragment[bindView.viewPager.getCurrentItem()]).searchBtn();
        }
    }

    @Override
    protected void initData() {
        bindView.backBtn.setOnClickListener(this);
        bindView.searchBtn.setOnClickListener(this);


        bindView.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment[position];
            }

            @Override
            public int getCount() {
                return fragment.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the activity is recreated, the fragment manager can return a restored
                // fragment instead of the one from getItem; storing it here makes searchBtn reach
                // the page that is actually visible.
                Fragment f = (Fragment) super.instantiateItem(container, position);
                fragment[position] = f;
                return f;
            }

        });


        CommonNavigator navigatorKnowledge = new CommonNavigator(context);
        navigatorKnowledge.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragment.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // One title view per tab; tapping it moves the pager to that index.
                ColorTransitionPagerTitleView simplePagerTitleView = new MyClipPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.app_color_1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color_16));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(v -> bindView.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 12dp line under the selected title instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(10);
                indicator.setLineWidth(UiUtils.dip2px(12));
                indicator.setColors(getResources().getColor(R.color.app_color_16));
                return indicator;
            }
        });
        // Adjust mode splits the bar width equally across the four titles.
        navigatorKnowledge.setAdjustMode(true);
        bindView.magicIndicator.setNavigator(navigatorKnowledge);
        // Binding makes pager scrolling drive the indicator, which calls onEnter and onLeave on
        // the title views.
        ViewPagerHelper.bind(bindView.magicIndicator, bindView.viewPager);
        bindView.viewPager.setCurrentItem(0);

    }

    @Override
    protected int getLayout() {
        return R.layout.act_my_course_page;
    }


    /**
     * Makes the selected title bold and sets the title being left back to the default typeface.
     */
    private class MyClipPagerTitleView extends ColorTransitionPagerTitleView {
        public MyClipPagerTitleView(Context context) {
            super(context);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            super.onLeave(index, totalCount, leavePercent, leftToRight);
            setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
            super.onEnter(index, totalCount, leavePercent, leftToRight);
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    /**
     * Carries an int type value.
     */
    public static class SearchAction {
        public int type;

        public SearchAction(int type) {
            this.type = type;
        }
    }
}
