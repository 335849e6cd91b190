/*
 * Binds one course entry (title, introduction, cover, and either a price or a free badge) into a
 * list row, and opens the course detail page when the row is tapped. The constructor registers a
 * single click listener that reads the data field, so each tap uses whichever bean bindViewHolder
 * stored last. Bind must therefore run before the row can be tapped. The cover goes through Glide
 * with a center crop and rounded corners, and the price text gets a smaller trailing part through
 * a size span.
 */
package dratenia.app.com.recyclerview.items;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.bean.CourseTypeChildBean;
import dratenia.app.com.databinding.CourseTypeChildItemBinding;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.util.UiUtils;

public class CourseTypeChildItem extends BindViewHolder<CourseTypeChildItemBinding, CourseTypeChildBean> {
    private CourseTypeChildBean data;
    /**
     * Corner radius for the cover, from UiUtils.dip2px(8); it is computed once per holder and
     * applied to all four corners.
     */
    private final int radius = UiUtils.dip2px(8);

    public CourseTypeChildItem(View itemView) {
        super(itemView);

        //点击跳转到详细页
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> params = new HashMap<>();
                // The bound bean's id is the only route parameter.
                params.put("id", data.bean.getId());
                PageRouter.openPageByUrl(context, "NATIVE://CourseDetaillPage", params);
            }
        });
    }

    @Override
    public void bindViewHolder(CourseTypeChildBean model, int position) {
        this.data = model;

        bindView.title.setText(model.bean.getTitle().trim());
        bindView.tvDesc.setText(model.bean.getIntroduction().trim());

        // Center crop runs before rounding, so the corners are cut from the final cropped bitmap.
        // The same default icon shows while loading, when the URL is null and when loading fails.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.drawable.def_course_icon)
                    .fallback(R.drawable.def_course_icon)
                    .error(R.drawable.def_course_icon);

        Glide.with(context).load(model.bean.getImgUrl2())
                .apply(options)
                .into(bindView.cover);

        // Play type 2 shows the price; any other value shows the free badge.
        if(model.bean.getPlayType()==2){
            // Both views use INVISIBLE rather than GONE, so each keeps its space and the row
            // layout does not shift between paid and free items.
            bindView.free.setVisibility(View.INVISIBLE);
            bindView.cost.setVisibility(View.VISIBLE);
            // Example: a price rendered as 99.00 gives ¥99.00, length 6, so the span covers
            // indices 3 to 6, the ".00" tail, drawn at UiUtils.dip2px(12).
            SpannableString spanString = new SpannableString("¥"+ model.bean.getPrice());
            int length = spanString.length();
            // The guard keeps length - 3 from going negative, which setSpan would reject; a
            // two-character text such as ¥5 gets no span.
            if (length > 2) {
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(UiUtils.dip2px(12));
                spanString.setSpan(span, length - 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bindView.cost.setText(spanString);
        }else {
            bindView.free.setVisibility(View.VISIBLE);
            bindView.cost.setVisibility(View.INVISIBLE);
        }
    }
}
