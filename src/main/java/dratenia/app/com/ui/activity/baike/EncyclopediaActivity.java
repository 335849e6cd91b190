/*
 * Encyclopedia home screen: three tabs over a ViewPager of hot-term, "try it" and user fragments,
 * a three-column grid of ad entries, and counters for entries, editors and edits. ButterKnife
 * fills the @BindView fields in onCreate, and initView sets up the tabs, pager and grid. initDate
 * then asks the presenter for the entry counts and for the ads at position "app_index_baike". The
 * presenter answers through the contract's success and error callbacks, which update the counters
 * and mAdsList or show the error message.
 */
package dratenia.app.com.ui.activity.baike;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.square.BaikeEntryCount;
import dratenia.app.com.bean.square.BaikeGroupInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.squear.EncyclopediaFragmentContract;
import dratenia.app.com.presenter.squear.EncyclopediaFragmentPresenter;
import dratenia.app.com.ui.BaseActivity2;
import dratenia.app.com.ui.adapter.square.EncyclopediaTopAdapter;
import dratenia.app.com.ui.fragment.square.EncyclopediaUsersFragment;
import dratenia.app.com.ui.fragment.square.HotSearchTermFragment;
import dratenia.app.com.ui.fragment.square.TryFragment;
import dratenia.app.com.util.AppUtils;

public class EncyclopediaActivity extends BaseActivity2 implements EncyclopediaFragmentContract.View {

    /**
     * Created lazily by createPresenter and used by initDate; it stays null until createPresenter
     * runs.
     */
    private EncyclopediaFragmentPresenter presenter;
    @BindView(R.id.rcl_collect)
    RecyclerView rclCollect;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.tv_entryNumber)
    TextView tvEntryNumber;
    @BindView(R.id.tv_editUserNumber)
    TextView tvEditUserNumber;
    @BindView(R.id.tv_editNumber)
    TextView tvEditNumber;
    @BindView(R.id.tv_creat_entry)
    TextView tvCreatEntry;

    @BindView(R.id.tab_layout_encyclopedia)
    TabLayout tabLayoutEncyclopedia;

    Unbinder unbinder;
    private int width;
    private ArrayList<BaikeGroupInfo> mBaikeGroupInfos;
    /**
     * Backing list of mEncyclopediaTopAdapter, replaced in place so the adapter keeps the same
     * list reference.
     */
    private List<Ads> mAdsList;
    private EncyclopediaTopAdapter mEncyclopediaTopAdapter;
    private LinearLayoutManager mManager;
    private List<String> listTitles;
    private List<Fragment> fragments;

    @Override
    public IPresenter createPresenter() {
        // Repeated calls return the one cached instance, so every caller shares the same
        // presenter.
        if (presenter == null) {
            presenter = new EncyclopediaFragmentPresenter();
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.squear_encyclopedia_fragment;
    }

    @Override
    public void initView() {
        // Screen width passed to EncyclopediaTopAdapter.
        width = AppUtils.getWidth(this);
        mBaikeGroupInfos = new ArrayList<>();
        mAdsList = new ArrayList<>();
        //固定tab点击水波纹颜色
        tabLayoutEncyclopedia.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置indicator的颜色
        tabLayoutEncyclopedia.setSelectedTabIndicatorColor(getResources().getColor(R.color.common_color_green));
        //设置Tab标题在selected和unselected下的颜色
        tabLayoutEncyclopedia.setTabTextColors(getResources().getColor(R.color.common_color_dark), getResources().getColor(R.color.common_color_green));
        tabLayoutEncyclopedia.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Titles and fragments are added in the same order, so index i pairs a tab title with its
        // page; the pager adapter relies on both lists having the same three entries.
        listTitles.add("热搜词条");
        listTitles.add("我来试试");
        listTitles.add("百科用户");
        HotSearchTermFragment hotSearchTermFragment = new HotSearchTermFragment();
        fragments.add(hotSearchTermFragment);
        TryFragment tryFragment = new TryFragment();
        fragments.add(tryFragment);
        EncyclopediaUsersFragment encyclopediaUsersFragment = new EncyclopediaUsersFragment();
        fragments.add(encyclopediaUsersFragment);

        for (int i = 0; i < listTitles.size(); i++) {
            tabLayoutEncyclopedia.addTab(tabLayoutEncyclopedia.newTab().setText((listTitles.get(i))));
        }

        // Pages come from the fixed fragments list rather than being created per position, so
        // getItem returns the same instances each time.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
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
        vpContent.setAdapter(adapter);
        // Links tab selection with pager swipes, taking the tab text from getPageTitle.
        tabLayoutEncyclopedia.setupWithViewPager(vpContent);
        tabLayoutEncyclopedia.setTabsFromPagerAdapter(adapter);
        // Three ads per row; a click opens the ad's URL with the title "词条详情" and the source tag
        // "ads_baike_entry".
        rclCollect.setLayoutManager(new GridLayoutManager(EncyclopediaActivity.this, 3));
        mEncyclopediaTopAdapter = new EncyclopediaTopAdapter(R.layout.encyclopedia_top_item, mAdsList, EncyclopediaActivity.this, width);
        rclCollect.setAdapter(mEncyclopediaTopAdapter);
        mEncyclopediaTopAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes mAdsList directly, which holds because the adapter displays that
            // same list.
            AppUtils.openUrl(EncyclopediaActivity.this, "词条详情", mAdsList.get(position).getUrl(), "ads_baike_entry");
        });
        initDate();
    }

    /**
     * Both requests go out together, and their results arrive independently through the callbacks
     * below.
     */
    private void initDate() {
        presenter.getHomeEntryCount();
        presenter.getBanner("app_index_baike");
    }

    @Override
    public void getGroupListSuccess(List<BaikeGroupInfo> baikeGroupInfos) {

        // A null or empty result keeps the previous groups instead of clearing them.
        if (baikeGroupInfos != null && baikeGroupInfos.size() > 0) {
            mBaikeGroupInfos.clear();
            mBaikeGroupInfos.addAll(baikeGroupInfos);
        }
        mEncyclopediaTopAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGroupListError(String error) {

        showMsg(error);
    }

    @Override
    public void getHomeEntryCountSuccess(BaikeEntryCount baikeEntryCount) {
        if (baikeEntryCount != null) {
            // Each counter shows its number followed by a label; for example, an edit count of 12
            // shows "12  次编辑".
            tvEditNumber.setText(baikeEntryCount.getEditNumber() + "  次编辑");
            tvEntryNumber.setText(baikeEntryCount.getEntryNumber() + "  词条");
            tvEditUserNumber.setText(baikeEntryCount.getEditUserNumber() + "  人编写");
        }
    }

    @Override
    public void getHomeEntryCountError(String error) {
        showMsg(error);
    }

    @Override
    public void getAdsSuccess(String appPosition, List<Ads> adsList) {
        // A null or empty ad list keeps the ads already shown, so the grid is not blanked.
        if (adsList != null && adsList.size() > 0) {
            mAdsList.clear();
            mAdsList.addAll(adsList);
            mEncyclopediaTopAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getAdsError(String error) {
        showMsg(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; those fields are null until
        // this call returns.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_creat_entry)
    public void onViewClicked() {
        // Entry creation is not offered; the button only shows a toast.
        toast("暂未开放");
    }

    @Override
    protected int getCurrentTitle() {
        return R.string.baike_title;
    }
}
