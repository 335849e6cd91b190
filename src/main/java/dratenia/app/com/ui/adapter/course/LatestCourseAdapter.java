/*
 * Binds course cards that show a study count, a title, a free or price badge and a rounded cover
 * image. The card's image width is computed once in the constructor from the screen width and
 * pushed into each row's RateLayout. Paid courses (play type 2) show a price whose last three
 * characters are drawn at a fixed smaller size.
 */
package dratenia.app.com.ui.adapter.course;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ScreenUtils;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.util.UiUtils;
import dratenia.app.com.util.Utils;
import dratenia.app.com.widget.RateLayout;

public class LatestCourseAdapter extends BaseQuickAdapter<CouCourseMain, BaseViewHolder> {
    Context context;
    /**
     * Eight dp converted to pixels once, used as the corner radius of every cover.
     */
    private final int radius = UiUtils.dip2px(8);
    private int width;
    public LatestCourseAdapter(int layoutResID, List data, Context context, int wid) {
        super(layoutResID, data);
        this.context = context;
        // The width comes from the screen width, for example 1080 / 3.9 = 276.9, truncated to 276
        // pixels.
        this.width = (int) (ScreenUtils.getWidth(context)/3.9f);
    }
    @Override
    protected void convert(BaseViewHolder helper, CouCourseMain item) {
        helper.setText(R.id.tvNum, Utils.showNumberFormat(item.getStudyNum()));
        helper.setText(R.id.title, item.getTitle());
        if(item.getPlayType() == 2){
            // INVISIBLE, rather than GONE, keeps the badge's space so the layout does not shift
            // between free and paid rows.
            helper.getView(R.id.free).setVisibility(View.INVISIBLE);
            helper.getView(R.id.cost).setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("¥"+item.getPrice());
            int len = spannableString.length();
            // The length check keeps the span start (len - 3) from going negative. For "¥99.00"
            // (length 6), characters 3 to 6 (".00") are drawn at 12dp.
            if(len>2){
                spannableString.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(12)),len-3,len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.cost, spannableString);
        }else {
            helper.getView(R.id.free).setVisibility(View.VISIBLE);
            helper.getView(R.id.cost).setVisibility(View.INVISIBLE);
        }
        ((RateLayout) helper.getView(R.id.photoRoot)).setWidth(width);
        // The cover is center-cropped and then rounded on all corners. The same default icon is
        // used while loading, for a null URL and on error.
        Glide.with(this.context)
                .load(item.getImgUrl2())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),new RoundedCornersTransformation(radius,0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.drawable.def_course_icon)
                        .fallback(R.drawable.def_course_icon)
                .error(R.drawable.def_course_icon))
                .into(((ImageView)helper.getView(R.id.photo)));
    }
}
