/*
 * Shows course categories on the home page as a five-column grid of at most nine categories plus a
 * trailing "更多" entry. The full server list is kept in mCourseTypeBeans and the displayed subset
 * in courseTypeBeans. The CourseTypeAdapter was built with courseTypeBeans, so that list is
 * refilled in place before notifyDataSetChanged. bindViewHolder fetches only while nothing is
 * displayed. Tapping "更多" posts a ChangeTabEvent(1) on the default EventBus, and tapping a
 * category opens a Flutter page with its code, its name and the whole bean as JSON.
 */
package dratenia.app.com.recyclerview.items;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.bean.CourseTypeBean;
import dratenia.app.com.bean.HomeCourseTypeBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.HomeCourseTypeItemBinding;
import dratenia.app.com.event.ChangeTabEvent;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.adapter.course.CourseTypeAdapter;
import dratenia.app.com.util.AppUtils;

public class HomeCourseTypeItem extends BindViewHolder<HomeCourseTypeItemBinding, HomeCourseTypeBean> {
    private final List<CourseTypeBean> courseTypeBeans = new ArrayList<>();
    private final List<CourseTypeBean> mCourseTypeBeans = new ArrayList<>();
    private CourseTypeAdapter mCourseTypeAdapter;
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();
    private boolean isLoad = false;

    public HomeCourseTypeItem(View itemView) {
        super(itemView);
        // The holder's context must be an Activity; any other context fails this cast.
        Activity context = (Activity) this.context;

        // Five columns, so nine categories plus "更多" fill exactly two rows.
        bindView.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        mCourseTypeAdapter = new CourseTypeAdapter(R.layout.item_course_type, courseTypeBeans, context, AppUtils.getWidth(this.context));
        bindView.recyclerView.setAdapter(mCourseTypeAdapter);

        mCourseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 9 can only be the "更多" entry: that entry exists only when at least nine
                // categories came back, and with fewer than nine the list ends before index 9.
                if (position == 9) {
                    //更多
                    EventBus.getDefault().post(new ChangeTabEvent(1));
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("id", courseTypeBeans.get(position).getTypeCode());
                    params.put("title", courseTypeBeans.get(position).getName());
                    // The complete category bean is serialised with Gson and passed under the
                    // "childrens" key.
                    params.put("childrens", new Gson().toJson(courseTypeBeans.get(position)));

                    PageRouter.openPageByUrl(context, "FLUTTER://CourseTypeChildPage", params);
                }
            }
        });
    }

    @Override
    public void bindViewHolder(HomeCourseTypeBean course, int position) {
        if (courseTypeBeans.isEmpty()) {
            loadData();
        }
    }

    private void loadData() {
        if(isLoad){
            return;
        }
        // isLoad is reset only on error, so a failed request is retried on the next bind.
        isLoad = true;
        interactor.getCourseType(new RequestCallBack<List<CourseTypeBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CourseTypeBean> jsonArray) {
                // A null or empty response keeps the previously stored full list.
                if (jsonArray != null && jsonArray.size() > 0) {
                    mCourseTypeBeans.clear();
                    mCourseTypeBeans.addAll(jsonArray);

                    courseTypeBeans.clear();
                }

                // Example: 14 categories give the first 9 plus "更多", 10 cells; exactly 9 also give
                // 10 cells; 6 give 6 cells and no "更多".
                if (mCourseTypeBeans.size() >= 9) {
                    courseTypeBeans.addAll(mCourseTypeBeans.subList(0, 9));
                    // The "更多" bean has only a name set, so it carries no type code.
                    CourseTypeBean moreBean = new CourseTypeBean();
                    moreBean.setName("更多");
                    courseTypeBeans.add(moreBean);
                } else {
                    courseTypeBeans.addAll(mCourseTypeBeans);
                }

                mCourseTypeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
                isLoad = false;
            }
        });
    }
}
