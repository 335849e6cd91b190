/*
 * onAttach reads the course id from the host activity. initViews builds the adapter over comments,
 * registers load-more and asks for page 1. Every answer is handled against the shared page
 * counter: page 1 replaces the list, later pages append, and an error steps the counter back. A
 * RefreshCommentEvent resets the counter to 1 and reloads.
 */
package dratenia.app.com.ui.fragment.square;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.R;
import dratenia.app.com.bean.course.StudentCommentBean;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.couser.StudentReviewContract;
import dratenia.app.com.event.RefreshCommentEvent;
import dratenia.app.com.presenter.couser.StudentReviewPresenter;
import dratenia.app.com.ui.BaseFragment;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/**
 * Reviews tab of SchoolDetailsActivity: the course's comments, 10 per page, newest first.
 * Reloads from page 1 when a comment was sent.
 */
public class StudentReviewFragment extends BaseFragment implements StudentReviewContract.View {
    /**
     * An answer with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    private StudentReviewPresenter presenter;
    private String courseId;
    private final List<StudentCommentBean.PageListBean> comments = new ArrayList<>();
    private BaseQuickAdapter<StudentCommentBean.PageListBean, BaseViewHolder> adapter;
    private View emptyView;
    /**
     * The last page asked for; raised before each load-more request and lowered again when it
     * fails.
     */
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be SchoolDetailsActivity or the cast throws ClassCastException; the id is
        // read once per attach.
        courseId = ((SchoolDetailsActivity) getActivity()).getCourseId();
    }

    @Override
    public IPresenter createPresenter() {
        // Repeated calls return the same presenter.
        if (presenter == null) {
            presenter = new StudentReviewPresenter();
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_student_review;
    }

    @Override
    public void initViews(View rootView) {
        emptyView = rootView.findViewById(R.id.tv_review_empty);
        RecyclerView list = rootView.findViewById(R.id.rcl_review);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Avatars are cropped to a circle and show the default head image while loading and when
        // loading fails.
        RequestOptions avatarOptions = new RequestOptions()
                .placeholder(R.mipmap.defaul_head_img)
                .error(R.mipmap.defaul_head_img)
                .apply(RequestOptions.circleCropTransform());
        adapter = new BaseQuickAdapter<StudentCommentBean.PageListBean, BaseViewHolder>(R.layout.item_student_review, comments) {
            @Override
            protected void convert(BaseViewHolder helper, StudentCommentBean.PageListBean item) {
                helper.setText(R.id.tv_review_name, item.getNickname())
                        .setText(R.id.tv_review_time, item.getCreateTime())
                        .setText(R.id.tv_review_content, item.getContent());
                Glide.with(mContext).load(item.getAvatar()).apply(avatarOptions)
                        .into((ImageView) helper.getView(R.id.iv_review_avatar));
            }
        };
        list.setAdapter(adapter);
        // Pre-increment sends the next page number: after page 1 the first scroll asks for page 2.
        adapter.setOnLoadMoreListener(() -> presenter.getCommentList(++page, courseId), list);
        presenter.getCommentList(page, courseId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(RefreshCommentEvent event) {
        // Reset before the request so the success handler replaces the old comments instead of
        // appending to them.
        page = 1;
        presenter.getCommentList(page, courseId);
    }

    @Override
    public void getCommentListSuccess(List<StudentCommentBean.PageListBean> pageList) {
        if (page == 1) {
            comments.clear();
        }
        if (pageList != null) {
            comments.addAll(pageList);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        // Example: 10 rows keep load-more on; 7 rows or null end it, so scrolling sends no further
        // request.
        if (pageList == null || pageList.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void getCommentListError(String error) {
        showMsg(error);
        // The failed page is asked again on the next scroll.
        if (page > 1) {
            // Example: page 3 fails, page drops to 2, and the next scroll asks for 3 again; a
            // failure of page 1 leaves page at 1.
            page--;
        }
        // Complete rather than end, so load-more stays enabled after an error.
        adapter.loadMoreComplete();
    }
}
