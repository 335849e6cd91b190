/*
 * Shows a horizontal strip of recommended courses on the home page and opens the details screen
 * for a tapped course. The constructor sets up the list, adapter and click handler once. Each bind
 * starts a fetch only while the course list is empty, and the isLoad flag stops a second request
 * from starting before the first one answers. On success the callback refills the shared list with
 * at most ten courses and refreshes the adapter.
 */
package dratenia.app.com.recyclerview.items;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.bean.HomeRecommendBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.databinding.HomeRecommendItemBinding;
import dratenia.app.com.interactor.HomePageFragmentInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;
import dratenia.app.com.ui.adapter.course.LatestCourseAdapter;
import dratenia.app.com.util.AppUtils;

public class HomeRecommendItem extends BindViewHolder<HomeRecommendItemBinding, HomeRecommendBean> {

    /**
     * The same list object is given to the adapter and read by the click handler. The success
     * callback refills it in place and never replaces it.
     */
    private List<CouCourseMain> mRecommendCourseMains = new ArrayList<>();
    private LatestCourseAdapter recommedAdapter;
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();
    /**
     * Set while a request is in flight and cleared on both success and error, so a failed fetch
     * can be tried again on a later bind.
     */
    private boolean isLoad = false;

    public HomeRecommendItem(View view) {
        super(view);

        bindView.rclCourseRecommend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recommedAdapter = new LatestCourseAdapter(R.layout.home_course_item, mRecommendCourseMains, context, AppUtils.getWidth(context));
        bindView.rclCourseRecommend.setAdapter(recommedAdapter);

        // The position indexes mRecommendCourseMains directly, so the adapter's rows must stay in
        // step with this list.
        recommedAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent();
            intent.putExtra("course_id", mRecommendCourseMains.get(position).getId());
            intent.setClass(context, SchoolDetailsActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    public void bindViewHolder(HomeRecommendBean homeRecommendBean, int position) {
        // This makes loading happen once per holder. After courses arrive, later binds reuse them.
        // An empty result leaves the list empty, so the next bind asks again.
        if (mRecommendCourseMains.isEmpty()) {
            getCourseMainPage(1, 10, "RECOMMEND");
        }
    }

    public void getCourseMainPage(int i, int pageSize, String courseType) {
        if (isLoad) {
            return;
        }
        isLoad = true;
        Map<String, String> map = new HashMap<>();
        // Page index and size are sent as strings. The bind path asks for page 1, size 10, with
        // the "RECOMMEND" type.
        map.put("pageIndex", "" + i);
        map.put("pagesize", "" + pageSize);
        map.put("courseRecommendType", courseType);
        interactor.getCourseMainPage(map, new RequestCallBack<ListResultBean<CouCourseMain>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CouCourseMain> result) {
                isLoad = false;
                // Clearing first makes a refetch replace the strip rather than append to it.
                mRecommendCourseMains.clear();
                List<CouCourseMain> list = result.pageList;
                // Caps the strip at ten entries. For example, 14 results keep indices 0 to 9, and
                // 6 results are all kept.
                if (list.size() > 10)
                    mRecommendCourseMains.addAll(list.subList(0, 10));
                else
                    mRecommendCourseMains.addAll(list);
                recommedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                isLoad = false;
            }
        });
    }
}
