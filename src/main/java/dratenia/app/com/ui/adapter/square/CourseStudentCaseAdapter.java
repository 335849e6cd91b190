package dratenia.app.com.ui.adapter.square;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.square.CouStudentCaseInfo;

/**
 * Students' stories about a course: name as title, story as content.
 */
public class CourseStudentCaseAdapter extends BaseQuickAdapter<CouStudentCaseInfo, BaseViewHolder> {
    public CourseStudentCaseAdapter(int layoutResID, List data) {
        super(layoutResID, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouStudentCaseInfo item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getContent());
    }
}
