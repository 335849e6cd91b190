package dratenia.app.com.recyclerview.items;

import android.view.View;

import dratenia.app.com.PageRouter;
import dratenia.app.com.bean.SearchTagBean;
import dratenia.app.com.databinding.HomePageSearchBinding;
import dratenia.app.com.recyclerview.BindViewHolder;

/**
 * Search bar row of the home page. The whole row opens the course search page, as the search title
 * of the old home page did.
 */
public class SearchItem extends BindViewHolder<HomePageSearchBinding, SearchTagBean> {
    public SearchItem(View itemView) {
        super(itemView);
        bindView.getRoot().setOnClickListener(v -> PageRouter.openPageByUrl(context, PageRouter.searchCoursePage));
    }

    @Override
    public void bindViewHolder(SearchTagBean data, int position) {

    }
}
