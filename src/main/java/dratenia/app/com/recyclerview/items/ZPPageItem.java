/*
 * A view holder for a job list row bound to JobListEntity; its bind method leaves every view as
 * the layout inflated it.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import dratenia.app.com.bean.JobListEntity;
import dratenia.app.com.databinding.ZpPageItemBinding;
import dratenia.app.com.recyclerview.BindViewHolder;

public class ZPPageItem extends BindViewHolder<ZpPageItemBinding, JobListEntity> {

    public ZPPageItem(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(JobListEntity data, int position) {

    }
}
