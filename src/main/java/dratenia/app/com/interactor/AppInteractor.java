/*
 * Wraps each backend call of the shared ApiService in a static method that builds the request
 * arguments, runs the returned observable and subscribes the caller's callback at once. Most
 * methods chain map(new ResultFilter<>()), then TransformUtils.defaultSchedulers(), then subscribe
 * a DefaultHttpSubscriber around a RequestCallBack or NetResultListener. The five that skip the
 * map step (both workgroup collect calls, getCode, getFaceIdToken and openFaceId) hand the
 * callback the whole BaseBean reply. Some methods pack arguments into a HashMap of strings keyed
 * by the server's field names, others pass them positionally, and uploadFiles builds a map of file
 * bodies. The returned Subscription is the caller's handle to unsubscribe, and no state is kept
 * besides the one ApiService, so calls may come in any order.
 */
package dratenia.app.com.interactor;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

import dratenia.app.com.bean.Ads;
import dratenia.app.com.bean.AudioBean;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.bean.AudioChapterDetailBean;
import dratenia.app.com.bean.AudioDetailsCommentBean;
import dratenia.app.com.bean.AudioLikeBean;
import dratenia.app.com.bean.AudioRecommendChildBean;
import dratenia.app.com.bean.AudioTypeBean;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.CommentReplyBean;
import dratenia.app.com.bean.GoodDetailBean;
import dratenia.app.com.bean.GoodsInfoBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.MyCourseBean;
import dratenia.app.com.bean.MyCourseBean2;
import dratenia.app.com.bean.PlayInfoBean;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.bean.VersionBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.bean.course.CourseExamBean;
import dratenia.app.com.bean.square.BaikeEntryCount;
import dratenia.app.com.bean.square.EntryDetailInfo;
import dratenia.app.com.bean.square.EntryInfo;
import dratenia.app.com.bean.star.PlanetInfo;
import dratenia.app.com.bean.user.MyCountInfo;
import dratenia.app.com.bean.user.UserInfo;
import dratenia.app.com.biz.ApiService;
import dratenia.app.com.biz.RetrofitManager;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.rx.DefaultHttpSubscriber;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.rx.TransformUtils;

/**
 * 描述:接口请求处理类
 */

public class AppInteractor {

    /**
     * Fetched once, when the class is first initialized, from the RetrofitManager singleton. Every
     * static method below sends its request through this one instance.
     */
    public static final ApiService apiService = RetrofitManager.getInstance().getApiService();

    //job：在校生专区列表(我的考试)
    public static Subscription homeUserExam(int pageIndex, int pagesize, RequestCallBack<ListResultBean<CourseExamBean>> back) {
        // Paging arguments are passed through unchanged. The unwrapped list is delivered to the
        // RequestCallBack via DefaultHttpSubscriber on the schedulers set by TransformUtils.
        return apiService.homeUserExam(pageIndex,pagesize)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //广告列表
    public static Subscription getAdvertiseList(String keyValue,RequestCallBack<ListResultBean<Ads>> back) {
        // Page index and size are fixed at 1 and 30, so only the first 30 ads for keyValue are
        // ever requested. CourseInteractor.getAdvertiseList sends the same fixed values.
        return apiService.getAdvertiseList(1,30,keyValue)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    //热销商品
    public static Subscription getGoodsList(int pageIndex, int pagesize, RequestCallBack<ListResultBean<GoodsInfoBean>> back) {
        // The third argument is always true; callers choose only the page.
        return apiService.getGoodsList(pageIndex,pagesize,true)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }


    /**
     * Builds one form-data part per map entry, in the map's iteration order. The body type is
     * set to multipart/form-data. An empty map makes
     * build() throw IllegalStateException, because OkHttp needs at least one part.
     */
    public static RequestBody createMultipartBody(Map<String, String> map) {
        // Parts are added to a fresh builder, so separate calls never share parts.
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            requestBody.addFormDataPart(entry.getKey(), entry.getValue());
        }
        return requestBody.build();
    }

    // 音频首页推荐
    public static Subscription getAudioRecommendList(int pageIndex, int pagesize, String recommendType, RequestCallBack<ListResultBean<AudioRecommendChildBean>> back) {
        // A HashMap, so the order of the fields is not fixed. Numbers are turned into decimal
        // strings with + "", for example pageIndex 2 becomes "2".
        Map<String, String> map = new HashMap<>();
        map.put("recommendType", recommendType);
        map.put("pageIndex", pageIndex + "");
        // The key is lower-case "pagesize", and every map built in this class uses that spelling.
        // A new map-based call should keep it.
        map.put("pagesize", pagesize + "");
        return apiService.getAudioRecommendList(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 音频首页推荐
    public static Subscription getAudioRecommendList2(int pageIndex, int pagesize, String recommendType, NetResultListener<ListResultBean<AudioLikeBean>> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("recommendType", recommendType);
        map.put("pageIndex", pageIndex + "");
        map.put("pagesize", pagesize + "");
        // Sends the same three fields as getAudioRecommendList but to a different endpoint, and
        // the reply is typed as AudioLikeBean items for a NetResultListener.
        return apiService.getAudioRecommendList2(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //获取音频详情信息
    public static Subscription getAudioDetail(String audioId, NetResultListener<AudioBean> listener) {
        return apiService.getAudioDetail(audioId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //获取音频课章节列表
    public static Subscription getAudioChapterList(int pageIndex, int pageresize, String audioId, NetResultListener<ListResultBean<AudioChapterBean>> listener) {
        // The parameter pageresize is sent under the key "pagesize".
        Map<String, String> map = new HashMap<>();
        map.put("audioId", audioId);
        map.put("pageIndex", pageIndex + "");
        map.put("pagesize", pageresize + "");
        return apiService.getAudioChapterList(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //获取音频课章节详情
    public static Subscription getAudioChapterDetail(String chapterId, NetResultListener<AudioChapterDetailBean> listener) {
        return apiService.getAudioChapterDetail(chapterId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 检测当前用户对当前音频权限
    public static Subscription getPlayAuth(String audioId, NetResultListener<String> listener) {
        // Exposed as getPlayAuth but calls checkUserAudioAuthority. The filtered result arrives as
        // a String.
        return apiService.checkUserAudioAuthority(audioId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 获取章节播放视频列表
    public static Subscription getAudioPlayInfo(String audioId, NetResultListener<List<PlayInfoBean>> listener) {
        return apiService.getAudioPlayInfo(audioId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 音频课详情里添加评价
    public static Subscription audioAddComment(String audioId, String comment, NetResultListener<AudioDetailsCommentBean> listener) {
        return apiService.audioAddComment(audioId, comment)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 音频回复点评接口
    public static Subscription addCommentReply(String id, String commentId, String toId, String content, NetResultListener<CommentReplyBean> listener) {
        // The first parameter, id, is sent under the key "audioId", next to the comment being
        // answered and the toId target.
        Map<String, String> map = new HashMap<>();
        map.put("audioId", id);
        map.put("commentId", commentId);
        map.put("toId", toId);
        map.put("content", content);
        return apiService.addCommentReply(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //音频记忆开始播放
    public static Subscription chapterStartPlay(String chapterId, NetResultListener<String> listener) {
        return apiService.chapterStartPlay(chapterId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //音频记忆结束播放
    public static Subscription chapterEndPlay(String audioId, String chapterId, int time, NetResultListener<String> listener) {
        // time is passed as the caller gives it; no unit conversion happens here.
        return apiService.chapterEndPlay(audioId,chapterId,time)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 音频课详情里评价列表
    public static Subscription audioCommentList(String audioId, int pageIndex, NetResultListener<ListResultBean<AudioDetailsCommentBean>> listener) {
        // Page size is fixed at 20, so the caller picks only the page index.
        return apiService.audioCommentList(audioId, pageIndex, 20)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //我的课程：加入我的课程
    public static Subscription joinMyCourse(String id, NetResultListener<String> listener) {
        return apiService.joinMyCourse(id)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //我的课程：收藏|取消收藏课程
    public static Subscription collectAudioOperation(String id, int type, NetResultListener<String> listener) {
        // type is forwarded unchanged, and the same endpoint handles both directions of the
        // toggle. praiseAudioOperation below follows the same pattern.
        return apiService.collectAudioOperation(id,type)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //我的课程：点赞|取消点赞课程
    public static Subscription praiseAudioOperation(String id, int type, NetResultListener<String> listener) {
        return apiService.praiseAudioOperation(id,type)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //获取音频分类列表
    public static Subscription audioTypeList(NetResultListener<List<AudioTypeBean>> listener) {
        return apiService.audioTypeList()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //audio	筛选音频列表
    public static Subscription audioFitterList(int pageIndex, int type, String keyValue, NetResultListener<ListResultBean<AudioBean>> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        // Page size is fixed at "20". The caller's type goes out as "sortWay" and keyValue as
        // "typeCode", for example (1, 3, "x") sends pageIndex "1", pagesize "20", sortWay "3",
        // typeCode "x".
        map.put("pagesize", 20 + "");
        map.put("sortWay", type + "");
        map.put("typeCode", keyValue);
        return apiService.audioFitterList(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //audio	搜索音频列表
    public static Subscription search(int pageIndex, int pageSize, String name, NetResultListener<ListResultBean<AudioLikeBean>> listener) {
        // The search text goes under "name"; both paging values come from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pagesize", pageSize + "");
        map.put("name", name);
        return apiService.search(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //我的课程列表
    public static Subscription selectMyCourse2(int pageIndex, int pageSize, String type, NetResultListener<ListResultBean<MyCourseBean>> listener) {
        // Sends the caller's pageSize and also a fixed 20 as a separate argument, then the type
        // string.
        return apiService.selectMyCourse2(pageIndex,pageSize,20,type)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //我的音频列表
    public static Subscription userAudioPageList(int pageIndex, int pageSize, NetResultListener<ListResultBean<MyCourseBean2>> listener) {
        // Like selectMyCourse2, both the caller's pageSize and a fixed 20 are sent.
        return apiService.userAudioPageList(pageIndex,pageSize,20)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //我的收藏音频列表
    public static Subscription collectAudioPageList(int pageIndex, NetResultListener<ListResultBean<MyCourseBean2>> listener) {
        // Only the page index varies; the size is fixed at 20.
        return apiService.collectAudioPageList(pageIndex,20)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
     }

    //workgroup	课程收藏
    public static Subscription courseAddCollect(String cId,String userId,NetResultListener<BaseBean<String>> listener) {
        // No ResultFilter step, so the listener receives the whole BaseBean<String> reply. The
        // subscriber here is built without the diamond.
        return apiService.courseAddCollect(cId,userId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber(listener));
    }

    //workgroup	取消课程收藏
    public static Subscription courseCancelCollect(String cId,String userId,NetResultListener<BaseBean<String>> listener) {
        // Unfiltered like courseAddCollect; the listener reads the full BaseBean<String> reply.
        return apiService.courseCancelCollect(cId,userId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber(listener));
     }

    //audio	评论回复分页列表
    public static Subscription replyPageList(int pageIndex,int pageSize, String audioId,String commentId, NetResultListener<ListResultBean<CommentReplyBean>> listener) {
        // Both the audio and the comment id go into the query, so replies are paged per comment
        // within one audio.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pagesize", pageSize + "");
        map.put("audioId", audioId);
        map.put("commentId", commentId);
        return apiService.replyPageList(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    //userCourse	是否是直播老师
    public static Subscription isLiveTeacher(NetResultListener<Boolean> listener) {
        return apiService.isLiveTeacher()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 讲师申请接口
    public static Subscription teacherApply(Map<String, String> map, NetResultListener<Map<String, String>> listener) {
        // The caller's map is forwarded as is, so its keys must already match the server's field
        // names. The filtered reply comes back as a string map.
        return apiService.teacherApply(map)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 上传文件
    public static Subscription uploadFiles(List<String> list, NetResultListener<Map<String, String>> listener) {
        // Maps each path in list to one part; an empty list yields an empty map and no file parts.
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),
                    new File(list.get(i)));
            // The key carries the file name inside it: placed in a header of the form name="key",
            // the embedded quotes close the name at file and add filename="i.jpg". For paths at
            // index 0 and 1 this gives files named 0.jpg and 1.jpg. Because the index is part of
            // the key, entries never overwrite each other.
            params.put("file\"; filename=\""+i+".jpg", requestBody);
        }
        return apiService.uploadFiles(params)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(listener));
    }

    // 获取短信验证码
    public static Subscription getCode(String telephone, RequestCallBack<BaseBean> back) {
        // No ResultFilter: the reply has no data, so the caller reads code and message itself.
        return apiService.getCode(telephone)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 手机号验证码登录
    public static Subscription telLogin(String telephone, String code, String type, String source, RequestCallBack<UserBean> back) {
        // Filtered to a UserBean holding the logged-in user. The caller supplies type and source
        // along with the phone and code.
        return apiService.telLogin(telephone, code, type, source)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 人脸识别 bizToken (data)
    public static Subscription getFaceIdToken(String telephone, RequestCallBack<BaseBean> back) {
        // Unfiltered like getCode: the caller reads the token from data.
        return apiService.getFaceIdToken(telephone)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 人脸识别结果 = 刷脸登录
    public static Subscription getFaceIdResult(String telephone, String bizToken, RequestCallBack<UserBean> back) {
        // Takes the bizToken the caller read from getFaceIdToken's data, together with the same
        // phone number, and yields a UserBean like telLogin.
        return apiService.getFaceIdResult(telephone, bizToken)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 开启人脸识别
    public static Subscription openFaceId(String bizToken, String token, RequestCallBack<BaseBean> back) {
        // Unfiltered, so the callback gets the whole BaseBean. Both the face bizToken and the user
        // token are passed by the caller.
        return apiService.openFaceId(bizToken, token)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 用户统计数字
    public static Subscription getCount(String token, RequestCallBack<MyCountInfo> back) {
        // The caller passes the token; this class stores none. The same applies to
        // getAccountInfoBytoken and both planet list calls.
        return apiService.getCount(token)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 用户资料
    public static Subscription getAccountInfoBytoken(String token, RequestCallBack<UserInfo> back) {
        return apiService.getAccountInfoBytoken(token)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 切换个人/单位用户
    public static Subscription switchUserCompany(RequestCallBack<ZhaopinBean> back) {
        // Takes no arguments; the filtered reply is a ZhaopinBean.
        return apiService.switchUserCompany()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 版本信息
    public static Subscription checkVersion(RequestCallBack<VersionBean> back) {
        // Exposed as checkVersion but calls apiService.upload_version().
        return apiService.upload_version()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 商品详情
    public static Subscription getGoodsDetail(String goodsId, RequestCallBack<GoodDetailBean> back) {
        return apiService.getGoodsDetail(goodsId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 百科首页词条统计
    public static Subscription getHomeEntryCount(RequestCallBack<BaikeEntryCount> back) {
        return apiService.getHomeEntryCount()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 热门词条
    public static Subscription getHotEntry(String date, RequestCallBack<List<EntryInfo>> back) {
        // date is forwarded as the caller formats it; nothing is parsed or checked here.
        return apiService.getHotEntry(date)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 百科词条分页列表; a null typeId is left out of the query
    public static Subscription selectEntryList(int pageIndex, int pagesize, String typeId, RequestCallBack<ListResultBean<EntryDetailInfo>> back) {
        return apiService.selectEntryList(pageIndex, pagesize, typeId)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 推荐的星球
    public static Subscription getRecommendPlanet(RequestCallBack<ListResultBean<PlanetInfo>> back) {
        // Takes no token or paging values; the filtered reply is a page of PlanetInfo.
        return apiService.getRecommendPlanet()
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 用户加入的星球
    public static Subscription getJoinPlanetList(String token, RequestCallBack<ListResultBean<PlanetInfo>> back) {
        return apiService.getJoinPlanetList(token)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

    // 用户的星球
    public static Subscription getMyPlanetList(String token, RequestCallBack<ListResultBean<PlanetInfo>> back) {
        // Same shape as getJoinPlanetList but calls getMyPlanetList with the caller's token.
        return apiService.getMyPlanetList(token)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(back));
    }

}
