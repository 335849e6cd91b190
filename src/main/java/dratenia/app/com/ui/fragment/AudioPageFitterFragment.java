/*
 * Holds one AudioFitterFragment per top-level audio type in a ViewPager, with a MagicIndicator tab
 * strip above it. The types are fetched from AppInteractor on resume, but only while titles is
 * empty, and the isLoadTag flag keeps requests from overlapping. A failed or empty reply leaves
 * titles empty, so the next resume tries again. setAdapter builds the child fragments, the pager
 * adapter and the navigator from one list, so page count, titles and tab views line up by index.
 */
package dratenia.app.com.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import dratenia.app.com.R;
import dratenia.app.com.bean.AudioTypeBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.AudioPageFitterFragmentBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.UiUtils;

/**
 * 音频页面
 */
public class AudioPageFitterFragment extends BaseFragment<AudioPageFitterFragmentBinding> {

    /**
     * Both adapters index into this list by position; each successful load replaces it whole.
     */
    private List<AudioTypeBean> titles = new ArrayList<>();
    private int sortWay = 0;
    /**
     * The sort order is handed to every child fragment that setAdapter creates.
     */
    public static AudioPageFitterFragment create(int sort){
        Bundle b = new Bundle();
        b.putInt("sortWay", sort);
        AudioPageFitterFragment f = new AudioPageFitterFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    protected void onInit() {
        Bundle b  = getArguments();
        // Reads the sort order that create stored.
        sortWay = b.getInt("sortWay");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Once setAdapter has run with a non-empty list, later resumes load nothing.
        if(LengthUtils.isEmpty(titles)){
            loadTags();
        }
    }

    private boolean isLoadTag = false;
    private void loadTags(){
        if(isLoadTag){
            return;
        }
        isLoadTag = true;
        AppInteractor.audioTypeList(new NetResultListener<List<AudioTypeBean>>(){
            @Override
            public void resultUI(boolean isSuccess, String msg, List<AudioTypeBean> audioTypeBeans) {
                // The flag is cleared on every reply, so a failed attempt can be retried on a
                // later resume.
                isLoadTag = false;
                if(isSuccess){
                    setAdapter(audioTypeBeans);
                }
            }
        });
    }

    private void setAdapter(List<AudioTypeBean> children) {
        titles = children;
        List<Fragment> fragments = new ArrayList<>();
        // A null or empty reply gives zero pages, and titles stays empty, which makes the next
        // resume reload.
        if (LengthUtils.isNotEmpty(children)) {
            for (AudioTypeBean bean : children) {
                fragments.add(AudioFitterFragment.create(bean, sortWay));
            }
        }
        // getItem hands out the instances built above in list order, and the titles come from the
        // same list.
        bindView.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position).name;
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The normal and selected colours are the same, so only the bold typeface from
                // MyClipPagerTitleView marks the current tab; tapping a tab moves the pager to its
                // index.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new MyClipPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.app_color_13));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color_13));
                colorTransitionPagerTitleView.setText(titles.get(index).name);
                colorTransitionPagerTitleView.setOnClickListener(v -> bindView.viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width line indicator, 16dp wide, raised 10dp, with corner radius 10.
                LinePagerIndicator navigatorIndicator = new LinePagerIndicator(context);
                navigatorIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                navigatorIndicator.setRoundRadius(10);
                navigatorIndicator.setLineWidth(UiUtils.dip2px(16));
                navigatorIndicator.setYOffset(UiUtils.dip2px(10));
                navigatorIndicator.setColors(getResources().getColor(R.color.app_color_16));
                return navigatorIndicator;
            }
        });
        commonNavigator.setLeftPadding(UiUtils.dip2px(10));
        bindView.magicIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection events to the navigator, so the
        // indicator and title states follow swipes.
        ViewPagerHelper.bind(bindView.magicIndicator, bindView.viewPager);
        bindView.viewPager.setCurrentItem(0);
    }

    /**
     * Title view that turns bold when its tab is entered and returns to the normal typeface when
     * it is left.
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
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            super.onEnter(index, totalCount, enterPercent, leftToRight);
            setTypeface(Typeface.DEFAULT_BOLD);
        }

    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.audio_page_fitter_fragment;
    }
}
