/*
 * Renders an expandable course outline with the multi-item quick adapter library. Level 0 rows are
 * course sections with a fold or unfold icon by expansion state; level 1 rows are lessons showing
 * learned and remaining time, a play-status label and a highlight while playing. The constructor
 * maps each level to its layout, and convert fills a row according to its level.
 */
package dratenia.app.com.aliyun;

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
import dratenia.app.com.ui.adapter.square.CourseListAdapter;

public class AliyunCourseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = CourseListAdapter.class.getSimpleName();

    /**
     * When true, the play-status label stays hidden on every lesson row.
     */
    boolean isFree;

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public AliyunCourseListAdapter(List<MultiItemEntity> data, boolean isFree) {
        super(data);

        this.isFree = isFree;

        addItemType(TYPE_LEVEL_0, R.layout.aliyun_class_title_item);
        addItemType(TYPE_LEVEL_1, R.layout.aliyun_class_content_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The library picks the type from the item, so level 0 items must be CouCourseList and
        // level 1 items CouCourseListDetail, or the casts throw.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                CouCourseList lv0 = (CouCourseList) item;
                helper.setText(R.id.title, lv0.getCourseListName())
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.course_icon_fold : R.mipmap.course_icon_unfold);
                break;


            case TYPE_LEVEL_1:
                CouCourseListDetail lv1 = (CouCourseListDetail) item;
                helper.setText(R.id.title, lv1.getCourseDetailName());

                String learnedTime = TimeUtil.minuteToSeconds(lv1.getPlayedTime());

                // Remaining time is total minus played: with total 10 and played 4, the text shows
                // the formatted 4 as learned and the formatted 6 as remaining; when played reaches
                // or passes total, the row shows the completed text instead.
                if (lv1.getTotalTime() - lv1.getPlayedTime() <= 0) {
                    helper.setText(R.id.tv_date_time, "已完成");
                } else {
                    helper.setText(R.id.tv_date_time, "已学" + learnedTime + " 剩余" + TimeUtil.minuteToSeconds(lv1.getTotalTime() - lv1.getPlayedTime()));
                }


                // Shown only for a paid list and a lesson whose play type is 1.
                if (!isFree && lv1.getPlayType() == 1) {
                    helper.getView(R.id.tv_play_status).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_play_status).setVisibility(View.GONE);
                }

                // Both branches set the colour and the icon, so a recycled row never keeps the
                // previous lesson's playing state.
                if (lv1.isPlayIng()) {
                    ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor("#FF5065FC"));
                    helper.getView(R.id.tv_type).setBackground(mContext.getResources().getDrawable(R.mipmap.icon_start));
                } else {
                    helper.getView(R.id.tv_type).setBackground(mContext.getResources().getDrawable(R.mipmap.icon_stop));
                    ((TextView) helper.getView(R.id.title)).setTextColor(Color.parseColor("#FF707070"));
                }

                break;
            default:
                break;
        }
    }
}
