/*
 * Holds the header row above the free-course list; its content comes from the layout alone, since
 * binding sets nothing from the HomeFreeTitleBean.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import dratenia.app.com.bean.HomeFreeTitleBean;
import dratenia.app.com.databinding.HomeFreeCourseHeadBinding;
import dratenia.app.com.recyclerview.BindViewHolder;

public class HomeFreeHeadItem extends BindViewHolder<HomeFreeCourseHeadBinding, HomeFreeTitleBean> {
    public HomeFreeHeadItem(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(HomeFreeTitleBean data, int position) {

    }
}
