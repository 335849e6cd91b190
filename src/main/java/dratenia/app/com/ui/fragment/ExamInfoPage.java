/*
 * Lists the user's exams in a paged RecyclerView under a fixed header, loading 20 records per
 * request through AppInteractor.homeUserExam. Paging is driven two ways, by the footer's click
 * listener and by the list coming to rest with its last item visible, and both call
 * loadData(false). moreInfo holds the footer's loading state and gates each call, while page holds
 * the next page to request and grows after each success.
 */
package dratenia.app.com.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.ExamInfoPageBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.ExamPageListHeader;
import dratenia.app.com.recyclerview.items.ExamPageListItem;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.util.LengthUtils;

public class ExamInfoPage extends BaseListFragment<ExamInfoPageBinding> {
    /**
     * Footer state shared by the click retry and the scroll trigger; loadData checks it before
     * every request.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData(false);
        }
    });
    private int page = 1;

    @Override
    public void setItem(SimpleRecyclerAdapter recyclerAdapter) {
        recyclerAdapter.addHeader(R.layout.exam_page_list_header, ExamPageListHeader.class, new ExamListHeaderInfo());
        recyclerAdapter.addItemHolder(R.layout.exam_page_list_item, ExamPageListItem.class);
        recyclerAdapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
        bindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) bindView.recyclerView.getLayoutManager();
                    // Fires when the list settles with its last adapter position on screen; the
                    // getChildCount check stops an empty list, where findLastVisibleItemPosition
                    // is -1 and itemCount - 1 is also -1, from matching.
                    if (layoutManager.getChildCount() > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        loadData(false);
                    }
                }
            }
        });
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Pull-to-refresh is turned off; the list only grows by paging.
        bindView.refreshLayout.setEnabled(false);

        loadData(true);

    }

    private void loadData(boolean isFirst) {
        // No request starts while moreInfo.canLoading() is false; setLoading below changes
        // moreInfo's state before each request.
        if (!moreInfo.canLoading()) {
            return;
        }
        // Only onInit passes true: it resets page to 1 and re-enables the footer that a short list
        // may have hidden.
        if (isFirst) {
            page = 1;
            adapter.setFooterEnable(true);
        }
        moreInfo.setLoading();
        adapter.notifyDataSetChanged();
        AppInteractor.homeUserExam(page, 20, new RequestCallBack<ListResultBean<CourseExamBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CourseExamBean> data) {
                // page advances even when data is null, so the next call asks for the following
                // page.
                page++;
                if (data != null) {
                    listData.addAll(data.records);
                    adapter.notifyDataSetChanged();
                }
                if (listData.isEmpty()) {
                    moreInfo.setNotData();
                } else {
                    // Worked case: a first page of 3 records gives size 3, under 5, so paging
                    // stops and the footer is hidden; a first page of 20 is marked complete with
                    // page at 2, and a later empty page marks no next while keeping the footer.
                    if (listData.size() < 5) {
                        moreInfo.setNotNext();
                        adapter.setFooterEnable(false);
                    } else {
                        if (data != null && LengthUtils.isEmpty(data.records)) {
                            moreInfo.setNotNext();
                        } else {
                            moreInfo.setComplete();
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                Log.d("onError", msg);
                // page is left unchanged here, so the footer's retry requests the same page again.
                moreInfo.setError();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.exam_info_page;
    }

    /**
     * Header marker whose getViewId matches the layout passed to addHeader.
     */
    public static class ExamListHeaderInfo implements SimpleCacheViewId {
        @Override
        public int getViewId() {
            return R.layout.exam_page_list_header;
        }
    }
}
