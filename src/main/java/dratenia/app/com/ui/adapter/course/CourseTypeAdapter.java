/*
 * Shows course categories as an icon with a short name; an entry named "更多" gets a built-in more
 * icon, and every other entry loads its remote image through Glide.
 */
package dratenia.app.com.ui.adapter.course;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.CourseTypeBean;

public class CourseTypeAdapter extends BaseQuickAdapter<CourseTypeBean, BaseViewHolder> {
    Context context;
    private int width;
    /**
     * 异常占位符
     */
    private RequestOptions requestOptions = new RequestOptions()
            .error(R.mipmap.default_rectangle_min)
            ;
    public CourseTypeAdapter(int layoutResID, List data, Context context , int width) {
        super(layoutResID, data);
        this.context = context;
        this.width = width;
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseTypeBean item) {
        // Names longer than four characters are cut to the first four, so a six-character name
        // shows only its first four.
        helper.setText(R.id.tv_name, item.getName().length() > 4 ?  item.getName().substring(0, 4) : item.getName());

        // This entry uses a local image instead of a network load.
        if(item.getName().equals("更多")){
            ((ImageView)helper.getView(R.id.img_main)).setImageResource(R.mipmap.item_more);
        }else {
            Glide.with(context)
                    .load(item.getImgUrl2())
                    .apply(requestOptions)
                    .into(((ImageView)helper.getView(R.id.img_main)));
        }

    }
}
