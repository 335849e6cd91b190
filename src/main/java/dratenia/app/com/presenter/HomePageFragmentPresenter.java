/*
 * Fetches home-page data through HomePageFragmentInteractor and forwards each result or error
 * string to the view: advertisements, recommended courses, user info and course types. Every
 * method captures the view once when its request starts, and the callbacks report to that same
 * reference. If the view was null at that moment, both outcomes are dropped without notice. All
 * beforeRequest hooks are empty. Ad and course results are sent along with the code or type they
 * were requested with, so the view receives the key each response belongs to.
 */
package dratenia.app.com.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.CourseTypeBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.HomePageFragmentContract;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.interactor.HomePageFragmentInteractor;

public class HomePageFragmentPresenter extends BasePresenter<HomePageFragmentContract.View, BaseBean> implements HomePageFragmentContract.Presenter {
    /**
     * One interactor per presenter, shared by all four requests.
     */
    private HomePageFragmentInteractor interactor = new HomePageFragmentInteractor();

    @Override
    public void getBanner(String classifyCode) {
        // Read before the request is made, and the callback uses this snapshot rather than a later
        // getView().
        HomePageFragmentContract.View view = getView();
        //为了获取广告类型
        String typeCode = classifyCode;
        interactor.getAdvertiseList(classifyCode, new RequestCallBack<ListResultBean<Ads>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<Ads> bean) {
                if (view != null) {
                    // Only the bean's pageList is passed on, paired with the classify code this
                    // request was made with.
                    view.getAdsSuccess(typeCode, bean.pageList);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getAdsError(error);
                }
            }
        });
    }

    @Override
    public void getCourseMainPage(int page, int pageSize, String courseType) {
        HomePageFragmentContract.View view = getView();
        String type = courseType;
        Map<String, String> map = new HashMap<>();
        // Numbers become strings, for example page 2 and size 10 give pageIndex "2" and pagesize
        // "10". The key pagesize is spelled exactly as written here.
        map.put("pageIndex", page + "");
        map.put("pagesize", pageSize + "");
        // A null courseType is accepted by HashMap and stored as a null value.
        map.put("courseRecommendType", courseType);
        interactor.getCourseMainPage(map, new RequestCallBack<ListResultBean<CouCourseMain>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ListResultBean<CouCourseMain> bean) {
                if (view != null) {
                    // type is the courseType of this particular request, not of any later one.
                    view.getCourseMainPageSuccess(type, bean.pageList);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getCourseMainPageError(error);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        HomePageFragmentContract.View view = getView();
        // Takes no parameters, and the resulting ZhaopinBean goes straight to the view.
        interactor.getUserInfo(new RequestCallBack<ZhaopinBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ZhaopinBean bean) {
                if (view != null) {
                    view.getUserInfoSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getUserInfoError(error);
                }
            }
        });
    }

    @Override
    public void getCourseType() {
        HomePageFragmentContract.View view = getView();
        // The whole list goes to the view, with no paging parameters.
        interactor.getCourseType(new RequestCallBack<List<CourseTypeBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CourseTypeBean> bean) {
                if (view != null) {
                    view.getCourseTypeSuccess(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.getCourseTypeError(error);
                }
            }
        });
    }
}
