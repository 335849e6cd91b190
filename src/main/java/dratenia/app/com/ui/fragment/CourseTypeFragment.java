/*
 * Shows course categories as a vertical tab list and the courses of the selected category as a
 * paged list below it. loadData fetches the categories. A tab choice arrives as a
 * CourseTypeTabBean over EventBus and fills the label row with '全部' plus the sub-type names, and
 * picking a label calls loadChildPage. Each type code keeps its own page counter and footer status
 * in tabStatusCache, and fetched pages are kept in cacheData under 'code-page' keys so revisited
 * pages skip the network. refreshChildPage applies a reply only while its tab status is still
 * curTabStatus, so late replies for a selection the user has left are dropped.
 */
package dratenia.app.com.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.CourseTypeBean;
import dratenia.app.com.bean.CourseTypeChildBean;
import dratenia.app.com.bean.CourseTypeTabBean;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListMoreStatus;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.CourseTypeFragmentBinding;
import dratenia.app.com.interactor.CourseInteractor;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.CourseTabItem;
import dratenia.app.com.recyclerview.items.CourseTypeChildItem;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.ui.BaseActivity;
import dratenia.app.com.util.LengthUtils;

public class CourseTypeFragment extends BaseListFragment<CourseTypeFragmentBinding> implements View.OnClickListener {

    private HomePageFragmentInteractor homePageFragmentInteractor = new HomePageFragmentInteractor();
    private CourseInteractor courseInteractor = new CourseInteractor();

    private SimpleRecyclerAdapter tabAdapter;
    private List<SimpleCacheViewId> tabName = new ArrayList<>();

    /**
     * Access-ordered LinkedHashMap: each get moves an entry to the end, and once a put makes the
     * size 51 the least recently used page is evicted, so at most 50 pages are kept.
     */
    private final Map<String, List<CouCourseMain>> cacheData = new LinkedHashMap<String, List<CouCourseMain>>(50, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, List<CouCourseMain>> eldest) {
            return size() > 50;
        }
    };

    /**
     * Same 50-entry LRU rule. A type code whose status was evicted starts again from page 1 with
     * status Complete when getCurTabStatus recreates it.
     */
    private final Map<String, CourseTabCache> tabStatusCache = new LinkedHashMap<String, CourseTabCache>(50, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CourseTabCache> eldest) {
            return size() > 50;
        }
    };

    /**
     * Paging state for one type code: page is the next page to request, starting at 1, and status
     * is the footer state restored when the user returns to that code.
     */
    public static class CourseTabCache
    {
        CourseTypeBean childTypeBean;
        int page = 1;
        int childIndex = 0;
        ListMoreStatus status = ListMoreStatus.Complete;
    }

    /**
     * Tapping the footer loads the next page of the current selection, or retries it after an
     * error, because a failed page is not advanced.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(selectInfo != null)
                loadChildPage(false, selectInfo.bean, selectInfo.selectPosition);
        }
    });

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addItemHolder(R.layout.course_type_child_item, CourseTypeChildItem.class);
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.listView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        BaseActivity.setTitlePadding(bindView.titleView);
        bindView.searchBtn.setOnClickListener(this);
        tabAdapter = new SimpleRecyclerAdapter(getContext(), bindView.tabRecycler, tabName);
        tabAdapter.addItemHolder(R.layout.course_tab_item, CourseTabItem.class);

        // getLayoutManager builds a new LinearLayoutManager on each call, so the tab list and the
        // course list each get their own instance.
        bindView.tabRecycler.setLayoutManager(getLayoutManager());
        bindView.tabRecycler.setAdapter(tabAdapter);
        bindView.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no tabs yet, a pull reloads the categories; otherwise it drops every cached
                // page of the selected code and reloads that code from page 1.
                if(LengthUtils.isEmpty(tabName))
                    loadData();
                else if(selectInfo != null) {
                    String selCode = selectInfo.selectPosition == 0 ? selectInfo.bean.getTypeCode() : selectInfo.bean.getChildrens().get(selectInfo.selectPosition - 1).getTypeCode();
                    // Iterates over a copy of the keys because entries are removed during the
                    // loop. The '-' keeps similar codes apart: for code A01 it removes A01-1 and
                    // A01-2 but not A011-1.
                    for(String tabCode: new ArrayList<>(cacheData.keySet())) {
                        if(tabCode.startsWith(selCode + '-'))
                            cacheData.remove(tabCode);
                    }

                    loadChildPage(true, selectInfo.bean, selectInfo.selectPosition);
                } else
                    bindView.refreshLayout.setRefreshing(false);
            }
        });
        bindView.labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Label index 0 is '全部', the parent type itself; index n selects child n-1, as
                // resolved in loadChildPage.
                if(isSelect && selectInfo != null)
                {
                    selectInfo.selectPosition = position;
                    loadChildPage(true, selectInfo.bean, selectInfo.selectPosition);
                }

                label.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
            }
        });

        // Loads the next page when scrolling stops with the last row in view. Unlike the base
        // class check, a single attached child is enough here.
        bindView.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) bindView.listView.getLayoutManager();
                    if(layoutManager.getChildCount() > 0 && layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1) && selectInfo != null) {
                        loadChildPage(false, selectInfo.bean, selectInfo.selectPosition);
                    }
                }
            }
        });

        loadData();
    }

    private CourseTypeTabBean selectInfo;

    /**
     * Runs on the main thread. Clears the previous tab's highlight and refreshes the tab list;
     * this method does not set isSelect on the new bean, and loadData sets it for the first tab
     * before calling here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickBusyCourseTab(CourseTypeTabBean bean)
    {
        if(selectInfo != null) {
            selectInfo.isSelect = false;
            tabAdapter.notifyDataSetChanged();
        }

        selectInfo = bean;

        setRightTitle(bean.bean);
    }

    private void setRightTitle(CourseTypeBean bean) {
        List<String> items = new ArrayList<>();
        List<CourseTypeBean.ChildrensBean> childrens = bean.getChildrens();
        if (LengthUtils.isNotEmpty(childrens)) {
            items.add("全部");
            for (CourseTypeBean.ChildrensBean children : childrens) {
                items.add(children.getName());
            }
        }
        bindView.labels.setLabels(items);
        if (!items.isEmpty()) {
            bindView.labels.setSelects(0);
        } else {
            // With no sub-types the label row stays empty and the list shows NotData. Clearing
            // curTabStatus makes refreshChildPage drop any reply still pending for the old
            // selection.
            curTabStatus = null;

            listData.clear();
            adapter.setFooterEnable(true);
            moreInfo.status = ListMoreStatus.NotData;
            adapter.notifyDataSetChanged();
        }
    }

    private boolean isLoad = false;

    private void loadData()
    {
        // isLoad blocks a second category request while one is in flight, and both callbacks reset
        // it.
        if(isLoad)
            return;

        isLoad = true;

        bindView.refreshLayout.setRefreshing(true);
        homePageFragmentInteractor.getCourseType(new RequestCallBack<List<CourseTypeBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CourseTypeBean> result) {
                isLoad = false;
                bindView.refreshLayout.setRefreshing(false);
                if(LengthUtils.isNotEmpty(result))
                {
                    boolean isFirst = true;
                    // Tabs are appended to tabName, and onRefresh only calls loadData while
                    // tabName is empty. The first category is marked selected and passed to
                    // clickBusyCourseTab before it is added.
                    for(CourseTypeBean bean: result)
                    {
                        CourseTypeTabBean info = new CourseTypeTabBean(bean);
                        if(isFirst) {
                            isFirst = false;
                            info.isSelect = true;
                            clickBusyCourseTab(info);
                        }
                        tabName.add(info);
                    }
                } else
                    bindView.refreshLayout.setRefreshing(false);

                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode) {
                isLoad = false;
                bindView.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.course_type_fragment;
    }

    @Override
    public void onClick(View v) {
        if (v == bindView.searchBtn) {
            PageRouter.openPageByUrl(getContext(), "FLUTTER://SearchPage");
        }
    }

    private CourseTabCache getCurTabStatus(String code)
    {
        CourseTabCache obj = tabStatusCache.get(code);
        // Creates and stores a fresh status on first use, so callers get a non-null CourseTabCache
        // for any code.
        if(obj == null) {
            obj = new CourseTabCache();
            tabStatusCache.put(code, obj);
        }
        return obj;
    }

    private CourseTabCache curTabStatus;

    private void loadChildPage(boolean isTop, CourseTypeBean childTypeBean, int childIndex) {
        // childIndex 0 means the parent type itself; childIndex 2, for example, uses
        // getChildrens().get(1).
        String curCode = childIndex == 0 ? childTypeBean.getTypeCode() : childTypeBean.getChildrens().get(childIndex - 1).getTypeCode();
        CourseTabCache tabCache = getCurTabStatus(curCode);
        tabCache.childTypeBean = childTypeBean;
        tabCache.childIndex = childIndex;
        // Making this the current status invalidates any reply still pending for a previously
        // selected code.
        curTabStatus = tabCache;

        // A top load restarts the code at page 1 with an empty list and the footer enabled again,
        // which also undoes the footer hiding that refreshChildPage applies to short lists.
        if(isTop) {
            tabCache.page = 1;
            adapter.setFooterEnable(true);
            listData.clear();
            tabCache.status = ListMoreStatus.Complete;
        }

        // Restores the footer state saved for this code before the cache and canLoading checks.
        moreInfo.status = tabCache.status;

        // Example: code A01 on page 3 gives the key A01-3.
        String cacheKey = curCode + '-' + tabCache.page;
        List<CouCourseMain> cache = cacheData.get(cacheKey);
        // A cached page is shown at once with no request. On a miss, a request is sent only when
        // moreInfo.canLoading() allows it.
        if(cache != null)
        {
            refreshChildPage(isTop, tabCache, false, cacheKey, cache);
            return;
        } else if(!moreInfo.canLoading())
            return;

        moreInfo.setLoading();
        adapter.notifyDataSetChanged();

        Map<String, String> params = new HashMap<>();
        // Pages are requested 20 at a time and numbered from 1.
        params.put("pageIndex",  tabCache.page + "");
        params.put("pagesize",  "20");
        //课程类型
        params.put("courseTypeCode", curCode);

        courseInteractor.getCourseMainPage(params, new RequestCallBack<ListResultBean<CouCourseMain>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CouCourseMain> result) {
                refreshChildPage(isTop, tabCache, false, cacheKey, result.pageList);
            }

            @Override
            public void onError(String errorCode) {
                refreshChildPage(isTop, tabCache, true, cacheKey, null);
            }
        });
    }

    private void refreshChildPage(boolean isTop, CourseTabCache taBcache, boolean isError, String cacheKey, List<CouCourseMain> result) {
        // Drops the reply when another code has been selected since the request, so it neither
        // reaches the list nor advances that code's page.
        if(curTabStatus != taBcache)
            return;

        bindView.refreshLayout.setRefreshing(false);

        if(isTop) {
            listData.clear();
        }

        // Advances for every response that reaches this point, including empty ones. A failed
        // page stays put, so it is requested again.
        if(!isError)
            taBcache.page++;
        if(LengthUtils.isNotEmpty(result))
        {
            cacheData.put(cacheKey, result);
            for(CouCourseMain item: result)
                listData.add(new CourseTypeChildBean(item));

            // Example: a first page of 3 items hides the footer, while a page of 20 items leaves
            // it showing Complete.
            if (listData.size() < 5) {
                adapter.setFooterEnable(false);
            } else {
                moreInfo.setComplete();
            }
        } else if(listData.isEmpty()) {
            // Nothing returned and nothing listed gives NotData. An empty reply after earlier rows
            // falls through to NotNext, marking the end.
            moreInfo.setNotData();
        } else
            moreInfo.setNotNext();

        // An error overrides whichever status was set above.
        if(isError)
            moreInfo.setError();

        // Saved so that switching back to this code restores the same footer state.
        taBcache.status = moreInfo.status;

        adapter.notifyDataSetChanged();

        // Only a fresh first page jumps back to the top; appended pages keep the scroll position.
        if(isTop)
            bindView.listView.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
