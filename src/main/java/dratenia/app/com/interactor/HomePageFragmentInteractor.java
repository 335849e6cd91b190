package dratenia.app.com.interactor;

import java.util.List;

import rx.Subscription;

import dratenia.app.com.bean.CourseTypeBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.rx.DefaultHttpSubscriber;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.rx.TransformUtils;

/**
 * Requests of the home pages: the course list and ad list calls are CourseInteractor's; this adds
 * the app course categories and the user's recruitment info.
 */
public class HomePageFragmentInteractor extends CourseInteractor {

    //全部课程分类
    public Subscription getCourseType(RequestCallBack<List<CourseTypeBean>> back) {
        return AppInteractor.apiService.getCourseType()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //招聘用户信息
    public Subscription getUserInfo(RequestCallBack<ZhaopinBean> back) {
        return AppInteractor.apiService.getUserInfo()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }
}
