/*
 * Renders the paging footer of a comment list and forwards taps to a listener carried by the bound
 * info. bindViewHolder stores the item so the click handler set up in the constructor can reach
 * its onClickListener. It then maps the paging status to the spinner's visibility and one of five
 * text resources.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import dratenia.app.com.R;
import dratenia.app.com.bean.CommentListMoreInfo;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.databinding.AudioCommentListMoreBinding;
import dratenia.app.com.recyclerview.BindViewHolder;

/**
 * 评论分页点击
 */
public class CommentListMore extends BindViewHolder<AudioCommentListMoreBinding, CommentListMoreInfo> {

    /**
     * Set on every bind; the click handler always acts on the item bound last.
     */
    private ListMoreInfo data;

    public CommentListMore(View view) {
        super(view);
        view.setOnClickListener(v -> {
            // A null listener makes the tap do nothing, for example on a footer with no further
            // page to request.
            if (data.onClickListener != null) {
                data.onClickListener.onClick(v);
            }
        });
    }

    @Override
    public void bindViewHolder(CommentListMoreInfo item, int position) {
        data = item;

        // Only Loading shows the spinner; every other handled status hides it. A status without a
        // case here leaves the views as the previous bind set them.
        switch (item.status) {
            case Loading: {
                //加载中
                bindView.loading.setVisibility(View.VISIBLE);
                bindView.moreText.setText(context.getString(R.string.lis_more_loading));
                break;
            }
            case Error: {
                //加载失败
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_error));
                break;
            }
            case NotData: {
                //没有数据
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_not_data));
                break;
            }
            case NotNext: {
                //没有下一页
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_not_next));
                break;
            }

            case Complete: {
                //加载完成
                bindView.loading.setVisibility(View.GONE);
                bindView.moreText.setText(context.getString(R.string.lis_more_complete));
                break;
            }
        }
    }
}
