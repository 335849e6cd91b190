/*
 * Shows a paged list of recommended live streams under a fixed header, with a footer that shows
 * the load state and loads the next page when tapped. Pull-to-refresh, scrolling to the end and
 * the footer all go through loadList. loadList keeps page as the next page to fetch and queues any
 * refresh that arrives while a request is in flight.
 */
package dratenia.app.com.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListMoreStatus;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.LiveBean;
import dratenia.app.com.bean.LiveHomeHeaderInfo;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.CommonListViewBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.recyclerview.items.LiveHomeHeader;
import dratenia.app.com.recyclerview.items.LiveListItem;
import dratenia.app.com.util.LengthUtils;

/**
 * 视频直播
 */
public class LiveHomeFragment extends BaseListFragment<CommonListViewBinding> {
    /**
     * Footer state shared by every load; its click callback fetches the next page.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo(view -> loadList(false));
    /**
     * Next page to request; it stays 1 until the first non-empty page arrives.
     */
    private int page = 1;
    private boolean pendingRefresh;

    @Override
    protected int onGetLayoutId() {
        return R.layout.common_list_view;
    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addHeader(R.layout.live_home_header, LiveHomeHeader.class, new LiveHomeHeaderInfo());

        adapter.addItemHolder(R.layout.live_list_item, LiveListItem.class);
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
    }

    @Override
    protected void onInit() {
        super.onInit();
        bindView.refreshLayout.setOnRefreshListener(()->loadList(true));

        loadList(true);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected void onScrollLoadMore() {
        loadList(false);
    }

    private void loadList(boolean isTop) {
        if (isTop) {
            // A refresh asked for while a page is loading runs once that page returns.
            if (moreInfo.status == ListMoreStatus.Loading) {
                pendingRefresh = true;
                return;
            }
            // The footer is re-enabled and reset before the canLoading check, so a refresh starts
            // from a fresh footer state.
            adapter.setFooterEnable(true);
            moreInfo.setComplete();
        }
        if (!moreInfo.canLoading()) return;
        moreInfo.setLoading();
        // A refresh always asks for page 1; a load-more asks for the stored page.
        int requestPage = isTop ? 1 : page;
        adapter.notifyDataSetChanged();
        AppNet.post("https://api.service.example/live/live_main/pageRecommendList").setPage(requestPage, 20).build()
                .call(new NetResultListener<ListResultBean<LiveBean>>() {
                    @Override
                    public void resultUI(boolean success, String msg, ListResultBean<LiveBean> bean) {
                        bindView.refreshLayout.setRefreshing(false);
                        boolean hasMore = false;
                        if (success) {
                            // listData is cleared only after a refresh succeeds, so a failed
                            // refresh keeps the old items on screen.
                            if (isTop) {
                                listData.clear();
                                page = 1;
                            }
                            // page advances only on a non-empty result. A successful refresh with
                            // 20 records resets page to 1 and then makes it 2, so the next scroll
                            // asks for page 2. An empty page leaves page unchanged and hasMore
                            // false.
                            if (LengthUtils.isNotEmpty(bean.records)) {
                                listData.addAll(bean.records);
                                page++;
                                hasMore = true;
                            }
                        }
                        setListMoreStatus(adapter, moreInfo, success, hasMore, listData);
                        // The queued refresh runs only after this result has been applied to the
                        // list and footer.
                        if (pendingRefresh) {
                            pendingRefresh = false;
                            loadList(true);
                        }
                    }
                });
    }
}
