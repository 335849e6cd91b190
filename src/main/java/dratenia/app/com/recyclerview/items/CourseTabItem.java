/*
 * Draws one course-type tab and announces its selection on the default EventBus. A tap on an
 * unselected tab sets isSelect and posts the bean itself. The tab is not restyled on tap; its look
 * changes only when the list binds it again.
 */
package dratenia.app.com.recyclerview.items;

import android.graphics.Typeface;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.R;
import dratenia.app.com.bean.CourseTypeTabBean;
import dratenia.app.com.databinding.CourseTabItemBinding;
import dratenia.app.com.recyclerview.BindViewHolder;

public class CourseTabItem extends BindViewHolder<CourseTabItemBinding, CourseTypeTabBean> {

    private CourseTypeTabBean data;

    public CourseTabItem(View view) {
        super(view);

        view.setOnClickListener(v -> {
            // Taps on a tab that is already selected post nothing, so repeated taps send no
            // duplicate event.
            if(!data.isSelect) {
                data.isSelect = true;
                EventBus.getDefault().post(data);
            }
        });
    }

    @Override
    public void bindViewHolder(CourseTypeTabBean item, int position) {
        data = item;
        if (item.isSelect) {
            bindView.name.setBackgroundResource(R.drawable.course_tab_sel_bg);
            bindView.name.setTextColor(context.getResources().getColor(R.color.app_color_2));
            bindView.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            // Resource 0 removes the background, clearing the selected drawable from a reused
            // view.
            bindView.name.setBackgroundResource(0);
            bindView.name.setTextColor(context.getResources().getColor(R.color.app_color_1));
            bindView.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        bindView.name.setText(item.bean.getName());
    }
}
