/*
 * Shows a course's chapters as an expandable list inside SchoolDetailsActivity and starts playback
 * of their lessons. The course id is read from the host on attach, initData asks the presenter for
 * the chapters, and selectCourseSuccess fills mCouCourseLists, builds the adapter and requests the
 * first chapter's lessons. selectCourseDetailSuccess hangs those lessons under the chapters that
 * still have none and expands the requested row. A lesson tap, or a PlayUrlEvent for the first
 * lesson, goes through playVideo, which checks access, asks for play info and records a study
 * start. getPlayInfoSuccess then posts the chosen URL as a PlayVideoEvent. The fields item and
 * item2 carry the current row and lesson between the click listener, the event handler and
 * playVideo.
 */
package dratenia.app.com.ui.fragment.square;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.R;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.course.StudentCourseListListBean;
import dratenia.app.com.bean.course.UserCourseListDetailBean;
import dratenia.app.com.bean.square.CouCourseList;
import dratenia.app.com.bean.square.CouCourseListDetail;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.VideoInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.couser.CourseListFragmentContract;
import dratenia.app.com.event.OnItemEvent;
import dratenia.app.com.event.PlayUrlEvent;
import dratenia.app.com.event.PlayVideoEvent;
import dratenia.app.com.presenter.couser.CourseListFragmentPresenter;
import dratenia.app.com.ui.BaseFragment;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.adapter.square.CourseListAdapter;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.NetUtil;
import dratenia.luck.picture.lib.tools.DateUtils;

public class CourseListFragment extends BaseFragment implements CourseListFragmentContract.View {
    /**
     * Created by the first selectCourseSuccess that has chapters and null before that; the later
     * callbacks that touch it only run once chapters have loaded.
     */
    private CourseListAdapter mCourseListAdapter;
    @BindView(R.id.rcl_course_list)
    RecyclerView rclCourseList;
    /**
     * Host activity, stored only when it is a SchoolDetailsActivity; used for the screen width and
     * the layout manager.
     */
    SchoolDetailsActivity context;
    private ArrayList<CouCourseMain> mCouCourseMains;
    /**
     * Chapters of the course, shown by the adapter through multiItemEntities; their lessons are
     * attached to them as sub items.
     */
    private ArrayList<CouCourseList> mCouCourseLists;
    private ArrayList<MultiItemEntity> multiItemEntities;
    private CourseListFragmentPresenter presenter;
    private String mCourseId;
    private int mWidth;
    List<CouCourseListDetail> couCourseListDetails;
    /**
     * Lesson last chosen for playback; playVideo reads its play type and sets its playing flag,
     * and each new choice clears the flag on the previous lesson first.
     */
    CouCourseListDetail item2;
    /**
     * Row last chosen: the tapped chapter or lesson, or the first chapter when a PlayUrlEvent
     * arrives.
     */
    MultiItemEntity item;
    AliyunMediaInfo mAliyunMediaInfo;
    private boolean isFree; //是否免费
    /**
     * Set by setIsPlay or by the account-course callbacks; when true every lesson may play,
     * otherwise only lessons whose play type is 1.
     */
    private boolean isPlay; //是否拥有权限
    Unbinder unbinder;
    int position = 0;
    private String studyId; // identifyId of the study session started last; the host ends it

    /**
     * Returns the timestamp string sent with the last addCourseStudyTime request, or null before
     * any lesson has played.
     */
    public String getStudyId() {
        return studyId;
    }

    public void setParam(boolean free) {
        isFree = free;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SchoolDetailsActivity) {
            this.context = (SchoolDetailsActivity) context;
        }
        // Unlike the check above, this cast is unconditional, so the host must be
        // SchoolDetailsActivity or attaching throws ClassCastException.
        mCourseId = ((SchoolDetailsActivity) getActivity()).getCourseId();
    }

    @Override
    public IPresenter createPresenter() {
        // One presenter per fragment instance; repeated calls return the same object, which
        // initData and every request below use.
        if (presenter == null) {
            presenter = new CourseListFragmentPresenter();
        }
        return presenter;
    }

    @Override
    public void initViews(View rootView) {
        // The lists must exist before any presenter callback, because the success handlers clear
        // and fill them in place.
        mCouCourseMains = new ArrayList<CouCourseMain>();
        mCouCourseLists = new ArrayList<CouCourseList>();
        couCourseListDetails = new ArrayList<>();
        mWidth = AppUtils.getWidth(context);
    }

    /**
     * With no network it shows the error page and sends no request. BaseFragment calls this after
     * initViews; reLoading() calls it again to retry.
     */
    protected void initData() {
        if (!NetUtil.isNetworkAvailable()) {
            showNetErrorPage();
            return;
        }
        // The answer arrives in selectCourseSuccess or selectCourseError.
        presenter.selectCourse(mCourseId);
    }

    @Override
    public void selectCourseDetailSuccess(int position, UserCourseListDetailBean bean) {
        hideLoading();
        if (bean == null) {
            return;
        }
        // Only chapters still without lessons take records, so a chapter loaded earlier is not
        // filled twice; records are matched by courseListId. With records [a, b] both for an empty
        // chapter X, X gets a and b, a is flagged first and top, and b is flagged last.
        for (int i = 0; i < mCouCourseLists.size(); i++) {    //在list中遍历一级课表
            if (!mCouCourseLists.get(i).hasSubItem()) {    //判断是否有子条目
                List<CouCourseListDetail> userCourseListDetailRecords = bean.getUserCourseListDetailRecords();
                for (int h = 0; h < userCourseListDetailRecords.size(); h++) {    //遍历详情list
                    if (mCouCourseLists.get(i).getId().equals(userCourseListDetailRecords.get(h).getCourseListId())) { //判断父组件id是否等于子容器id
                        // Only the record at index 0 of the response gets the first flag, and only
                        // when it belongs to a chapter that had no lessons.
                        if (h == 0) {
                            userCourseListDetailRecords.get(h).setFist(true);
                        }
                        mCouCourseLists.get(i).addSubItem(userCourseListDetailRecords.get(h));    //将对应值赋值到相应的容器中去
                    }
                }
                if (!userCourseListDetailRecords.isEmpty()) {
                    userCourseListDetailRecords.get(0).isTopItem = true;
                    userCourseListDetailRecords.get(userCourseListDetailRecords.size() - 1).isLastItem = true;
                }
            }
        }
        // position is the row index given to selectCourseDetail: 0 for the first chapter right
        // after loading, or the tapped chapter's row, so that row opens once its lessons are in.
        getActivity().runOnUiThread(() -> {
            mCourseListAdapter.notifyDataSetChanged();
            mCourseListAdapter.expand(position);
        });
    }

    @Override
    public void reLoading() {
        super.reLoading();
        showLoadingPage();
        // Retries the chapter request behind the loading page; when offline, initData swaps it for
        // the error page.
        initData();
    }

    /**
     * 第一次播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(PlayUrlEvent mAliyunMediaInfo) {
        // Nothing to play until the first chapter's lessons have arrived.
        if (mCouCourseLists.isEmpty() || !mCouCourseLists.get(0).hasSubItem()) {
            return;
        }
        item = mCouCourseLists.get(0);
        item2 = mCouCourseLists.get(0).getSubItem(0);
        // The flag is cleared first and set again by playVideo only if access allows, so a refused
        // lesson is not left marked as playing.
        if (item2 != null) {
            item2.setPlayIng(false);
        }
        playVideo(item2);
        mCourseListAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectCourseSuccess(StudentCourseListListBean bean) {
        hideLoadingPage();
        // An empty chapter list leaves the page without an adapter and sends no lesson request.
        if (bean.getStudentCourseListList().size() > 0) {
            multiItemEntities = new ArrayList<>();
            mCouCourseLists.clear();
            mCouCourseLists.addAll(bean.getStudentCourseListList());
            multiItemEntities.clear();
            multiItemEntities.addAll(mCouCourseLists);
            // The first chapter's lessons are fetched at once with row 0, so
            // selectCourseDetailSuccess expands it when they arrive.
            presenter.selectCourseDetail(0, mCouCourseLists.get(0).getId());
            // Built only on the first success; later successes reuse it and only replace the click
            // listener below.
            if (mCourseListAdapter == null) {
                mCourseListAdapter = new CourseListAdapter(multiItemEntities, isFree);
                rclCourseList.setAdapter(mCourseListAdapter);
                rclCourseList.setLayoutManager(new LinearLayoutManager(context));
            }
            mCourseListAdapter.setOnItemClickListener((adapter, view, i) -> {
                item = (MultiItemEntity) adapter.getData().get(i);
                // Type 0 rows are chapters; any other type is treated as a lesson and cast to
                // CouCourseListDetail.
                if (item.getItemType() == 0) {
                    CouCourseList couCourseList = (CouCourseList) item;
                    if (couCourseList.isExpanded()) {
                        adapter.collapse(i);
                    } else {
                        if (couCourseList.hasSubItem()) {
                            mCourseListAdapter.expand(i);
                        } else {
                            // Lessons not yet loaded are requested with this row index; the
                            // success callback attaches them and expands row i.
                            presenter.selectCourseDetail(i, couCourseList.getId());
                        }
                    }
                } else {
                    if (item2 != null) {
                        item2.setPlayIng(false);
                    }
                    // The tapped lesson becomes item2 after the previous one lost its playing
                    // flag, and it is also the item passed to playVideo.
                    item2 = (CouCourseListDetail) adapter.getData().get(i);
                    playVideo(item);
                }
                mCourseListAdapter.notifyDataSetChanged();
            });
        }
    }


    /**
     * Plays when the lesson's play type is 1 or the user has course access, otherwise only shows a
     * no-access message. The item must be a CouCourseListDetail and item2 must be set, or the cast
     * or the play type check throws.
     */
    public void playVideo(MultiItemEntity item) {
        if (item2.getPlayType() == 1 || isPlay) {
            // Stops audio held by MusicManager before the video starts.
            MusicManager.instance.release();
            CouCourseListDetail item1 = (CouCourseListDetail) item;
            EventBus.getDefault().post(new OnItemEvent(item1));
            // The saved position and total time travel with the request and come back in
            // getPlayInfoSuccess for the PlayVideoEvent.
            presenter.getPlayInfo(item1.getCourseDetailId(), item1.getPlayedTime(), item1.getTotalTime());
            String secondTimestampTwo = DateUtils.getSecondTimestampTwo(new Date());
            presenter.addCourseStudyTime(item1.getCourseDetailId(), secondTimestampTwo);
            // The same timestamp that starts the study record is kept as studyId, so the host can
            // end that record later.
            studyId = secondTimestampTwo;
            item2.setPlayIng(true);
        } else {
            showMsg("暂无该课程权限");
        }
    }

    @Override
    public void selectCourseDetailError(String e) {
        showMsg(e);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rclCourseList through the binding; views must not be touched after this.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_list_fragment;
    }

    @Override
    public void getCourseMainPageSuccess(ArrayList<CouCourseMain> couCourseMains) {
        if (couCourseMains != null) {
            mCouCourseMains.clear();
            mCouCourseMains.addAll(couCourseMains);
        }
    }

    @Override
    public void getCourseMainPageError(String e) {
        showMsg(e);
    }

    @Override
    public void getPlayInfoSuccess(List<VideoInfo> info, int playedTime, int totalTime) {
        hideLoading();
        // The second entry's URL wins when it is non-empty, else the first entry's; for two
        // entries whose second URL is empty, the first plays. An empty list or empty URLs post
        // nothing.
        if (info.size() > 0) {
            if (info.size() > 1 && !TextUtils.isEmpty(info.get(1).getPlayURL())){
                EventBus.getDefault().post(new PlayVideoEvent(info.get(1).getPlayURL(), playedTime, totalTime));
            } else if (!TextUtils.isEmpty(info.get(0).getPlayURL())){
                EventBus.getDefault().post(new PlayVideoEvent(info.get(0).getPlayURL(), playedTime, totalTime));
            }
        }
    }

    @Override
    public void getPlayInfoError(String e) {
        hideLoading();
        showMsg(e);
    }

    @Override
    public void getAccountCourseInfoSuccess(BaseBean baseBean) {
        // Only code 0 grants access; any other code, or a failed request, clears isPlay.
        if (baseBean.code != 0){
            isPlay = false;
        }else{
            isPlay = true;
        }
    }

    @Override
    public void getAccountCourseInfoError(String e) {
        isPlay = false;
    }

    @Override
    public void addCourseStudyTimeSuccess(BaseBean bean) {
        // Logs the server message returned for the new study record.
        Log.e("首次行为id",bean.message);
    }

    @Override
    public void addCourseStudyTimeError(String e) {
    }

    @Override
    public void selectCourseError(String e) {
        hideLoadingPage();
        showMsg(e);
    }
}
