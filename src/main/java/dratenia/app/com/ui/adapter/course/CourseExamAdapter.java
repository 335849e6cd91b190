/*
 * Binds each exam entry to a list row, showing its name, its date range or an ended notice, and a
 * status-specific action or score. The row's state comes from the current time compared with the
 * exam's end time and from the user's exam status code (1 to 4). Clicks on the start button are
 * only registered here and are handled by whoever listens for item child clicks. The last row
 * hides its divider.
 */
package dratenia.app.com.ui.adapter.course;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.util.CheckDecimalPointUtils;
import dratenia.luck.picture.lib.tools.DateUtils;

public class CourseExamAdapter extends BaseQuickAdapter<CourseExamBean, BaseViewHolder> {
    public CourseExamAdapter(int layoutResID, List data) {
        super(layoutResID, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseExamBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // A negative difference means the end time is still in the future, so the range is shown.
        // Each time string is cut to its first ten characters, so both strings must be at least
        // ten characters long or substring throws.
        if(new Date().getTime()-DateUtils.getStringToLong(item.getEndTime())<0){
            helper.setText(R.id.tv_time,item.getBeginTime().substring(0,10)+"至"+item.getEndTime().substring(0,10));
        }else{
            helper.setText(R.id.tv_time,"考试时间已结束");
        }
        // Status 1 and 2 show the same button with different text ("start" and "continue"), 3
        // shows the score, and 4 shows the ended label. Any other value leaves visibilities as a
        // recycled holder last set them.
        if(item.getUserExamStatus() == 1) {
            helper.getView(R.id.tv_status_start).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_status_start, "开始考试");
            helper.getView(R.id.tv_status_end).setVisibility(View.GONE);
            helper.getView(R.id.rl_result).setVisibility(View.GONE);
        } else if(item.getUserExamStatus() == 2) {
            helper.getView(R.id.tv_status_start).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_status_start, "继续考试");
            helper.getView(R.id.tv_status_end).setVisibility(View.GONE);
            helper.getView(R.id.rl_result).setVisibility(View.GONE);
        } else if(item.getUserExamStatus() == 3) {
            helper.getView(R.id.tv_status_start).setVisibility(View.GONE);
            // The score is turned into a string before checkPoint formats it, and the points
            // suffix is appended afterwards.
            helper.setText(R.id.tv_result, CheckDecimalPointUtils.checkPoint(item.getUserAnswerScore() + "") + "分");
            helper.getView(R.id.tv_status_end).setVisibility(View.GONE);
            helper.getView(R.id.rl_result).setVisibility(View.VISIBLE);
        } else if(item.getUserExamStatus() == 4) {
            helper.getView(R.id.tv_status_start).setVisibility(View.GONE);
            helper.getView(R.id.rl_result).setVisibility(View.GONE);
            helper.getView(R.id.tv_status_end).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.tv_status_start);
        // Both branches set the divider, because a recycled holder may come from the last row.
        if(helper.getLayoutPosition() ==getData().size()-1){
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
