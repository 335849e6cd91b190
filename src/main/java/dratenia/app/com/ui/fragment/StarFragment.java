/*
 * Builds a tabbed screen whose ViewPager pages between a recommendation fragment and a follow
 * fragment, with a TabLayout linked to the pager. onCreateView binds the ButterKnife fields,
 * initViews fills the parallel lists listTitles and fragments, and initView wires them into the
 * tabs and a pager adapter; onDestroyView releases the bindings. Both lists are read with the same
 * page position, so they must keep the same length and order.
 */
package dratenia.app.com.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.ui.fragment.star.StarFollowFragment;
import dratenia.app.com.ui.fragment.star.StarMeFragment;
import dratenia.app.com.ui.fragment.star.StarRecommendFragment;
import dratenia.app.com.util.ZwLog;

public class StarFragment extends dratenia.app.com.ui.BaseFragment {
    private static final String TAG = "StarFragment";
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Tab titles read by getPageTitle with the same index as fragments, so index 0 titles
     * starRecommendFragment and index 1 titles starFollowFragment.
     */
    private List<String> listTitles;
    private List<Fragment> fragments;
    private FragmentManager mFragmentManager;
    StarRecommendFragment starRecommendFragment;
    StarFollowFragment starFollowFragment;
    StarMeFragment starMeFragment;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private int mLastIndex = 0;

    @Override
    public void initViews(View view) {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("推荐");
        listTitles.add("关注");
        mFragmentManager = getChildFragmentManager();
        starRecommendFragment = new StarRecommendFragment();
        starFollowFragment = new StarFollowFragment();
        starMeFragment = new StarMeFragment();
        fragments.add(starRecommendFragment);
        fragments.add(starFollowFragment);
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Needs tabLayout and vpContent already bound by ButterKnife, so it can only work once
     * onCreateView has bound the view.
     */
    private void initView() {
        for (int i = 0; i < listTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(listTitles.get(i)));
        }
        // A transparent ripple hides the press effect; unselected tab text is dark and the
        // selected tab uses the indicator's green.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.common_color_green));
        tabLayout.setTabTextColors(getResources().getColor(R.color.common_color_dark), getResources().getColor(R.color.common_color_green));
        // Built on the child fragment manager, so the pages belong to this fragment and not to the
        // activity.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance created in initViews rather than a new one, so each
                // position always shows the same page object.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTitles.get(position);
            }
        };
        vpContent.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page count and getPageTitle, and
        // keeps tab selection and the current page in step both ways.
        tabLayout.setupWithViewPager(vpContent);
        tabLayout.setTabsFromPagerAdapter(fragmentPagerAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ZwLog.d(TAG, " onHiddenChanged() " + hidden + " " + this.getClass().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife references to the destroyed view; relies on onCreateView having
        // set unbinder.
        unbinder.unbind();
    }

    @Override
    public IPresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.start_fragment;
    }

}
