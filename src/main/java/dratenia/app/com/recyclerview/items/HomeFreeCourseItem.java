/*
 * Binds one free course (title, introduction, study count, rounded cover) into a home list row,
 * and opens SchoolDetailsActivity for it on tap. The click listener reads the data field set by
 * the last bind, so the row must be bound first.
 */
package dratenia.app.com.recyclerview.items;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.databinding.HomeFreeCourseItemBinding;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.util.UiUtils;
import dratenia.app.com.util.Utils;

public class HomeFreeCourseItem extends BindViewHolder<HomeFreeCourseItemBinding, CouCourseMain> {

    private CouCourseMain data;
    private int radius = UiUtils.dip2px(8);
    public HomeFreeCourseItem(View itemView) {
        super(itemView);
        //点击跳转
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The course id travels as the "course_id" extra.
                intent.putExtra("course_id",data.getId());
                intent.setClass(context,SchoolDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }
    @Override
    public void bindViewHolder(CouCourseMain courseMain, int position) {
        this.data = courseMain;
        bindView.title.setText(courseMain.getTitle());
        bindView.tvDesc.setText(courseMain.getIntroduction());
        // The raw study count is formatted by Utils.showNumberFormat before display.
        bindView.tvStudyNum.setText(Utils.showNumberFormat(courseMain.getStudyNum()));
        // The options are rebuilt on each bind. Cropping runs before rounding, so the corners are
        // cut from the final image using the precomputed radius.
        RequestOptions options=RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)));
        Glide.with(context).load(data.getImgUrl2()).apply(options).into(bindView.icon);
    }
}
