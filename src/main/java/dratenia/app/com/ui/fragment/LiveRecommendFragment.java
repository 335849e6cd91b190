/*
 * Shows a paged list of live sessions, with pull-to-refresh and a load-more footer. The "type"
 * argument chooses the endpoint: 0 requests the followed list, 1 requests the general list.
 * loadList carries every load: a refresh resets the page counter and footer state, while scrolling
 * or tapping the footer asks for the next page. ListMoreInfo holds the loading state that stops
 * overlapping requests. Each time the fragment resumes, the list reloads from the first page.
 */
package dratenia.app.com.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.LiveBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.CommonListViewBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.recyclerview.items.LiveListItem;
import dratenia.app.com.util.LengthUtils;

public class LiveRecommendFragment extends BaseListFragment<CommonListViewBinding> {

    /**
     * Footer state shared by every load; its callback, fired from the footer item, loads the next
     * page rather than refreshing.
     */
    private final ListMoreInfo moreInfo =  new ListMoreInfo(v->loadList(false));
    private int type = 0;
    /**
     * Next page to request, 1-based. It moves forward only after a page returns at least one
     * record.
     */
    private int page = 1;
    /**
     * The type is stored in the fragment arguments, so onInit can read it back. A fragment created
     * without this factory has no arguments, and onInit would throw.
     */
    public static LiveRecommendFragment create(int type) {
        LiveRecommendFragment fragment = new LiveRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.common_list_view;
    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addItemHolder(R.layout.live_list_item, LiveListItem.class);
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
    }

    @Override
    protected void onInit() {
        // Read before super.onInit, so type is already set for the rest of setup.
        type = getArguments().getInt("type");
        super.onInit();
        bindView.refreshLayout.setOnRefreshListener(() -> loadList(true));
    }

    @Override
    protected void onScrollLoadMore() {
       loadList(false);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, including coming back from another screen,
        // so the list is rebuilt each time.
        loadList(true);
    }

    private void loadList(boolean isTop){
        // A refresh turns the footer back on and resets page and moreInfo. This lets a refresh run
        // even after an earlier load marked the list as finished.
        if (isTop) {
            adapter.setFooterEnable(true);
            page = 1;
            moreInfo.resetTop();
        }
        // Returns early while a request is already in flight, or when moreInfo reports there is
        // nothing more to load.
        if (!moreInfo.canLoading())
            return;
        moreInfo.setLoading();
        String url = null;
        // Only types 0 and 1 set an endpoint; any other type leaves url null.
        switch (type) {
            case 0:
                url = "https://api.appsite.example/live/live_main/pageFollowList";
                break;
            case 1:
                url = "https://api.appsite.example/live/live_main/pageList";
                break;
        }
        // Redraws the list so the footer can show its new loading state before the request starts.
        adapter.notifyDataSetChanged();
        // Asks for 20 records per page. For example, a refresh requests page 1; if it returns 20
        // records, page becomes 2 and the next scroll load asks for page 2.
        AppNet.post(url).setPage(page, 20).build().call(new NetResultListener<ListResultBean<LiveBean>>() {
            @Override
            public void resultUI(boolean success, String info, ListResultBean<LiveBean> result) {
                // The refresh spinner is stopped on every result, success or failure.
                bindView.refreshLayout.setRefreshing(false);
                boolean add = false;
                if (success) {
                    // On a refresh, old rows are cleared only once the request has succeeded, so a
                    // failed refresh keeps the list that was shown.
                    if (isTop)
                        listData.clear();
                    // An empty page adds nothing and leaves page unchanged. add stays false, which
                    // setListMoreStatus receives together with the success flag.
                    if (LengthUtils.isNotEmpty(result.records)) {
                        add = true;
                        listData.addAll(result.records);
                        page ++;
                    }
                }
                setListMoreStatus(adapter, moreInfo, success, add, listData);
            }
        });
    }
}
