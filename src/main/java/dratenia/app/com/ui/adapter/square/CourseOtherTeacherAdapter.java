/*
 * Lists a course's other teachers, showing each one's name, professional title, content text and a
 * round avatar. The divider is hidden under the last row.
 */
package dratenia.app.com.ui.adapter.square;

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

public class CourseOtherTeacherAdapter extends BaseQuickAdapter<CouCourseMain.CouTeacherListBean, BaseViewHolder> {
    Context context;
    public CourseOtherTeacherAdapter(int layoutResID, List data, Context context) {
        super(layoutResID, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CouCourseMain.CouTeacherListBean item) {
        helper.setText(R.id.tv_teacher_name, item.getName())
                .setText(R.id.tv_type_name, item.getProfessionalName())
                .setText(R.id.tv_content, item.getContent())
                ;

        // Animation is turned off, and the default head image shows until the circle-cropped
        // avatar loads.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.defaul_head_img)
                .apply(RequestOptions.circleCropTransform());
        Glide.with(this.context).load(item.getAvatarImage()).apply(options).into(((ImageView)helper.getView(R.id.iv_teacher_head)));

        // Both branches set the divider because holders are recycled, so a former last row must
        // show it again.
        if(helper.getLayoutPosition() ==getData().size()-1){
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
