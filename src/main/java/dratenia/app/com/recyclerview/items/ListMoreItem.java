/*
 * Renders the footer row of a paged list. It shows one of five states from ListMoreInfo.status
 * (loading, error, complete, end of list, no data) and forwards taps to the listener carried by
 * the info. Each bind resets the shared views to the loading layout and then adjusts them for the
 * status.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import dratenia.app.com.R;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.databinding.ListMoreBinding;
import dratenia.app.com.recyclerview.BindViewHolder;

public class ListMoreItem extends BindViewHolder<ListMoreBinding, ListMoreInfo> {

    /**
     * Stored on every bind so the click handler set in the constructor always sees the latest
     * info. It is null until the first bind.
     */
    private ListMoreInfo data;

    public ListMoreItem(View view) {
        super(view);

        view.setOnClickListener(v -> {
            // A tap does nothing when no listener is set, whatever the status.
            if (data.onClickListener != null) {
                data.onClickListener.onClick(v);
            }
        });
    }


    @Override
    public void bindViewHolder(ListMoreInfo info, int pos) {
        this.data = info;
        // Defaults are restored first so a recycled row does not keep the empty or end view from
        // an earlier status.
        bindView.emptyRoot.setVisibility(View.GONE);
        bindView.notNext.setVisibility(View.GONE);
        bindView.loadingRoot.setVisibility(View.VISIBLE);
        switch (info.status) {
            case Loading:// 加载中...
                bindView.loading.setVisibility(View.VISIBLE);
                bindView.moreText.setText(context.getString(R.string.lis_more_loading));
                break;
            case Error:// 加载错误,点击重新加载
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_error));
                break;
            case Complete:// 加载完数据
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_complete));
                break;
            // NotNext and NotData hide the whole loading row and show their own view instead. The
            // other three states only change the spinner and text.
            case NotNext:// 已经到底了
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_not_next));
                bindView.notNext.setVisibility(View.VISIBLE);
                bindView.loadingRoot.setVisibility(View.GONE);
                break;
            case NotData:// 暂无数据
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_not_data));
                bindView.emptyRoot.setVisibility(View.VISIBLE);
                bindView.loadingRoot.setVisibility(View.GONE);
                break;
        }
    }
}
