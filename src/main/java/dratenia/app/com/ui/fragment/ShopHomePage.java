/*
 * Shows goods as a paged two-column grid with a full-width header and a load-more footer.
 * getLayoutManager gives the first and last positions both columns. setItem registers the header,
 * item and footer holders and adds a scroll listener. loadData fetches 20 goods per page through
 * AppInteractor.getGoodsList, and moreInfo's state both blocks overlapping requests and drives the
 * footer. Pull-to-refresh is turned off, so the load in onInit is the only reset.
 */
package dratenia.app.com.ui.fragment;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.GoodsInfoBean;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.ExamInfoPageBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.GridDividerItemDecoration;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.recyclerview.items.ShopHomePageHeader;
import dratenia.app.com.recyclerview.items.ShopHomePageItem;

public class ShopHomePage extends BaseListFragment<ExamInfoPageBinding> {
    /**
     * Holds the footer state. A click on the footer requests the next page.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo(view -> loadData(false));
    /**
     * Next page to request. It starts at 1 and goes up only after a successful response.
     */
    private int page = 1;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 10 goods, the item count is 12: header, 10 goods and footer. Positions 0
                // and 11 span both columns, and positions 1 to 10 fill five rows of two.
                if (position == 0 || position == layoutManager.getItemCount() - 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        return layoutManager;
    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addHeader(R.layout.shop_home_page_header, ShopHomePageHeader.class, new HeaderInfo());
        adapter.addItemHolder(R.layout.shop_home_page_item, ShopHomePageItem.class);
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
        bindView.recyclerView.addItemDecoration(new GridDividerItemDecoration(getContext(), 2));
        bindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops on the footer, the next page is requested. loadData ignores
                // the call if moreInfo cannot load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final GridLayoutManager layoutManager = (GridLayoutManager) bindView.recyclerView.getLayoutManager();
                    if (layoutManager.getChildCount() > 0) {
                        int lastPos = layoutManager.findLastVisibleItemPosition();
                        if (lastPos == layoutManager.getItemCount() - 1) {
                            loadData(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onInit() {
        super.onInit();
        bindView.refreshLayout.setEnabled(false);
        loadData(true);
    }

    private void loadData(boolean isReset) {
        // This guard keeps scroll-triggered and footer-click loads from overlapping while a
        // request is in flight.
        if (!moreInfo.canLoading()) {
            return;
        }
        if (isReset) {
            // Only the page counter is reset here, and listData is left as it is.
            page = 1;
        }
        moreInfo.setLoading();
        adapter.notifyDataSetChanged();
        AppInteractor.getGoodsList(page, 20, new RequestCallBack<ListResultBean<GoodsInfoBean>>() {
            @Override
            public void onSuccess(ListResultBean<GoodsInfoBean> goodsInfoBeanListResultBean) {
                // page advances on any success, even when the result is null.
                page++;
                if (goodsInfoBeanListResultBean != null) {
                    listData.addAll(goodsInfoBeanListResultBean.records);
                    adapter.notifyDataSetChanged();
                }
                // An empty list shows the no-data footer. Fewer than 5 new records ends paging,
                // and anything else lets paging continue. For example, 3 records stop paging,
                // while 12 of the requested 20 do not.
                if (listData.isEmpty()) {
                    moreInfo.setNotData();
                } else if (goodsInfoBeanListResultBean != null && goodsInfoBeanListResultBean.records.size() < 5) {
                    moreInfo.setNotNext();
                } else {
                    moreInfo.setComplete();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                Log.d("onError", msg);
                // page is left unchanged on error, so the next load asks for the same page again.
                moreInfo.setError();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeRequest() {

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
     * Serves as the header's data object and returns the header layout as its view id.
     */
    public static class HeaderInfo implements SimpleCacheViewId {
        @Override
        public int getViewId() {
            return R.layout.shop_home_page_header;
        }
    }
}
