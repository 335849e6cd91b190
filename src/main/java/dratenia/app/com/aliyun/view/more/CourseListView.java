/*
 * Builds a scrollable list of course chapters for SchoolDetailsActivity, where each chapter row
 * expands into its detail rows. Construction inflates the layout and immediately requests the
 * chapter lists for the course in couserValue. The reply fills the adapter and loads details for
 * the chapter whose id matches couserValue's courseListId. Each detail request carries the row
 * position, so its reply can attach the records and expand that row. Clicking a playable detail
 * row posts an OnItemEvent, requests the row's video info, and then posts a PlayVideoEvent with a
 * URL and the saved played and total times.
 */
package dratenia.app.com.aliyun.view.more;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.AliyunCourseListAdapter;
import dratenia.app.com.bean.course.StudentCourseListListBean;
import dratenia.app.com.bean.course.UserCourseListDetailBean;
import dratenia.app.com.bean.square.CouCourseList;
import dratenia.app.com.bean.square.CouCourseListDetail;
import dratenia.app.com.bean.square.VideoInfo;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.event.OnItemEvent;
import dratenia.app.com.event.PlayVideoEvent;
import dratenia.app.com.interactor.CourseInteractor;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

public class CourseListView extends LinearLayout {

    private Context context;
    private AliyunCourseListAdapter mCourseListAdapter;
    private RecyclerView rclCourseList;
    private AliyunShowCouserValue couserValue;
    /**
     * Adapter data, rebuilt from mCouCourseLists on each non-empty chapter reply.
     */
    private ArrayList<MultiItemEntity> multiItemEntities;
    private OnBackDialogListener mOnCancleDialogListener;
    private int mWidth;
    private CourseInteractor interactor;
    /**
     * Chapter rows in server order; detail records are attached to these as sub items.
     */
    private ArrayList<CouCourseList> mCouCourseLists;


    /**
     * couserValue must not be null, because init reads its courseMainId at once to start the
     * chapter request.
     */
    public CourseListView(SchoolDetailsActivity context, AliyunShowCouserValue couserValue) {
        super(context);
        this.context = context;
        this.couserValue = couserValue;
        this.mCouCourseLists = new ArrayList<>();
        interactor = new CourseInteractor();
        init();
    }

    private void init() {
        // Attaching the layout to this view makes its children ours, so findViewById below can
        // find the RecyclerView.
        LayoutInflater.from(context).inflate(R.layout.alivc_dialog_course_list, this, true);
        rclCourseList = findViewById(R.id.rcl_course_list);
        configViews();
        // The RecyclerView is found before the request is sent, so the reply can set the adapter
        // on it.
        selectCourse();
    }

    private void configViews() {
        if (couserValue == null) {

        }
    }

    private void selectCourse() {
        // Both outcomes come back through RequestCallBack; beforeRequest needs no work.
        interactor.selectCourse(couserValue.getCourseMainId(), new RequestCallBack<StudentCourseListListBean>() {
            @Override
            public void onSuccess(StudentCourseListListBean o) {
                selectCourseSuccess(o);
            }

            @Override
            public void onError(String e) {
                selectCourseError(e);
            }

            @Override
            public void beforeRequest() {

            }
        });
    }

    /**
     * position is not sent to the server; it is carried into the reply to name the row to expand
     * once its records are attached.
     */
    private void selectCourseDetail(int position, String courseListId) {
        interactor.selectCourseDetail(courseListId, new RequestCallBack<UserCourseListDetailBean>() {
            @Override
            public void onSuccess(UserCourseListDetailBean o) {
                selectCourseDetailSuccess(position, o);
            }

            @Override
            public void onError(String e) {
                selectCourseError(e);
            }

            @Override
            public void beforeRequest() {

            }
        });
    }

    /**
     * The playable detail row clicked last. Its playing flag is cleared before the next playable
     * clicked row is marked, so only one row is flagged.
     */
    CouCourseListDetail item2;

    /**
     * playedTime and totalTime are not sent with the request; they are passed unchanged into the
     * PlayVideoEvent.
     */
    public void getPlayInfo(String playId, int playedTime, int totalTime){
        interactor.getPlayInfo(playId, new RequestCallBack<List<VideoInfo>>() {
            @Override
            public void onSuccess(List<VideoInfo> o) {
                getPlayInfoSuccess(o, playedTime, totalTime);
            }

            @Override
            public void onError(String e) {
                getPlayInfoError(e);
            }

            @Override
            public void beforeRequest() {

            }
        });
    }

    public void selectCourseSuccess(StudentCourseListListBean studentCourseListListBean) {
        // An empty list changes nothing: the earlier rows and click listener stay as they were.
        if(studentCourseListListBean.getStudentCourseListList().size() > 0) {
            multiItemEntities = new ArrayList<>();
            mCouCourseLists.clear();
            mCouCourseLists.addAll(studentCourseListListBean.getStudentCourseListList());
            multiItemEntities.clear();
            multiItemEntities.addAll(mCouCourseLists);
            // The adapter, its layout manager and the isFree flag are set only on the first
            // non-empty reply.
            if (mCourseListAdapter == null) {
                mCourseListAdapter = new AliyunCourseListAdapter(multiItemEntities, couserValue.isFree());
                rclCourseList.setAdapter(mCourseListAdapter);
                rclCourseList.setLayoutManager(new LinearLayoutManager(context));
            }
            // Each chapter whose id equals couserValue's courseListId gets its details loaded,
            // with index i as the row to expand; with no match, nothing opens.
            for (int i = 0; i < mCouCourseLists.size(); i++) {
                if (mCouCourseLists.get(i).getId().equals(couserValue.getCourseListId())) {
                    selectCourseDetail(i, couserValue.getCourseListId());
                }
            }

            //点击子选项播放或刷新
            mCourseListAdapter.setOnItemClickListener((adapter, view, position) -> {

                MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getData().get(position);
                // A chapter row toggles: an open one collapses, and a closed one refetches its
                // details, whose reply expands it.
                if (multiItemEntity.getItemType() == 0) { //父节点
                    CouCourseList couCurseList = (CouCourseList) multiItemEntity;
                    if (couCurseList.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        selectCourseDetail(position, couCurseList.getId());
                    }
                } else {
                    // A detail row was clicked; itemRefresh below is this same object, cast a
                    // second time.
                    CouCourseListDetail clicked = (CouCourseListDetail) adapter.getData().get(position);
                    // Only rows with playType 1, or any row when isPlay is set, post an event and
                    // request play info by courseDetailId.
                    if(clicked.getPlayType() == 1 || couserValue.isPlay()){
                        if(item2 != null){
                            item2.setPlayIng(false);
                        }
                        item2 = clicked;
                        CouCourseListDetail itemRefresh = (CouCourseListDetail) multiItemEntity;
                        EventBus.getDefault().post(new OnItemEvent(itemRefresh));
                        String playId = itemRefresh.getCourseDetailId();
                        getPlayInfo(playId, itemRefresh.getPlayedTime(), itemRefresh.getTotalTime());
                        item2.setPlayIng(true);
                    }
                    // The back listener fires for every detail-row click, playable or not, but
                    // never for chapter rows.
                    if (mOnCancleDialogListener != null) {
                        mOnCancleDialogListener.onBackClick();
                    }
                }
            });
        }
    }

    public void selectCourseDetailSuccess(int position, UserCourseListDetailBean userCourseListDetailBean) {
        // A null reply or an empty record list leaves the rows unchanged and does not expand the
        // clicked row.
        if(userCourseListDetailBean != null && userCourseListDetailBean.getUserCourseListDetailRecords().size() >= 1 ){
            for(int i = 0; i < mCouCourseLists.size(); i++){
                // Chapters that already have sub items are skipped, so reopening a collapsed
                // chapter does not add its records twice.
                if(!mCouCourseLists.get(i).hasSubItem()){
                    for(int j = 0; j < userCourseListDetailBean.getUserCourseListDetailRecords().size(); j ++){
                        if(mCouCourseLists.get(i).getId().equals(userCourseListDetailBean.getUserCourseListDetailRecords().get(j).getCourseListId())){
                            // Only the record at index 0 of the whole reply gets the first flag,
                            // and only if it belongs to the chapter being filled.
                            if(j == 0){
                                userCourseListDetailBean.getUserCourseListDetailRecords().get(j).setFist(true);
                            }
                            mCouCourseLists.get(i).addSubItem(userCourseListDetailBean.getUserCourseListDetailRecords().get(j));
                            // couserValue's id must be non-null here; the record whose id matches
                            // it is marked as playing.
                            if(couserValue.getId().equals(userCourseListDetailBean.getUserCourseListDetailRecords().get(j).getId())){
                                userCourseListDetailBean.getUserCourseListDetailRecords().get(j).setPlaying(true);
                            }
                        }
                    }
                }
            }
            mCourseListAdapter.notifyDataSetChanged();
            // The row at position is expanded only after its sub items are attached and the
            // adapter is refreshed.
            mCourseListAdapter.expand(position);
        }
    }

    /**
     * Prefers the second entry's URL when there is one and it is non-empty, otherwise the first
     * entry's. With two entries whose second URL is empty, the first URL is posted; if the chosen
     * URL is also empty, no event is posted.
     */
    public void getPlayInfoSuccess(List<VideoInfo> videoInfo, int playedTime, int totalTime) {
        if(videoInfo.size() > 0){
            if(videoInfo.size() > 1 && !TextUtils.isEmpty(videoInfo.get(1).getPlayURL())){
                EventBus.getDefault().post(new PlayVideoEvent(videoInfo.get(1).getPlayURL(), playedTime, totalTime));
            }else if(!TextUtils.isEmpty(videoInfo.get(0).getPlayURL()))
            {
                EventBus.getDefault().post(new PlayVideoEvent(videoInfo.get(0).getPlayURL(), playedTime, totalTime));
            }
        }
    }

    public void selectCourseError(String error) {

    }

    public void selectCourseDetailError(String error) {

    }

    public void getPlayInfoError(String error) {

    }

    /**
     * Notified after each detail-row click, after any play event for that click has been posted.
     */
    public interface OnBackDialogListener {
        void onBackClick();
    }

    public void setOnBackDialogListener(
            OnBackDialogListener onCancleDialogListener) {
        mOnCancleDialogListener = onCancleDialogListener;
    }
}
