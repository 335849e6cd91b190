/*
 * Shows one user's course list in two tabs, a course tab and an audio tab, with paged loading and
 * a "more" footer. loadData sends each request to loadCourse or loadAudio according to isAudio.
 * Each tab keeps its own page number, accumulated items and load status in tabCache, so switching
 * tabs brings back what was loaded before instead of refetching it. lastTabState records which tab
 * last drew the shared listData, and network callbacks use it to drop responses that belong to the
 * tab no longer shown. onResume reloads the current tab from page 1, and tab clicks reload only
 * when the tab changes.
 */
package dratenia.app.com.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.AppContext;
import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListMoreStatus;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.MyCourseBean;
import dratenia.app.com.bean.MyCourseBean2;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.MyCourseSubPageBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.recyclerview.items.MyCourseListItem;
import dratenia.app.com.recyclerview.items.MyCourseVideoListItem;
import dratenia.app.com.ui.activity.AudioDetailsActivity;
import dratenia.app.com.ui.activity.UnifiedSearchActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.SpUtil;

public class MyCourseSubPage extends BaseListFragment<MyCourseSubPageBinding> implements View.OnClickListener {
    /**
     * beanType travels in the arguments Bundle and is read in onInit, so instances must come from
     * this method; otherwise getArguments() returns null there.
     */
    public static Fragment create(int beanType) {
        Bundle bundle = new Bundle();
        bundle.putInt("beanType", beanType);
        Fragment subPage = new MyCourseSubPage();
        subPage.setArguments(bundle);
        return subPage;
    }

    /**
     * Paging state for one tab: the next page to request, every item fetched so far, and the
     * footer status to restore when the tab is shown again.
     */
    private static class CourseTabCache {
        int page = 1;
        List<SimpleCacheViewId> list = new ArrayList<>();
        ListMoreStatus status = ListMoreStatus.Complete;
    }

    /**
     * Keyed by String.valueOf(isAudio), so there are at most two entries, "false" for the course
     * tab and "true" for the audio tab.
     */
    private final Map<String, CourseTabCache> tabCache = new HashMap<>();

    /**
     * Chooses the request parameters, the item click target and the empty-view style. The value 4
     * selects the collect variants, and 2 opens the web page on video item click.
     */
    private int beanType = 0;
    private boolean isAudio = false;
    /**
     * True when listData last held audio-tab items. It is updated at the start of each load,
     * before the request is sent.
     */
    private boolean lastTabState = false;

    /**
     * The footer item is given this object. Its callback asks for the next page of whichever tab
     * is current, without clearing.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo(v -> loadData(false));

    private SpUtil sp = new SpUtil(AppContext.getAppContext());

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);

        adapter.addItemHolder(R.layout.my_course_list_item, MyCourseListItem.class, (SimpleViewHolder.OnItemClickListener) (item, position) -> {
            MyCourseBean courseBean = (MyCourseBean) item;
            // Items from either tab are MyCourseBean, since the audio tab converts its records;
            // courseMainId is the only field used for navigation.
            AudioDetailsActivity.start(getContext(), courseBean.courseMainId);
        });

        adapter.addItemHolder(R.layout.my_course_video_list_item, MyCourseVideoListItem.class, (SimpleViewHolder.OnItemClickListener) (item, position) -> {
            MyCourseBean courseBean = (MyCourseBean) item;

            if (beanType == 2) {
                Map<String, String> map = new HashMap<>();
                map.put("title", "结业证书");

                // The course id and the current user token are appended as query parameters, and
                // the title map goes along to the router.
                String urls = "https://m.course.example/user/graduation_certificate.html?" + "COURSE_ID="
                        + courseBean.courseMainId + "&WEB_TOKEN=" + UserManager.instance.getUserToken();

                PageRouter.openPageByUrl(getContext(), urls, map);

            } else {
                SchoolDetailsActivity.start(getContext(), courseBean.courseMainId);
            }

        });

    }

    @Override
    protected void onInit() {
        super.onInit();

        beanType = getArguments().getInt("beanType");

        bindView.tab1.setOnClickListener(this);
        bindView.tab2.setOnClickListener(this);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.my_course_sub_page;
    }

    @Override
    public void onClick(View view) {
        // Tab selection is shown by swapping the background and text colour between the two tabs.
        // This happens on every click, even on the tab already selected.
        if (bindView.tab1 == view) {

            bindView.tab1.setBackgroundResource(R.mipmap.common_pic_56);
            bindView.tab2.setBackgroundResource(0);
            bindView.tab1.setTextColor(Color.WHITE);
            bindView.tab2.setTextColor(getResources().getColor(R.color.app_color_16));

            // Reloading only on an actual change, with isClear false, lets the other tab show its
            // cached items and status without a new request.
            if (isAudio) {
                isAudio = false;
                loadData(false);
            }

        } else if (bindView.tab2 == view) {
            bindView.tab2.setBackgroundResource(R.mipmap.common_pic_56);
            bindView.tab1.setBackgroundResource(0);
            bindView.tab2.setTextColor(Color.WHITE);
            bindView.tab1.setTextColor(getResources().getColor(R.color.app_color_16));

            if (!isAudio) {
                isAudio = true;
                loadData(false);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the current tab restarts from page 1 unless a request for it is
        // still in flight.
        loadData(true);
    }

    public void searchBtn() {

        if (isAudio) {
            UnifiedSearchActivity.start(getContext());
        } else {
            PageRouter.openPageByUrl(getContext(), "FLUTTER://SearchPage");
        }
    }

    private void loadData(boolean isClear) {
        if (!isAudio) {
            loadCourse(isClear);
        } else {
            loadAudio(isClear);
        }
    }

    /**
     * Creates a tab's cache lazily, so the first visit to a tab starts at page 1 with an empty
     * list and Complete status.
     */
    private CourseTabCache getCurCourseTabCache(String key) {
        CourseTabCache tabCache1 = tabCache.get(key);
        if (tabCache1 == null) {
            tabCache1 = new CourseTabCache();
            tabCache.put(key, tabCache1);
        }

        return tabCache1;
    }

    private void loadCourse(boolean isClear) {
        CourseTabCache tabCache = getCurCourseTabCache(String.valueOf(isAudio));

        // The shared footer status is replaced by this tab's own, so a Loading or NotNext state
        // from the other tab does not leak over.
        moreInfo.status = tabCache.status;

        // Entered only when the audio tab drew last. The cached course items replace listData, and
        // the list jumps to the top.
        if (lastTabState) {
            listData.clear();
            listData.addAll(tabCache.list);
            bindView.recyclerView.scrollToPosition(0);
        }

        lastTabState = false;

        // Skipped while this tab's request is pending, so a resume during loading does not reset
        // the page under the reply that is about to arrive.
        if (isClear && moreInfo.status != ListMoreStatus.Loading) {
            listData.clear();
            tabCache.list.clear();
            tabCache.page = 1;
            moreInfo.status = ListMoreStatus.Complete;
        }

        // When no request is allowed, the cached state is simply redrawn: the footer, the empty
        // view or the list.
        if (!moreInfo.canLoading()) {
            // The footer is hidden only when there are no more pages and fewer than 8 items. For
            // example, NotNext with 5 items hides it, while NotNext with 12 items keeps it.
            if (moreInfo.status == ListMoreStatus.NotNext && listData.size() < 8) {
                adapter.setFooterEnable(false);
            } else {
                adapter.setFooterEnable(true);
            }
            if (LengthUtils.isEmpty(listData)) {
                showEmptyView();
            } else {
                bindView.emptyViewRoot.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            return;
        }

        moreInfo.setLoading();
        // Marks this tab busy in its own cache as well, so a later isClear on this tab is held off
        // until the reply.
        tabCache.status = ListMoreStatus.Loading;

        adapter.setFooterEnable(true);
        adapter.notifyDataSetChanged();
        bindView.emptyViewRoot.setVisibility(View.GONE);

        AppInteractor.selectMyCourse2(tabCache.page, beanType, sp.getStringValue("Token"), new NetResultListener<ListResultBean<MyCourseBean>>() {
            @Override
            public void resultUI(boolean isSuc, String msg, ListResultBean<MyCourseBean> bean) {
                // Reset before the stale check, so a reply dropped after a tab switch does not
                // leave the tab stuck in Loading.
                tabCache.status = ListMoreStatus.Complete;

                // The user moved to the audio tab after this request was sent. The reply is
                // discarded, and page is not advanced.
                if (lastTabState) return;

                boolean hasNext = false;

                if (isSuc) {
                    tabCache.page++;
                    List<MyCourseBean> list = bean.pageList;
                    if (LengthUtils.isNotEmpty(list)) {
                        // Any non-empty page counts as having a next one. The end is therefore
                        // found only when a page comes back empty: pages 1 to 3 with items and an
                        // empty page 4 give NotNext.
                        hasNext = true;
                        for (MyCourseBean courseBean : list) {
                            courseBean.beanType = beanType;
                            courseBean.isAudio = isAudio;
                            courseBean.isCollect = beanType == 4;
                        }
                        tabCache.list.addAll(list);
                    }
                }

                // listData is rebuilt from the cache instead of appended to, so it always mirrors
                // this tab's accumulated items.
                listData.clear();
                listData.addAll(tabCache.list);

                // Checked in order: a failed request shows the error state, an empty total shows
                // the empty view, an empty further page shows NotNext, and otherwise more loading
                // stays possible.
                if (!isSuc) {
                    moreInfo.setError();
                } else if (LengthUtils.isEmpty(listData)) {
                    moreInfo.setNotData();
                    showEmptyView();
                } else if (!hasNext) {
                    moreInfo.setNotNext();

                    if (listData.size() < 8) {
                        adapter.setFooterEnable(false);
                    }

                } else {
                    moreInfo.setComplete();
                }

                // The final footer status is saved so this tab shows it again when the user
                // returns.
                tabCache.status = moreInfo.status;

                adapter.notifyDataSetChanged();
            }
        });

    }

    private void showEmptyView() {
        bindView.emptyViewRoot.setVisibility(View.VISIBLE);

        // Only beanType 4 gets the collect icon and text; every other type shares the course-empty
        // style.
        if(beanType == 4){
            bindView.emptyView.setCompoundDrawables(null, AppUtils.getDrawable(getContext(), R.mipmap.ic_my_course_collect), null, null);
            bindView.emptyView.setText("暂无收藏呢~");
        }else{
            bindView.emptyView.setCompoundDrawables(null, AppUtils.getDrawable(getContext(), R.mipmap.ic_course_empty), null, null);
            bindView.emptyView.setText("暂未加入课程呢~");
        }
    }

    private void loadAudio(boolean isClear) {
        CourseTabCache tabCache = getCurCourseTabCache(String.valueOf(isAudio));

        moreInfo.status = tabCache.status;

        // Mirrors loadCourse with the flag reversed: the audio cache replaces listData when the
        // course tab drew last, and lastTabState becomes true.
        if (!lastTabState) {
            listData.clear();
            listData.addAll(tabCache.list);
            bindView.recyclerView.scrollToPosition(0);
        }

        lastTabState = true;

        if (isClear && moreInfo.status != ListMoreStatus.Loading) {
            listData.clear();
            tabCache.list.clear();
            tabCache.page = 1;
            moreInfo.status = ListMoreStatus.Complete;
        }

        if (!moreInfo.canLoading()) {
            if (moreInfo.status == ListMoreStatus.NotNext && listData.size() < 8) {
                adapter.setFooterEnable(false);
            } else {
                adapter.setFooterEnable(true);
            }
            if (LengthUtils.isEmpty(listData)) {
                showEmptyView();
            } else {
                bindView.emptyViewRoot.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            return;
        }

        moreInfo.setLoading();
        tabCache.status = ListMoreStatus.Loading;

        adapter.setFooterEnable(true);
        adapter.notifyDataSetChanged();
        bindView.emptyViewRoot.setVisibility(View.GONE);

        NetResultListener<ListResultBean<MyCourseBean2>> listener = new NetResultListener<ListResultBean<MyCourseBean2>>() {
            @Override
            public void resultUI(boolean isSuc, String msg, ListResultBean<MyCourseBean2> bean) {
                tabCache.status = ListMoreStatus.Complete;

                // The reply is dropped if the course tab drew after this request was sent.
                if (!lastTabState) return;

                boolean hasNext = false;

                if (isSuc) {
                    tabCache.page++;
                    List<MyCourseBean2> list = bean.records;

                    List<MyCourseBean> list1 = new ArrayList<>();
                    if (LengthUtils.isNotEmpty(list)) {
                        hasNext = true;
                        for (MyCourseBean2 course : list) {
                            course.beanType = beanType;
                            // Each audio record gets beanType and is wrapped as a MyCourseBean, so
                            // both tabs feed the same list and item holders.
                            MyCourseBean courseBean = new MyCourseBean(course);
                            courseBean.isAudio = isAudio;
                            courseBean.isCollect = beanType == 4;
                            list1.add(courseBean);
                        }
                        tabCache.list.addAll(list1);
                    }
                }

                listData.clear();
                listData.addAll(tabCache.list);

                if (!isSuc) {
                    moreInfo.setError();
                } else if (LengthUtils.isEmpty(listData)) {
                    moreInfo.setNotData();
                    showEmptyView();
                } else if (!hasNext) {
                    moreInfo.setNotNext();

                    if (listData.size() < 8) {
                        adapter.setFooterEnable(false);
                    }

                } else {
                    moreInfo.setComplete();
                }

                tabCache.status = moreInfo.status;

                adapter.notifyDataSetChanged();
            }
        };

        // beanType 4 pages through collected audio. Other types call the user audio list with
        // beanType minus one; for example, 3 is sent as 2.
        if (beanType == 4) {
            AppInteractor.collectAudioPageList(tabCache.page, listener);
        } else {
            AppInteractor.userAudioPageList(tabCache.page, beanType - 1, listener);
        }
    }
}
