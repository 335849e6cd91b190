/*
 * Renders an expandable two-level course outline in which header rows are CouCourseList chapters
 * and child rows are CouCourseListDetail lessons. The constructor maps the two view type codes to
 * their layouts, and convert picks the binding by view type. The isFree flag is fixed at
 * construction and, together with each lesson's play type, decides whether a lesson shows its
 * play-status badge. Lesson rows also show progress computed from total and played time, and they
 * highlight the lesson that is currently playing.
 */
package dratenia.app.com.ui.adapter.square;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.TimeUtil;
import dratenia.app.com.bean.square.CouCourseList;
import dratenia.app.com.bean.square.CouCourseListDetail;

public class CourseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These codes must match what each entity returns as its item type, or the casts in convert
     * fail.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private static final String TAG = CourseListAdapter.class.getSimpleName();
    boolean isFree;
    public CourseListAdapter( List<MultiItemEntity> data ,boolean isFree) {
        super(data);
        this.isFree = isFree;
        addItemType(TYPE_LEVEL_0, R.layout.class_title_item);
        addItemType(TYPE_LEVEL_1, R.layout.class_content_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast relies on every type 0 item being a CouCourseList.
                CouCourseList levelClass = (CouCourseList) item;
                helper.setText(R.id.title, levelClass.getCourseListName())
                        .setImageResource(R.id.iv, levelClass.isExpanded() ? R.mipmap.arrow_t : R.mipmap.arrow_b);
                helper.setBackgroundRes(R.id.itemView,levelClass.isExpanded() ? R.drawable.course_list_item_open:R.drawable.course_list_item_bg);
                break;
            case TYPE_LEVEL_1:
                CouCourseListDetail level = (CouCourseListDetail) item;
                // Top and last flags are read from fields on the lesson, so the data must set them
                // to draw the group's top line and its closing background.
                helper.setVisible(R.id.topLine,level.isTopItem);
                if(level.isLastItem){
                    helper.setBackgroundRes(R.id.itemView,R.drawable.course_list_item_end);
                 }else {
                    helper.setBackgroundColor(R.id.itemView,Color.WHITE);
                 }
                helper.setText(R.id.title, level.getCourseDetailName());
                String playedProgress = TimeUtil.minuteToSeconds(level.getPlayedTime());
                // The remaining time is total minus played. For example, with total 300 and played
                // 120 the row shows the played part and the remainder of 180, both formatted by
                // minuteToSeconds. Zero or less shows the finished label.
                if ((level.getTotalTime() - level.getPlayedTime()) <= 0) {
                    helper.setText(R.id.tv_date_time, "已完成");
                } else {
                    helper.setText(R.id.tv_date_time, "已学"+playedProgress+" 剩余" +TimeUtil.minuteToSeconds(level.getTotalTime()- level.getPlayedTime()));
                }
                // The badge appears only in a course that is not free and only for lessons with
                // play type 1.
                if (!isFree && level.getPlayType() == 1) {
                    helper.getView(R.id.tv_play_status).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_play_status).setVisibility(View.GONE);
                }
                // Both branches set the color and the icon, because recycled holders would
                // otherwise keep another lesson's highlight.
                if (level.isPlayIng()) {
                    ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor("#FF5065FC"));
                    helper.getView(R.id.tv_type).setBackground(mContext.getResources().getDrawable(R.mipmap.icon_start));
                } else {
                    helper.getView(R.id.tv_type).setBackground(mContext.getResources().getDrawable(R.mipmap.common_pic_29));
                    ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor("#FF707070"));
                }

                break;
        }
    }
}
