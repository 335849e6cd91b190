/*
 * Binds one exam entry (cover, name, start time) into a row, and opens the Flutter exam start page
 * with its id when tapped. The click listener reads the last bound bean, so bind must run first.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.AppConfig;
import dratenia.app.com.PageRouter;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.databinding.ExamPageListItemBinding;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.util.LengthUtils;

public class ExamPageListItem extends BindViewHolder<ExamPageListItemBinding, CourseExamBean> {
    private CourseExamBean data;

    public ExamPageListItem(View itemView) {
        super(itemView);

        itemView.setOnClickListener((v) -> {
            Map<String, String> params = new HashMap<>();
            params.put("id", data.getId());
            PageRouter.openPageByUrl(context, "FLUTTER://examBeginPage", params);
        });

    }
    @Override
    public void bindViewHolder(CourseExamBean model, int position) {
        this.data = model;
        Glide.with(context)
                .load(model.getCover())
                .apply(AppConfig.ImageConfig.requestOptions)
                .into(bindView.cover);
        bindView.name.setText(model.getName());
        // When LengthUtils.isEmpty reports the start time as empty, the placeholder "无" is shown
        // instead of a blank field.
        bindView.time.setText(LengthUtils.isEmpty(model.getBeginTime()) ? "无" : model.getBeginTime());
    }
}
