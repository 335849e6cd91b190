/*
 * Drives the home tab: a top banner carousel, a centre ad image, a grid of course categories, a
 * horizontally snapping recommended strip with page dots, and lists of latest and free courses.
 * initViews creates the backing lists and binds each RecyclerView to an adapter holding one of
 * them; initData sends six presenter requests, and each *Success callback refills its list in
 * place and notifies the adapter. Pull-to-refresh re-runs initData, and the course callbacks stop
 * the spinner. Taps open course details through the host activity, open Flutter pages through
 * PageRouter, or post a ChangeTabEvent to switch the main tab.
 */
package dratenia.app.com.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.view.jameson.library.CardScaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.CourseTypeBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.contract.HomePageFragmentContract;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.event.ChangeTabEvent;
import dratenia.app.com.presenter.HomePageFragmentPresenter;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.adapter.course.CourseTypeAdapter;
import dratenia.app.com.ui.adapter.course.LatestCourseAdapter;
import dratenia.app.com.ui.adapter.course.RecommedAdapter;
import dratenia.app.com.ui.adapter.square.CourseMainAdapter;
import dratenia.app.com.ui.adapter.star.StarMeAdapter;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.GlideImageLoader;
import dratenia.app.com.util.UiUtils;
import dratenia.youth.banner.Banner;
import dratenia.youth.banner.listener.OnBannerListener;

public class HomePageFragment extends dratenia.app.com.ui.BaseFragment implements HomePageFragmentContract.View {

    /**
     * Host activity, kept only when it is a MainTabActivity; used to open course details, follow
     * banner links and load the centre image.
     */
    MainTabActivity mContext;
    @BindView(R.id.title_serch)
    TextView titleSerch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recl_type)
    RecyclerView reclType;
    @BindView(R.id.rcl_course)
    RecyclerView rclCourse;
    @BindView(R.id.rcl_course_recommend)
    RecyclerView rclCourseRecommend;

    private CourseTypeAdapter mCourseTypeAdapter;
    private CourseMainAdapter mCourseListAdapter;
    private LatestCourseAdapter mLatestCourseAdapter;
    private RecommedAdapter recommedAdapter;
    /**
     * Screen width in pixels, read in initViews and used for banner and image heights and handed
     * to each adapter for sizing.
     */
    private int width;

    private List<String> mBannerImages;
    /**
     * Kept parallel to mBannerImages (same order, same size), so a banner click at position p
     * opens the ad whose image is shown at p.
     */
    private List<Ads> mBannerAdsList;
    /**
     * Only the first entry is shown and used as the tap target of imageVideo.
     */
    private List<Ads> mCenterAdsList;
    private List<CouCourseMain> mCouCourseMains;
    private List<CourseTypeBean> mCourseTypeBeans;
    private List<CouCourseMain> mLatestCourseMains;
    private List<CouCourseMain> mRecommendCourseMains;

    /**
     * List actually shown by the category grid: at most nine server categories plus a trailing
     * "more" entry, built from mCourseTypeBeans in getCourseTypeSuccess.
     */
    private List<CourseTypeBean> courseTypeBeans = new ArrayList<>();
    HomePageFragmentPresenter presenter;
    @BindView(R.id.rcl_course_new)
    RecyclerView rclCourseNew;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image_video)
    ImageView imageVideo;
    @BindView(R.id.img_banner2)
    ImageView imgBanner2;
    @BindView(R.id.img_banner3)
    ImageView imgBanner3;
    @BindView(R.id.nested_scrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_tab_course)
    LinearLayout llTabCourse;
    @BindView(R.id.ll_tab_exam)
    LinearLayout llTabExam;
    @BindView(R.id.ll_tab_audio)
    LinearLayout llTabAudio;
    @BindView(R.id.zhaopin)
    LinearLayout zhaopin;
    @BindView(R.id.img_layout)
    LinearLayout imgLayout;
    private final String[] mKxTitleType = UiUtils.getStringArray(R.array.kx_em_ids);

    private Runnable mBlurRunnable;

    private CardScaleHelper mCardScaleHelper = null;

    private List<Integer> mList = new ArrayList<>();
    /**
     * Card index last reported by CardScaleHelper; it selects which page dot is drawn blue.
     */
    private int mCurrentItemPos = 0; // 初始位置
    StarMeAdapter starMeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainTabActivity) {
            this.mContext = (MainTabActivity) context;
        }
    }

    @Override
    public void initViews(View view) {
        // The width must be read before the layout params below, since all image heights are
        // derived from it.
        width = AppUtils.getWidth(mContext);
        mBannerImages = new ArrayList<>();
        mBannerAdsList = new ArrayList<>();
        mCouCourseMains = new ArrayList<>();
        mCourseTypeBeans = new ArrayList<>();
        mLatestCourseMains = new ArrayList<>();
        mRecommendCourseMains = new ArrayList<>();
        mCenterAdsList = new ArrayList<>();
        // A pull re-runs initData, which requests every section again; the course callbacks end
        // the spinner.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                initData();
            }
        }); //设置下拉刷新事件
        swipeRefreshLayout.setColorSchemeResources(R.color.common_color_green); //设置刷新时显示的颜色
        // Height keeps a 345:173 aspect ratio using integer division; a 1080 px wide screen gives
        // 1080*173/345 = 541 px.
        LinearLayout.LayoutParams verticalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 173 / 345);
        verticalParams.setMargins(UiUtils.dip2px(15), 0, UiUtils.dip2px(15), 0);
        LinearLayout.LayoutParams nestedScrollViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        nestedScrollViewParams.setMargins(0, 0, 0, 0);
        nestedScrollView.setLayoutParams(nestedScrollViewParams);
        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 173 / 345);
        videoParams.setMargins(0, 0, 0, 0);
        // The centre ad image gets the 15dp side margins of verticalParams, while the top banner
        // below gets the margin-free videoParams.
        imageVideo.setLayoutParams(verticalParams);
        LinearLayout.LayoutParams banner23Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 173 / 345);
        banner23Params.setMargins(UiUtils.dip2px(15), UiUtils.dip2px(20), UiUtils.dip2px(15), UiUtils.dip2px(20));
        // One params object is shared by both images, so both get 20dp above and below and 15dp on
        // the sides.
        imgBanner2.setLayoutParams(banner23Params);
        imgBanner3.setLayoutParams(banner23Params);
        banner.setLayoutParams(videoParams);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setPageMargin(UiUtils.dip2px(20));
        // The carousel starts with an empty list; getAdsSuccess refills this same list and
        // restarts the banner once ads arrive.
        banner.setImages(mBannerImages);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AppUtils.bannerJump(mContext, mBannerAdsList.get(position).getTitle(), mBannerAdsList.get(position).getUrl());
            }
        });
        banner.start();


        // Free courses are shown in two columns.
        rclCourse.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Each adapter is created once and holds a reference to its list, so the callbacks must
        // change these lists with clear/addAll instead of assigning new lists.
        if (mCourseListAdapter == null) {
            mCourseListAdapter = new CourseMainAdapter(R.layout.schoole_left_item, mCouCourseMains, getActivity(), width);
            rclCourse.setAdapter(mCourseListAdapter);
        }
        mCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("course_id", mCouCourseMains.get(position).getId());
                intent.setClass(mContext, SchoolDetailsActivity.class);
                mContext.skip(intent);
            }
        });

        rclCourseNew.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mLatestCourseAdapter == null) {
            mLatestCourseAdapter = new LatestCourseAdapter(R.layout.item_new_course, mLatestCourseMains, getActivity(), width);
            rclCourseNew.setAdapter(mLatestCourseAdapter);
        }
        mLatestCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("course_id", mLatestCourseMains.get(position).getId());
                intent.setClass(mContext, SchoolDetailsActivity.class);
                mContext.skip(intent);
            }
        });


        for (int i = 0; i < 10; i++) {
            mList.add(R.drawable.pic4);
            mList.add(R.drawable.pic5);
            mList.add(R.drawable.pic6);
        }
        // Recommended courses scroll horizontally; CardScaleHelper attached below makes the strip
        // move card by card and reports the current card index.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rclCourseRecommend.setLayoutManager(linearLayoutManager);
        mCardScaleHelper = new CardScaleHelper();

        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(rclCourseRecommend);
        if (recommedAdapter == null) {
            recommedAdapter = new RecommedAdapter(R.layout.item_recommend_course, mRecommendCourseMains, getActivity(), width);
            rclCourseRecommend.setAdapter(recommedAdapter);

        }
        recommedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("点击到那个", "" + position);
                Intent intent = new Intent();
                intent.putExtra("course_id", mRecommendCourseMains.get(position).getId());
                intent.setClass(mContext, SchoolDetailsActivity.class);
                mContext.skip(intent);
            }
        });

        // On every scroll step the dot matching the helper's current card turns blue and all other
        // dots turn grey, so the dots built by addView follow the visible card.
        rclCourseRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mCurrentItemPos = mCardScaleHelper.getCurrentItemPos();
                for (int i = 0; i < imgLayout.getChildCount(); i++) {
                    //控制选中位置
                    if (i == mCurrentItemPos) {
                        ((ImageView) imgLayout.getChildAt(i)).setImageResource(R.mipmap.blue_circle);
                    } else {
                        ((ImageView) imgLayout.getChildAt(i)).setImageResource(R.mipmap.gry_circle);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Five columns, so the usual ten entries (nine categories plus "more") fill two rows.
        if (mCourseTypeAdapter == null) {
            reclType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            mCourseTypeAdapter = new CourseTypeAdapter(R.layout.item_course_type, courseTypeBeans, getActivity(), width);
            reclType.setAdapter(mCourseTypeAdapter);
        }

        mCourseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 9 is the "more" entry appended in getCourseTypeSuccess when there are at
                // least nine categories; it switches to the course tab instead of opening a
                // category page.
                if(position == 9){
                    EventBus.getDefault().post(new ChangeTabEvent(1)); //课程
                }else {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", courseTypeBeans.get(position).getTypeCode());
                    map.put("title", courseTypeBeans.get(position).getName());
                    // The whole category bean is sent as JSON so the Flutter page receives its
                    // children without another request.
                    map.put("childrens", new Gson().toJson(courseTypeBeans.get(position)));
                    PageRouter.openPageByUrl(mContext, "FLUTTER://CourseTypeChildPage", map);
                }
            }
        });
    }

    /**
     * Rebuilds the page dots, one per recommended course, with the dot at position drawn blue;
     * with 10 courses and position 0, ten dots are added and the first is blue.
     */
    void addView(int position) {
        imgLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        // The dot array is reallocated only when it is too small for the current list, so a
        // shorter list reuses the larger array.
        if (dotViews == null || dotViews.length < mRecommendCourseMains.size())
            dotViews = new ImageView[mRecommendCourseMains.size()];
        for (int i = 0; i < mRecommendCourseMains.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.mipmap.gry_circle);
            if (i == position) {
                //选中状态
                imageView.setSelected(true);
            } else {
                //未选中状态
                imageView.setSelected(false);
            }

            dotViews[i] = imageView;
            if (i == position) imageView.setImageResource(R.mipmap.blue_circle);
            imgLayout.addView(dotViews[i]);
        }
    }

    private ImageView[] dotViews;

    @Override
    public int getLayoutId() {
        return R.layout.home_page_fragment;
    }

    int page = 1;

    /**
     * Resets paging to the first page, then requests both ad slots, the categories and the three
     * course lists; each result arrives at its matching callback.
     */
    public void initData() {
        page = 1;
        presenter.getBanner("app_index_banner");
        presenter.getBanner("app_index_jgq");
        presenter.getCourseType();
        // Ten recommended courses and fifty each of latest and free courses are requested.
        presenter.getCourseMainPage(page, 10, "RECOMMEND");
        presenter.getCourseMainPage(page, 50, "LATEST");
        presenter.getCourseMainPage(page, 50, "FREE");
    }

    @Override
    public IPresenter createPresenter() {
        // The presenter is created once and reused by initData and the recruitment tap.
        if (presenter == null) {
            presenter = new HomePageFragmentPresenter();
        }
        return presenter;
    }

    @Override
    public void getUserInfoError(String error) {

    }

    @Override
    public void getUserInfoSuccess(ZhaopinBean data) {
        // Stores recruitment flags for later screens; hasResume and hasJob are written only when
        // the matching sub-object is present.
        spUtil.setValue("userType", data.getUserType());
        if (data.getZpUserVo() != null) {
            spUtil.setValue("hasResume", data.getZpUserVo().isHasResume());
        }
        if (data.getZpCompanyInfoVo() != null) {
            spUtil.setValue("hasJob", data.getZpCompanyInfoVo().isHasJob());
        }

        // Career_Objective is "1" exactly when a job-seeker profile is returned, otherwise "0".
        if (data.getZpUserVo() != null) {
            spUtil.setValue("Career_Objective", "1");
            spUtil.setValue("hasResume", data.getZpUserVo().isHasResume());

        } else {
            spUtil.setValue("Career_Objective", "0");
        }

        int userType = data.getUserType();
        Map<String, String> map = new HashMap<>();
        map.put("showTitle", "true");
        // User type 1 goes to the recruitment page and any other type to the resume list, both
        // with the title bar shown.
        if (userType == 1) {
            PageRouter.openPageByUrl(getActivity(), "FLUTTER://zhaopinPage", map);
        } else {
            PageRouter.openPageByUrl(getActivity(), "FLUTTER://ResumeListPage", map);
        }

    }

    @Override
    public void getAdsSuccess(String ads, List<Ads> data) {
        // The first branch refreshes the carousel lists and restarts it; the other branch handles
        // the centre ad slot.
        if (ads == "app_index_banner") {
            // An empty or missing list leaves the current carousel images in place.
            if (data != null && data.size() > 0) {
                mBannerAdsList.clear();
                mBannerAdsList.addAll(data);
                mBannerImages.clear();
                for (int i = 0; i < data.size(); i++) {
                    mBannerImages.add(data.get(i).getImg());
                }
                banner.setImages(mBannerImages);
                banner.start();
            }
        } else {
            // A non-empty list shows its first ad in imageVideo; an empty one hides the image
            // entirely.
            if (data != null && data.size() > 0) {
                mCenterAdsList.clear();
                mCenterAdsList.addAll(data);
                imageVideo.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_rectangle_min)
                        .error(R.mipmap.default_rectangle_min);
                Glide.with(mContext)
                        .load(mCenterAdsList.get(0).getImg()).apply(options).into(imageVideo);
            } else {
                imageVideo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAdsError(String error) {
        showMsg(error);
    }

    @Override
    public void getCourseMainPageSuccess(String type, ArrayList<CouCourseMain> data) {
        // Any course result ends the pull-to-refresh spinner, whichever of the three requests
        // finishes first.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (data != null) {
            if (type == "FREE") {
                llFree.setVisibility(View.VISIBLE);
                if (data.size() >= 0) {
                    // initData always resets page to 1, so each refresh replaces the free list
                    // rather than appending to it.
                    if (page == 1) {
                        mCouCourseMains.clear();
                    }
                    mCouCourseMains.addAll(data);
                }
                mCourseListAdapter.notifyDataSetChanged();
            } else if (type == "RECOMMEND") {
                llRecommend.setVisibility(View.VISIBLE);
                mRecommendCourseMains.clear();
                // At most ten recommended cards are kept; 14 results would keep the first 10, and
                // addView then draws ten dots.
                if (data.size() > 10) {
                    mRecommendCourseMains.addAll(data.subList(0, 10));
                } else {
                    mRecommendCourseMains.addAll(data);
                }
                recommedAdapter.notifyDataSetChanged();
                // Dots are rebuilt after the list changes so their count matches the new card
                // count.
                addView(mCurrentItemPos);
            } else {
                llNew.setVisibility(View.VISIBLE);
                mLatestCourseMains.clear();
                mLatestCourseMains.addAll(data);
                mLatestCourseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getCourseMainPageError(String error) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        showMsg(error);
    }

    @Override
    public void getCourseTypeSuccess(List<CourseTypeBean> data) {
        // An empty or missing result keeps the previous categories, so a failed refresh leaves the
        // grid as it was.
        if (data != null && data.size() > 0) {
            mCourseTypeBeans.clear();
            mCourseTypeBeans.addAll(data);
        }
        courseTypeBeans.clear();
        // With 12 categories, the first 9 plus a "more" bean make 10 cells; with 8, all 8 are
        // shown and there is no index 9.
        if (mCourseTypeBeans.size() >= 9) {
            courseTypeBeans.addAll(mCourseTypeBeans.subList(0, 9));
            CourseTypeBean courseTypeBean = new CourseTypeBean();
            courseTypeBean.setName("更多");
            courseTypeBeans.add(courseTypeBean);
        } else {
            courseTypeBeans.addAll(mCourseTypeBeans);
        }
        mCourseTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseTypeError(String error) {
        toast(error);
    }


    @OnClick({R.id.image_video, R.id.ll_tab_course, R.id.ll_tab_exam, R.id.ll_tab_audio,R.id.zhaopin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_video:
                // A centre-ad tap follows the first ad's title and link.
                AppUtils.bannerJump(mContext, mCenterAdsList.get(0).getTitle(), mCenterAdsList.get(0).getUrl());
                break;
            case R.id.ll_tab_course:
                EventBus.getDefault().post(new ChangeTabEvent(1)); //课程
                break;
            case R.id.ll_tab_exam:
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://examInfoPage");
                break;
            case R.id.ll_tab_audio:
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://shopHomePage");
                break;
            case R.id.zhaopin:
                // The recruitment entry first fetches the user profile; getUserInfoSuccess then
                // decides which page to open.
                presenter.getUserInfo();
                break;
        }
    }


    @OnClick(R.id.title_serch)
    public void onViewClicked() {

        // The search bar opens the Flutter search page.
        PageRouter.openPageByUrl(getActivity(), "FLUTTER://SearchPage");
    }
}
