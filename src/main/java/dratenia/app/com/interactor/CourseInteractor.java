/*
 * Instance-based counterpart for course pages, exams, study time and posts. Each method calls the
 * ApiService, adds the stored token or user id where the endpoint takes them, and subscribes the
 * caller's RequestCallBack through DefaultHttpSubscriber after TransformUtils.defaultSchedulers().
 * Token and userId are read from SpUtil once, as the object is built, and nothing in this class
 * rereads them later. Calls that return a typed bean go through ResultFilter first; the workgroup
 * and topic calls answering with a plain BaseBean skip it and hand over the whole reply.
 */
package dratenia.app.com.interactor;

import java.util.List;
import java.util.Map;

import rx.Subscription;

import dratenia.app.com.AppContext;
import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.bean.course.ExaminationStartBean;
import dratenia.app.com.bean.course.StudentCommentBean;
import dratenia.app.com.bean.course.StudentCourseListListBean;
import dratenia.app.com.bean.course.UserCourseListDetailBean;
import dratenia.app.com.bean.square.CouCertificate;
import dratenia.app.com.bean.square.CouCourseListDetail;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouCourseType;
import dratenia.app.com.bean.square.CouMainCount;
import dratenia.app.com.bean.square.CouOtherTeacherInfo;
import dratenia.app.com.bean.square.CouStudentCaseInfo;
import dratenia.app.com.bean.square.TeacherInfo;
import dratenia.app.com.bean.square.VideoInfo;
import dratenia.app.com.biz.ApiService;
import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.rx.DefaultHttpSubscriber;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.rx.TransformUtils;
import dratenia.app.com.util.SpUtil;

/**
 * 描述:课程主题,课程详情 处理类
 */

public class CourseInteractor {
    /**
     * Field initializers run in declaration order, so spUtil must come before token and userId,
     * which read from it. AppContext.getAppContext() must already return a context when an
     * instance is built.
     */
    SpUtil spUtil = new SpUtil(AppContext.getAppContext().getApplicationContext());
    /**
     * Read once per instance under the key "Token". An interactor built before login keeps the
     * value it saw then, so create a new instance to pick up a changed token.
     */
    String token = spUtil.getStringValue("Token");
    /**
     * Stored under "userId"; of the shown methods only getAccountCourseInfo sends it.
     */
    String userId = spUtil.getStringValue("userId");
    /**
     * Each instance keeps its own reference, taken from the shared RetrofitManager singleton.
     */
    private final ApiService apiService = RetrofitManager.getInstance().getApiService();


    //学员app课程类型
    public Subscription getCourseType(int userType, RequestCallBack<List<CouCourseType>> back) {
        // userType is forwarded unchanged; the filtered reply is a list of course types.
        return apiService.getCourseType(userType)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //广场班级课程分页查询
    public Subscription getCourseMainPage(Map map, RequestCallBack<ListResultBean<CouCourseMain>> back) {
        // The raw Map from the caller is passed through, so its keys and value types are the
        // caller's responsibility.
        return apiService.getCourseMainPage(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //根据id获取后台视频列表信息接口
    public Subscription getPlayInfo(String videoId, RequestCallBack<List<VideoInfo>> back){
        return apiService.getPlayInfo(videoId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //课程主页根据课程章节得到老师接口
    public Subscription selectTeacherByType(String courseId, RequestCallBack<List<TeacherInfo>> back){
        return apiService.selectTeacherByType(courseId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //根据ID查询课程接口(课程头部数据)
    public Subscription selectById(String courseId, RequestCallBack<CouCourseMain> back){
        // Unlike the calls above, this one adds the stored token ahead of the course id.
        return apiService.selectById(token,courseId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //根据课程的ID检索  获取   学习 老师 2接口
    public Subscription selectNum(String couId, RequestCallBack<CouMainCount> back){
        return apiService.selectNum(couId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //根据课程的ID检索  获取证书
    public Subscription selectCourseCertificate(String courseId, RequestCallBack<List<CouCertificate>> back){
        return apiService.selectCourseCertificate(courseId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //课程主页根据课程章节得到老师(三分之二处老师信息)
    public Subscription selectCourseOtherTeacher(String courseId, RequestCallBack<List<CouOtherTeacherInfo>> back) {
        return apiService.selectCourseOtherTeacher(courseId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //学员故事
    public Subscription selctStudentCase(String courseId, RequestCallBack<List<CouStudentCaseInfo>> back) {
        return apiService.selctStudentCase(courseId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //查询网校细目接口
    public Subscription selectCourse(String id, RequestCallBack<StudentCourseListListBean> back) {
        return apiService.selectCourse(id)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //查询网校课程详情接口(根据网校细目的ID)
    public Subscription selectCourseDetail(String id, RequestCallBack<UserCourseListDetailBean> back) {
        return apiService.selectCourseDetail(id)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //广告列表
    public Subscription getAdvertiseList(String keyValue, RequestCallBack<ListResultBean<Ads>> back) {
        // Same request as AppInteractor.getAdvertiseList: page 1, size 30, filtered to a page of
        // Ads.
        return apiService.getAdvertiseList(1,30,keyValue)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //workgroup	获取是否购买课程
    public Subscription getAccountCourseInfo(String cId, RequestCallBack<BaseBean> back) {
        // Sends the stored userId and token with the course id. Unfiltered, so the callback
        // inspects the whole BaseBean.
        return apiService.getAccountCourseInfo(cId,userId,token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //workgroup	加入我的课程
    public Subscription studentAddCourse(String cId, RequestCallBack<BaseBean> back) {
        return apiService.studentAddCourse(cId,token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //workgroup	课程收藏
    public Subscription courseAddCollect(String cId, RequestCallBack<BaseBean> back) {
        // The stored token goes in the second argument, whereas AppInteractor.courseAddCollect
        // lets its caller pass a userId there.
        return apiService.courseAddCollect(cId,token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //workgroup	取消课程收藏
    public Subscription courseCancelCollect(String cId, RequestCallBack<BaseBean> back) {
        return apiService.courseCancelCollect(cId,token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //workgroup	update 学习时长接口
    public Subscription addStudentStudyTime(String cId, RequestCallBack<BaseBean> back) {
        return apiService.addStudentStudyTime(cId,token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //workgroup	update 课程学习时长接口
    public Subscription addCourseStudyTime(String cId, String studyTime, RequestCallBack<BaseBean> back) {
        // studyTime is sent as the caller's string; no conversion happens here.
        return apiService.addCourseStudyTime(cId,studyTime,token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //workgroup	添加视频播放记录信息
    public Subscription addStudentPlayRecord(String videoId, int playTime, RequestCallBack<BaseBean> back) {
        // playTime is forwarded as an int together with the video id and the stored token.
        return apiService.addStudentPlayRecord(videoId,playTime,token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //course	根据课程详情的ID查询详情
    public Subscription getDetailById(String userCouId, RequestCallBack<CouCourseListDetail> back) {
        // Filtered to a CouCourseListDetail, with the stored token added after the id.
        return apiService.getDetailById(userCouId, token)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //查询课程或老师的评论列表
    public Subscription getCommentList(int pageIndex, int pageSize, int type, String courseId, String teacherId, RequestCallBack<StudentCommentBean> back) {
        // type selects between course and teacher comments per the method's note, and both ids are
        // always sent. The stored token comes last.
        return apiService.getCommentList(pageIndex, pageSize, type, courseId, teacherId, token)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //userExam	我的考试列表
    public Subscription userExam(int pageIndex, int pagesize, String myCouId, RequestCallBack<ListResultBean<CourseExamBean>> back) {
        // pagesize is passed twice, in the second and third positions, followed by the course id
        // and the stored token.
        return apiService.userExam(pageIndex,pagesize, pagesize, myCouId, token)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //examination		开始考试
    public Subscription examinationStart(Map map, RequestCallBack<ExaminationStartBean> back) {
        // The token comes first, then the caller's raw map of exam parameters.
        return apiService.examinationStart(token, map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //topic	发贴
    public Subscription createTopic(Map map, RequestCallBack<BaseBean> back) {
        // Posts the caller's map with the stored token. There is no ResultFilter step, so the
        // callback decides success from the whole BaseBean.
        return apiService.createTopic(token,map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }
}
