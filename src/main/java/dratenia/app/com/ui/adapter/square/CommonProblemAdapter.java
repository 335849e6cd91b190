package dratenia.app.com.ui.adapter.square;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.square.CouCourseMain;

/**
 * Common questions about a course: question as title, answer as content.
 */
public class CommonProblemAdapter extends BaseQuickAdapter<CouCourseMain.ProblemListBean, BaseViewHolder> {
    public CommonProblemAdapter(int layoutResID, List data) {
        super(layoutResID, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouCourseMain.ProblemListBean item) {
        helper.setText(R.id.tv_title, item.getQuestion())
                .setText(R.id.tv_content, item.getAnswer());
    }
}
