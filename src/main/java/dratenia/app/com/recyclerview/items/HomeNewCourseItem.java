/*
 * Shows the latest courses as a horizontal list on the home page and opens SchoolDetailsActivity
 * for a tapped course. bindViewHolder requests page 1 with 50 courses of the "LATEST" recommend
 * type, but only while the list is empty. getCourseMainPage guards with isLoad, so overlapping
 * requests are dropped. A successful response replaces the list contents in place and notifies the
 * LatestCourseAdapter, which was built around that same list.
 */
package dratenia.app.com.recyclerview.items;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.bean.HomeNewCourseBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.HomeNewCourseItemBinding;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.adapter.course.LatestCourseAdapter;
import dratenia.app.com.util.AppUtils;

public class HomeNewCourseItem extends BindViewHolder<HomeNewCourseItemBinding, HomeNewCourseBean> {
    private LatestCourseAdapter mLatestCourseAdapter = null;
    /**
     * The same list object is given to the adapter and read by the click listener, so it is only
     * cleared and refilled, never reassigned.
     */
    private List<CouCourseMain> mLatestCourseMains = new ArrayList<>();
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();
    private boolean isLoad = false;

    public HomeNewCourseItem(View itemView) {
        super(itemView);

        RecyclerView recyclerView = bindView.recyclerView;
        // Horizontal and not reversed, so items run left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));

        mLatestCourseAdapter = new LatestCourseAdapter(R.layout.home_course_item, mLatestCourseMains, context, AppUtils.getWidth(context));
        recyclerView.setAdapter(mLatestCourseAdapter);

        mLatestCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,SchoolDetailsActivity.class);
                // The position indexes the shared list, which matches the adapter's rows after
                // notifyDataSetChanged.
                intent.putExtra("course_id",mLatestCourseMains.get(position).getId());
                context.startActivity(intent);
            }
        });
    }
    @Override
    public void bindViewHolder(HomeNewCourseBean course, int position) {
        if (mLatestCourseMains.isEmpty()) {
            //最新课程
            getCourseMainPage(1,50,"LATEST");
        }
    }


    public void getCourseMainPage(int pageIndex, int pageSize, String courseRecommendType) {
        // A call made while a request is outstanding returns with no effect, even if its arguments
        // differ.
        if(isLoad){
            return;
        }
        isLoad = true;
        // Paging and type go into a string map, with the ints turned into text (pageIndex 1
        // becomes "1"); the interactor decides how the map is sent.
        Map<String, String> headers = new HashMap<>();
        headers.put("pageIndex", "" + pageIndex);
        headers.put("pagesize", "" + pageSize);
        headers.put("courseRecommendType", courseRecommendType);

        //获取课程列表
        interactor.getCourseMainPage(headers, new RequestCallBack<ListResultBean<CouCourseMain>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CouCourseMain> result) {
                // Reset on success and on error alike, so a later bind on an empty list can
                // trigger another fetch.
                isLoad = false;
                ArrayList<CouCourseMain> couCourseMains = result.pageList;
                mLatestCourseMains.clear();
                mLatestCourseMains.addAll(couCourseMains);
                // Redraws the whole horizontal list.
                mLatestCourseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                isLoad = false;
            }
        });
    }
}
