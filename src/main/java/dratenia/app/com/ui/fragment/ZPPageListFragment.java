/*
 * Shows a pull-to-refresh list whose rows are bound by ZPPageItem from the zp_page_item layout,
 * filled with 20 JobListEntity objects made by the no-argument constructor.
 */
package dratenia.app.com.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.bean.JobListEntity;
import dratenia.app.com.databinding.ZpPageListBinding;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.ZPPageItem;

public class ZPPageListFragment extends BaseListFragment<ZpPageListBinding> {

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addItemHolder(R.layout.zp_page_item, ZPPageItem.class);
        for (int i = 0; i < 20; i++) {
            listData.add(new JobListEntity());
        }
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Redraws the list from listData after the base setup so the added rows appear.
        adapter.notifyDataSetChanged();

        // A refresh stops the spinner at once; nothing is reloaded.
        bindView.swipeRefreshLayout.setOnRefreshListener(() -> bindView.swipeRefreshLayout.setRefreshing(false));

    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.zp_page_list;
    }
}
