/*
 * Shows two ZPPageListFragment pages in a ViewPager with a linked TabLayout whose tabs use a
 * custom TextView layout. The selected tab is drawn at 16sp in app_color_7 and an unselected one
 * at 14sp in app_color_1; tab 0 is styled as selected up front because the pager opens on page 0,
 * and the listener swaps the two styles on each change.
 */
package dratenia.app.com.ui.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import dratenia.app.com.R;
import dratenia.app.com.adapter.PageFAdapter;
import dratenia.app.com.databinding.ZpFragmentBinding;

public class ZPFragment extends BaseFragment<ZpFragmentBinding> {

    private Fragment[] fragment = new Fragment[]{new ZPPageListFragment(), new ZPPageListFragment()};

    @Override
    protected void onInit() {
        PageFAdapter adapter = new PageFAdapter(getChildFragmentManager(), fragment);
        bindView.viewPager.setAdapter(adapter);

        // Creates one tab per adapter page, so getTabAt(0) and getTabAt(1) below return tabs only
        // while the adapter reports at least two pages.
        bindView.tabLayout.setupWithViewPager(bindView.viewPager);

        // The cast requires the root of base_tab_view to be a TextView; onTabSelected and
        // onTabUnselected read it back through getCustomView.
        TextView tvTab = (TextView) bindView.tabLayout.getTabAt(0).setCustomView(R.layout.base_tab_view).getCustomView();
        tvTab.setText("最新");
        tvTab.setTextColor(getResources().getColor(R.color.app_color_7));
        tvTab.setTextSize(16);

        TextView tvTabTwo = (TextView) bindView.tabLayout.getTabAt(1).setCustomView(R.layout.base_tab_view).getCustomView();
        tvTabTwo.setText("推荐");
        tvTabTwo.setTextColor(getResources().getColor(R.color.app_color_1));
        tvTabTwo.setTextSize(14);

        bindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabT = (TextView) tab.getCustomView();
                tabT.setTextColor(getResources().getColor(R.color.app_color_7));
                tabT.setTextSize(16);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabT = (TextView) tab.getCustomView();
                tabT.setTextColor(getResources().getColor(R.color.app_color_1));
                tabT.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.zp_fragment;
    }
}
