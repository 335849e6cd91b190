/*
 * Builds a home-screen list whose first six rows are fixed header sections and whose remaining
 * rows are free courses loaded from the server. setItem registers one layout per row kind and
 * seeds the six header beans into listData. onInit wires pull-to-refresh and requests the first 50
 * free courses, and each non-empty result is appended to listData after those headers. Two flags
 * shared with the request callback stop overlapping requests and stop further fetches once free
 * courses have arrived, so refreshing never duplicates rows.
 */
package dratenia.app.com.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.bean.HomeBannerBean;
import dratenia.app.com.bean.HomeCourseTypeBean;
import dratenia.app.com.bean.HomeFreeTitleBean;
import dratenia.app.com.bean.HomeNewCourseBean;
import dratenia.app.com.bean.HomeRecommendBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.SearchTagBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.CommonListViewBinding;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.HomeBannerItem;
import dratenia.app.com.recyclerview.items.HomeCourseTypeItem;
import dratenia.app.com.recyclerview.items.HomeFreeCourseItem;
import dratenia.app.com.recyclerview.items.HomeFreeHeadItem;
import dratenia.app.com.recyclerview.items.HomeNewCourseItem;
import dratenia.app.com.recyclerview.items.HomeRecommendItem;
import dratenia.app.com.recyclerview.items.SearchItem;
import dratenia.app.com.util.LengthUtils;

public class HomePage1 extends BaseListFragment<CommonListViewBinding> {

    private final HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();
    /**
     * True while a course request is in flight; cleared in both onSuccess and onError so the next
     * call can proceed.
     */
    private boolean isLoad = false;
    /**
     * Set only once a non-empty page has been appended; after that, refresh no longer fetches,
     * which keeps the free rows from being added twice.
     */
    private boolean hasFreedData = false;

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {

        // Each layout is paired with the holder class that renders it, so every bean type placed
        // in listData must have a matching registration here.
        adapter.addItemHolder(R.layout.home_page_search, SearchItem.class);
        adapter.addItemHolder(R.layout.home_page_banner, HomeBannerItem.class);
        adapter.addItemHolder(R.layout.home_course_type_item, HomeCourseTypeItem.class);
        adapter.addItemHolder(R.layout.home_recommend_item, HomeRecommendItem.class);
        adapter.addItemHolder(R.layout.home_new_course_item, HomeNewCourseItem.class);
        adapter.addItemHolder(R.layout.home_free_course_head, HomeFreeHeadItem.class);
        adapter.addItemHolder(R.layout.home_free_course_item, HomeFreeCourseItem.class);

        // Fixed section order: search, banner, course types, recommended, new courses, free-course
        // title. Free course rows start at index 6 because later results are appended after these
        // six.
        listData.add(new SearchTagBean());
        listData.add(new HomeBannerBean());
        listData.add(new HomeCourseTypeBean());
        listData.add(new HomeRecommendBean());
        listData.add(new HomeNewCourseBean());
        listData.add(new HomeFreeTitleBean());

    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected void onInit() {
        super.onInit();

        // The spinner is dismissed at once rather than on completion; the refresh only redraws the
        // existing rows and retries the free-course fetch if no free courses have been loaded yet.
        bindView.refreshLayout.setOnRefreshListener(() -> {
            bindView.refreshLayout.setRefreshing(false);
            adapter.notifyDataSetChanged();
            if (!hasFreedData) {
                getCourseMainPage(1, 50, "FREE");
            }
        });

        // First page of 50 free courses; a response with no items leaves hasFreedData false, so a
        // later pull-to-refresh retries the same request.
        getCourseMainPage(1, 50, "FREE");
    }

    public void getCourseMainPage(int pageIndex, int pagesize, String courseRecommendType) {
        // A call made while a request is pending is dropped rather than queued, so a refresh
        // during the first load sends no second request.
        if (isLoad) {
            return;
        }
        isLoad = true;
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pagesize", pagesize + "");
        map.put("courseRecommendType", courseRecommendType);
        interactor.getCourseMainPage(map, new RequestCallBack<ListResultBean<CouCourseMain>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CouCourseMain> bean) {
                isLoad = false;
                ArrayList<CouCourseMain> pageList = bean.pageList;
                // An empty or missing page list changes nothing on screen and leaves hasFreedData
                // false, which keeps the refresh retry path open.
                if (LengthUtils.isNotEmpty(pageList)) {
                    hasFreedData = true;
                    listData.addAll(pageList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // The message is discarded; only the in-flight flag is reset, so the user can
                // retry by pulling to refresh.
                isLoad = false;
            }
        });
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.common_list_view;
    }
}
