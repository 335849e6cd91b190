package dratenia.app.com.ui.adapter.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.square.CouCourseMain;

/**
 * Recommended course cards (cover, title, students, price or free) for the card strip of the old
 * home page.
 */
public class RecommedAdapter extends BaseQuickAdapter<CouCourseMain, BaseViewHolder> {
    Context context;
    private int width;

    public RecommedAdapter(int layoutResID, List data, Context context, int width) {
        super(layoutResID, data);
        this.context = context;
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouCourseMain item) {
        // A card takes 80% of the screen width, so the neighbours show at the sides.
        helper.itemView.getLayoutParams().width = width * 4 / 5;
        helper.setText(R.id.tv_tabs, item.getTitle())
                .setText(R.id.tv_study_num, item.getStudyNum() + "人在学")
                .setText(R.id.tv_class_price, "￥" + item.getPrice());
        if (item.getPlayType() == 2) {//付费
            helper.getView(R.id.tv_class_free).setVisibility(View.GONE);
            helper.getView(R.id.tv_class_price).setVisibility(View.VISIBLE);
        } else {//免费
            helper.getView(R.id.tv_class_free).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_class_price).setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_rectangle_min);
        Glide.with(this.context).load(item.getCoverImage()).apply(options).into(((ImageView) helper.getView(R.id.iv_tabs)));
    }
}
