/*
 * Binds course cards in a two-column grid whose card and image sizes are derived on every bind
 * from the width passed to the constructor. Each card shows a study count, a title, an
 * introduction and either a free label or a price, depending on play type. The cover image is
 * loaded with Glide and falls back to a default rectangle on error.
 */
package dratenia.app.com.ui.adapter.square;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.util.Utils;

public class CourseMainAdapter extends BaseQuickAdapter<CouCourseMain, BaseViewHolder> {
    Context context;
    private int width;
    public CourseMainAdapter(int layoutResID, List data, Context context,int width) {
        super(layoutResID, data);
        this.context = context;
        this.width = width;
    }
    @Override
    protected void convert(BaseViewHolder helper, CouCourseMain item) {
        // The width minus 45dp of spacing is split across two columns. For example, 1080 px at
        // density 3 gives (1080 - 135) / 2 = 472.
        int w = (width - Utils.dip2px(context,45))/2;
        // The image keeps a 165:89 ratio, multiplied before dividing in integer math, so 472 gives
        // 472 * 89 / 165 = 254.
        LinearLayout.LayoutParams imgLay = new LinearLayout.LayoutParams(w,w*89/165);
        imgLay.setMargins(0,0,0, 0);
        helper.getView(R.id.iv_tabs).setLayoutParams(imgLay);
        // The whole card is 165:240, so 472 gives a height of 686, with 15dp above it.
        LinearLayout.LayoutParams contentLay = new LinearLayout.LayoutParams(w,w*240/165);
        contentLay.setMargins(0,Utils.dip2px(context,15), 0,0);
        helper.getView(R.id.ll_main).setLayoutParams(contentLay);
        if (item.getStudyNum()==0){
            helper.setText(R.id.tv_study_num, "0人在学");
        }else {
            helper.setText(R.id.tv_study_num, item.getStudyNum()+"人在学");
        }
        helper.setText(R.id.tv_tabs, item.getTitle())
                .setText(R.id.tv_desc, item.getIntroduction());
        // The price text is set on every row. Play type 2 makes it visible and hides the free
        // label, and every other type does the reverse.
        helper.setText(R.id.tv_class_price, "￥"+item.getPrice());

        if(item.getPlayType() == 2){//付费
            helper.getView(R.id.tv_class_free).setVisibility(View.GONE);
            helper.getView(R.id.tv_class_price).setVisibility(View.VISIBLE);
        }else{//免费
            helper.getView(R.id.tv_class_free).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_class_price).setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_rectangle_min);
        Glide.with(this.context).load(item.getCoverImage()).apply(options).into(((ImageView)helper.getView(R.id.iv_tabs)));
    }
}
