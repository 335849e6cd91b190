/*
 * Declares a Retrofit interface for uploads, login and face checks, courses, encyclopedia entries,
 * planets and topics, exams, recruiting, live teachers and audio courses; publicNet takes its URL
 * from the caller, and each other method is bound to one fixed endpoint. Every method returns an
 * RxJava Observable of BaseBean wrapping the typed payload, and Retrofit sends the request only
 * when that Observable is subscribed. Paths starting with a slash resolve against the base URL
 * configured when the interface is built, while full URLs in the annotations replace it. Many
 * calls carry the session as a WEB_TOKEN query parameter passed in by the caller; others declare
 * no token argument at all.
 */
package dratenia.app.com.biz;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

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
import dratenia.app.com.bean.CourseTypeBean;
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
import dratenia.app.com.bean.course.ExaminationStartBean;
import dratenia.app.com.bean.course.StudentCommentBean;
import dratenia.app.com.bean.course.StudentCourseListListBean;
import dratenia.app.com.bean.course.UserCourseListDetailBean;
import dratenia.app.com.bean.square.ActircleInfoList;
import dratenia.app.com.bean.square.BaikeClassInfo;
import dratenia.app.com.bean.square.BaikeEntryCount;
import dratenia.app.com.bean.square.BaikeGroupInfo;
import dratenia.app.com.bean.square.CouCertificate;
import dratenia.app.com.bean.square.CouCourseListDetail;
import dratenia.app.com.bean.square.CouCourseMain;
import dratenia.app.com.bean.square.CouCourseType;
import dratenia.app.com.bean.square.CouMainCount;
import dratenia.app.com.bean.square.CouOtherTeacherInfo;
import dratenia.app.com.bean.square.CouStudentCaseInfo;
import dratenia.app.com.bean.square.EntryDetailInfo;
import dratenia.app.com.bean.square.EntryInfo;
import dratenia.app.com.bean.square.TeacherInfo;
import dratenia.app.com.bean.square.VideoInfo;
import dratenia.app.com.bean.star.PlanetInfo;
import dratenia.app.com.bean.star.PlanetTopic;
import dratenia.app.com.bean.user.MyCountInfo;
import dratenia.app.com.bean.user.UserInfo;

/**
 * The interface Api service.
 */
public interface ApiService {


    /**
     * 上传图片
     */
    @Multipart
    @POST("https://api.edu-portal.example/common/common/upload_file")
    Observable<BaseBean<Map<String, String>>> uploadFiles(@PartMap() Map<String, RequestBody> map);

    /**
     * 上传base64图片
     */
    @POST("/common/common/uploadbase64img")
    Observable<BaseBean> upload_base64img(@Body Map<String, String> params);

    /**
     * 获取版本信息
     *
     * @return the observable
     */
    @POST("/common/platform/version?osType=1")
    Observable<BaseBean<VersionBean>> upload_version();

    /**
     * Get code 验证码
     *
     * @param telephone the telephone
     * @return the observable
     */
    @POST("/common/platform/val_code")
    Observable<BaseBean> getCode(@Query("telephone") String telephone);

    /**
     * 手机号登录接口
     *
     * @return User bean
     */
    @POST("/user/user/tel_login")
    Observable<BaseBean<UserBean>> telLogin(@Query("telephone") String telephone, @Query("code") String code, @Query("type") String type, @Query("source") String source);

    /**
     * 创建人脸识别sessionId
     */
    @GET("/user/user/get_face_id_token")
    Observable<BaseBean> getFaceIdToken(@Query("telephone") String telephone);

    /*
     * 人脸识别结果
     */
    @GET("/user/user/get_face_id_result")
    Observable<BaseBean<UserBean>> getFaceIdResult(@Query("telephone") String telephone, @Query("bizToken") String bizToken);


    /*
     * 开启人脸识别
     */
    @GET("/user/user/open_face_Id")
    Observable<BaseBean> openFaceId(@Query("bizToken") String bizToken, @Query("WEB_TOKEN") String WEBTOKEN);


    /**
     * POST with an empty body; the token travels only as a query parameter and the payload is
     * converted into UserInfo. A null WEBTOKEN makes Retrofit drop the parameter instead of
     * sending an empty value.
     */
    @POST("/user/user/get_account_info_Bytoken")
    Observable<BaseBean<UserInfo>> getAccountInfoBytoken(@Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * Absolute URL, so this request ignores the configured base URL. current and limit page the
     * results and isHot is sent as the text true or false, e.g. current=1, limit=10, isHot=true
     * appends ?current=1&limit=10&isHot=true to the path.
     */
    @GET("https://api.edu-portal.example/ecommerce/app/goods/indexList")
    Observable<BaseBean<ListResultBean<GoodsInfoBean>>> getGoodsList(@Query("current") int current, @Query("limit") int limit, @Query("isHot") boolean isHot);

    /**
     * 商品详情
     */
    @GET("https://api.edu-portal.example/ecommerce/app/goods/detail")
    Observable<BaseBean<GoodDetailBean>> getGoodsDetail(@Query("goodsId") String goodsId);


    /**
     * 获取课程证书
     */
    @POST("/course/course_main/select_course_certificate")
    Observable<BaseBean<List<CouCertificate>>> selectCourseCertificate(@Query("courseMainId") String courseMainId);

    /**
     * 获取课程大分类
     */
    @POST("/course/course_type/get_course_type")
    Observable<BaseBean<List<CouCourseType>>> getCourseType(@Query("status") int status);

    /**
     * 获取学员案例
     */
    @POST("/course/course_main/selct_student_case_by_course_main_id")
    Observable<BaseBean<List<CouStudentCaseInfo>>> selctStudentCase(@Query("courseMainId") String courseMainId);

    /**
     * 获取课程师资概况
     */
    @POST("/course/course_main/select_course_other_teacher_by_course_main_id")
    Observable<BaseBean<List<CouOtherTeacherInfo>>> selectCourseOtherTeacher(@Query("courseMainId") String courseMainId);

    /**
     * 获取课程列表大纲
     */
    @POST("/course/course_list/student_course_list_record")
    Observable<BaseBean<StudentCourseListListBean>> selectCourse(@Query("courseMainId") String courseMainId);

    /**
     * 获取我的课程列表
     */
    @GET("/course/course_main/select_course_table_by_user_id")
    Observable<BaseBean<List<CouCourseMain>>> selectMyCourse(@Query("pageIndex") int pageIndex, @Query("pagesize") int pagesize, @Query("pageSize") int pageSize, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 获取我的课程列表 新
     */
    @GET("/course/course_main/select_course_table_by_user_id")
    Observable<BaseBean<ListResultBean<MyCourseBean>>> selectMyCourse2(@Query("pageIndex") int pageIndex, @Query("type") int type, @Query("pageSize") int pageSize, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 获取课程列表详情
     */
    @GET("/course/course_list_detail/student_course_list_record")
    Observable<BaseBean<UserCourseListDetailBean>> selectCourseDetail(@Query("courseListId") String courseListId);

    /**
     * 选择课程师资
     */
    @POST("/course/course_teacher/select_teacher_by_type")
    Observable<BaseBean<List<TeacherInfo>>> selectTeacherByType(@Query("type") String type);

    /**
     * 课程分页列表
     */
    @POST("/course/course_main/get_course_main_page")
    Observable<BaseBean<ListResultBean<CouCourseMain>>> getCourseMainPage(@QueryMap Map<String, String> map);



    /**
     * 课程数量
     */
    @POST("/course/course_main/select_by_course_main_id")
    Observable<BaseBean<CouMainCount>> selectNum(@Query("courseMainId") String courseMainId);

    /**
     * 通过id获取课程详情
     */
    @POST("/course/course_main/select_by_id")
    Observable<BaseBean<CouCourseMain>> selectById(@Query("WEB_TOKEN") String WEBTOKEN, @Query("id") String id);

    /**
     * 获取课程列表详情及试听视频地址
     */
    @GET("https://api.edu-portal.example/course/course_list_detail/select_by_id")
    Observable<BaseBean<CouCourseListDetail>> getDetailById(@Query("courseListDetailId") String courseListDetailId, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 收藏
     */
    @GET("https://api.edu-portal.example/course/course_main/add_collect")
    Observable<BaseBean> courseAddCollect(@Query("courseMainId") String courseMainId, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 取消收藏
     */
    @GET("https://api.edu-portal.example/course/course_main/cancel_cou_collect")
    Observable<BaseBean> courseCancelCollect(@Query("courseMainId") String courseMainId, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 学习列表点击参加
     */
    @GET("https://api.edu-portal.example/course/course_list_detail/add_student_study_time")
    Observable<BaseBean> addStudentStudyTime(@Query("identifyId") String identifyId, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 添加学习记录(播放次数，结合参加)
     */
    @GET("https://api.edu-portal.example/course/course_list_detail/add_student_play_record")
    Observable<BaseBean> addStudentPlayRecord(@Query("courseDetailId") String courseDetailId, @Query("playTime") int playTime, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 学习列表点击参加
     */
    @GET("https://api.edu-portal.example/course/course_list_detail/add_course_study_time")
    Observable<BaseBean> addCourseStudyTime(@Query("courseDetailId") String courseDetailId, @Query("identifyId") String identifyId, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 添加评论回复
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_comment/addCommentReply")
    Observable<BaseBean<CommentReplyBean>> addCommentReply(@FieldMap Map<String, String> map);

    /**
     * 获取视频播放信息
     */
    @POST("/course/course_list_detail/get_play_info")
    Observable<BaseBean<List<VideoInfo>>> getPlayInfo(@Query("id") String itemId);

    /**
     * 通过类别id查询下面所有分类
     */
    @GET("/baike/baike_type/select_by_params")
    Observable<BaseBean<List<BaikeClassInfo>>> selectByParams(@Query("groupId") String groupId, @Query("pId") String pId);

    /**
     * 获取百科词条
     */
    @GET("/baike/baike_entry/page_list")
    Observable<BaseBean<ListResultBean<EntryDetailInfo>>> selectEntryList(@Query("pageIndex") int pageIndex, @Query("pagesize") int pagesize, @Query("typeId") String typeId);

    /**
     * 获取热门词条
     */
    @GET("/baike/baike_entry/get_hot_entry")
    Observable<BaseBean<List<EntryInfo>>> getHotEntry(@Query("date") String date);

    /**
     * 获取百科分组
     */
    @GET("/baike/baike_group/get_group_list")
    Observable<BaseBean<List<BaikeGroupInfo>>> getGroupList();
    /**
     * 获取百科首页词条统计
     */
    @GET("/baike/baike_entry/get_home_entry_count")
    Observable<BaseBean<BaikeEntryCount>> getHomeEntryCount();

    /**
     * 根据星球id获取星球详情
     */
    @POST("/planet/planet/planet_info/planet_by_id")
    Observable<BaseBean<PlanetInfo>> getPlanetById(@Query("WEB_TOKEN") String WEBTOKEN,@Query("id") String planetId);

    /**
     * 获取对应星球的所有话题
     */
    @POST("/planet/planet/topic/planet_topic_list")
    Observable<BaseBean<ListResultBean<PlanetTopic>>> getPlanetTopicList(@Query("WEB_TOKEN") String WEBTOKEN, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,@Query("planetId") String planetId,@Query("type") String type);
    /**
     * 星球关注的话题
     */
    @POST("/planet/planet/planet_info/follow_topic_list")
    Observable<BaseBean<ListResultBean<PlanetTopic>>> getFollowTopicList(@Query("WEB_TOKEN") String WEBTOKEN, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,@Query("type") String type);
    /**
     * 加入星球
     */
    @POST("/planet/planet/planet_info/join_planet")
    Observable<BaseBean> joinPlanet(@Query("WEB_TOKEN") String WEBTOKEN, @Query("id") String id);
    /**
     * 学员加入课程
     */
    @GET("/course/course_main/student_add_course")
    Observable<BaseBean> studentAddCourse(@Query("courseMainId") String courseMainId, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 验证学生信息
     */
    @POST("/user/user/getAccountCourseInfo")
    Observable<BaseBean> getAccountCourseInfo(@Query("courseMainId") String courseMainId, @Query("userId") String userId, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 获取图文列表
     */
    @GET("/common/article/list")
    Observable<BaseBean<ListResultBean<ActircleInfoList>>> getActircleList(@Query("pageIndex") int pageIndex, @Query("pagesize") int pagesize, @Query("typeCode") String typeCode);
    /**
     * 获取广告列表
     */
    @GET("/common/advertise/list")
    Observable<BaseBean<ListResultBean<Ads>>> getAdvertiseList(@Query("pageIndex") int pageIndex, @Query("pagesize") int pagesize, @Query("typeCode") String typeCode);
    /**
     * 获取用户考试列表
     */
    @GET("https://api.edu-portal.example/exam/app/userinfo/userExam")
    Observable<BaseBean<ListResultBean<CourseExamBean>>> userExam(@Query("pageIndex")int pageIndex,@Query("pagesize")int pagesize,@Query("pageSize")int pageSize,@Query("courseMainId")String courseMainId,@Query("WEB_TOKEN")String WEBTOKEN);
    /**
     * 获取用户考试列表
     */
    @GET("https://api.edu-portal.example/exam/app/userinfo/userExam")
    Observable<BaseBean<ListResultBean<CourseExamBean>>> homeUserExam(@Query("pageNo")int pageNo,@Query("pageSize")int pageSize);


    /**
     * 用户的星球
     */
    @POST("/planet/planet/planet_info/my_planet_list")
    Observable<BaseBean<ListResultBean<PlanetInfo>>> getMyPlanetList(@Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 用户的加入的星球
     */
    @POST("/planet/planet/planet_info/join_planet_list")
    Observable<BaseBean<ListResultBean<PlanetInfo>>> getJoinPlanetList(@Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 推荐的星球
     */
    @POST("/planet/planet/planet_info/is_recommend_bytrue")
    Observable<BaseBean<ListResultBean<PlanetInfo>>> getRecommendPlanet();

    /**
     * 创建话题
     */
    @POST("/planet/planet/topic/create_topic")
    Observable<BaseBean> createTopic(@Query("WEB_TOKEN") String WEBTOKEN, @Body Map<String, String> paramMap);

    /**
     * 获取用户统计数字
     */
    @POST("/planet/personal_center/count")
    Observable<BaseBean<MyCountInfo>> getCount(@Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 获取评论列表
     */
    @POST("https://api.edu-portal.example/planet/comment/comment_list/")
    Observable<BaseBean<StudentCommentBean>> getCommentList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("pagesize") int pagesize, @Query("foreignKey") String foreignKey, @Query("orderType") String orderType, @Query("WEB_TOKEN") String WEBTOKEN);

    /**
     * 获取发星消息
     */
    @POST("/planet/personal_center/release_list")
    Observable<BaseBean<List<PlanetTopic>>> getPushStarList(@Query("WEB_TOKEN") String WEBTOKEN, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 获取推荐话题
     */
    @POST("/planet/planet/topic/recommend_topic")
    Observable<BaseBean<ListResultBean<PlanetTopic>>> getRecommendPlantTopic(@Query("WEB_TOKEN") String WEBTOKEN, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
    /**
     * 取消关注
     */
    @POST("/planet/planet/planet_info/cancel_follow")
    Observable<BaseBean> cancelFollow(@Query("WEB_TOKEN") String WEBTOKEN, @Query("planetId") String planetId);
    /**
     * 话题点赞
     */
    @POST("/planet/planet/topic/topic_like")
    Observable<BaseBean> topicLike(@Query("WEB_TOKEN") String WEBTOKEN, @Query("pageIndex") String pageIndex);

    /**
     * 通用表单请求
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> publicNet(@Url String url, @FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     */
    @GET("https://api.edu-portal.example/recruit/user/get_user_info")
    Observable<BaseBean<ZhaopinBean>> getUserInfo();

    /**
     * 切换用户信息
     */
    @GET("https://api.edu-portal.example/recruit/user/switch_user_company")
    Observable<BaseBean<ZhaopinBean>> switchUserCompany();
    //    预约讲师
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/live/live_teacher/teacherApply")
    Observable<BaseBean<Map<String,String>>> teacherApply(@FieldMap Map<String,String> map);


    //    判断当前用户是否是讲师
    @POST("https://api.edu-portal.example/live/live_teacher/isLiveTeacher")
    Observable<BaseBean<Boolean>> isLiveTeacher();

    /**
     * Form-encoded POST that sends audioId as a body field; the server's answer comes back as a
     * raw string inside BaseBean, so callers interpret it themselves.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/checkUserAudioAuthority")
    Observable<BaseBean<String>> checkUserAudioAuthority(@Field("audioId")String audioId);

    /**
     * The form field audioChapterId identifies the chapter whose playback is starting; like
     * checkUserAudioAuthority, the payload is a plain string.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_chapter/audioStartPlay")
    Observable<BaseBean<String>> chapterStartPlay(@Field("audioChapterId")String audioChapterId);

    /**
     * Sends the same form field as chapterStartPlay, but the payload is converted into
     * AudioChapterDetailBean instead of a string.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_chapter/getAudioChapterDetail")
    Observable<BaseBean<AudioChapterDetailBean>> getAudioChapterDetail(@Field("audioChapterId")String audioChapterId);

    /**
     * All three arguments go into one urlencoded body; the int is posted under the field name
     * playedTime, because the form field name, not the Java parameter name, is what the server
     * sees.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_chapter/updatePlayRecord")
    Observable<BaseBean<String>> chapterEndPlay(@Field("audioChapterId")String audioChapterId, @Field("playRecordId")String playRecordId, @Field("playedTime") int playType);

    /**
     * type is sent as a decimal form field next to audioId, and the values it accepts are decided
     * by the server; praiseAudioOperation follows the same two-field pattern.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/collectAudioOperation")
    Observable<BaseBean<String>> collectAudioOperation(@Field("audioId")String audioId, @Field("type") int type);

    /**
     * No WEB_TOKEN parameter is declared here, unlike the course endpoints, so the request body
     * carries only audioId plus whatever the shared client adds.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/joinMyCourse")
    Observable<BaseBean<String>> joinMyCourse(@Field("audioId")String audioId);


    /**
     * Mirrors collectAudioOperation on a different path: audioId plus an int type, returning a
     * string payload.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/praiseAudioOperation")
    Observable<BaseBean<String>> praiseAudioOperation(@Field("audioId")String audioId, @Field("type") int type);

    /**
     * content is URL-encoded into the form body, so spaces and non-ASCII text are escaped
     * automatically; the created comment comes back as AudioDetailsCommentBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_comment/addComment")
    Observable<BaseBean<AudioDetailsCommentBean>> audioAddComment(@Field("audioId")String audioId, @Field("content") String content);

    /**
     * Shares its endpoint with audioFitterList; the two differ only in the element type the
     * response list is converted into. Every map entry becomes one form field, and Retrofit
     * rejects null keys or values in a FieldMap.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/pageList")
    Observable<BaseBean<ListResultBean<AudioLikeBean>>> search(@FieldMap Map<String,String> params);

    /**
     * The paging values are posted as fields named pageIndex and pagesize with a lowercase s, e.g.
     * 1 and 20 give pageIndex=1&pagesize=20 next to audioId.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_comment/pageList")
    Observable<BaseBean<ListResultBean<AudioDetailsCommentBean>>> audioCommentList(@Field("audioId")String audioId, @Field("pageIndex") int pageIndex, @Field("pagesize")int pageSize);

    /**
     * Same request as search, but the results are converted to AudioBean elements; pick the method
     * by the item type the caller needs.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/pageList")
    Observable<BaseBean<ListResultBean<AudioBean>>> audioFitterList(@FieldMap Map<String,String> params);

    /**
     * Page of replies to a comment; the filter and paging keys are whatever the caller puts in
     * params, each sent as one form field.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_comment/replyPageList")
    Observable<BaseBean<ListResultBean<CommentReplyBean>>> replyPageList(@FieldMap Map<String,String> params);

    /**
     * Chapter page list driven entirely by the caller's map, which supplies both the filters and
     * the paging fields.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_chapter/pageList")
    Observable<BaseBean<ListResultBean<AudioChapterBean>>> getAudioChapterList(@FieldMap Map<String,String> params);

    /**
     * Same endpoint as getAudioRecommendList2; this variant converts each item to
     * AudioRecommendChildBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/recommendPageList")
    Observable<BaseBean<ListResultBean<AudioRecommendChildBean>>> getAudioRecommendList(@FieldMap Map<String,String> params);

    /**
     * Same request as getAudioRecommendList, with the items converted to AudioLikeBean instead.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/recommendPageList")
    Observable<BaseBean<ListResultBean<AudioLikeBean>>> getAudioRecommendList2(@FieldMap Map<String,String> params);

    /**
     * Returns a list of PlayInfoBean for one chapter, sent as form field id; getPlayInfo fetches
     * course items instead, using a query parameter on a relative path.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_chapter/get_play_info")
    Observable<BaseBean<List<PlayInfoBean>>> getAudioPlayInfo(@Field("id") String id);

    /**
     * Form field id selects the audio; the payload uses the same AudioBean type as the
     * audioFitterList items.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/audio_main/getAudioDetail")
    Observable<BaseBean<AudioBean>> getAudioDetail(@Field("id")String id);

    /**
     * Paged list of the user's audio entries; type is posted alongside pageIndex and pagesize, and
     * the items are converted to MyCourseBean2 as in collectAudioPageList.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/user_audio/pageList")
    Observable<BaseBean<ListResultBean<MyCourseBean2>>> userAudioPageList(@Field("pageIndex")int pageIndex, @Field("type")int type,@Field("pagesize")int pageSize);

    /**
     * Same paging fields as userAudioPageList but without type, for the collected-audio list.
     */
    @FormUrlEncoded
    @POST("https://api.edu-portal.example/audio/user_audio/collectAudioPageList")
    Observable<BaseBean<ListResultBean<MyCourseBean2>>> collectAudioPageList(@Field("pageIndex")int pageIndex, @Field("pagesize")int pageSize);

    /**
     * GET with no parameters that returns every audio type as a plain List rather than a paged
     * ListResultBean.
     */
    @GET("https://api.edu-portal.example/audio/audio_type/all")
    Observable<BaseBean<List<AudioTypeBean>>> audioTypeList();

    /**
     * Mixes a query parameter with a request body: WEB_TOKEN goes in the URL, while params is
     * serialized by the configured converter into the body rather than form-encoded.
     */
    @POST("https://api.edu-portal.example/exam/app/examination/start")
    Observable<BaseBean<ExaminationStartBean>> examinationStart(@Query("WEB_TOKEN") String WEBTOKEN, @Body Map<String, String> params);

    /**
     * Overloads getCourseType: this no-argument GET uses an absolute URL and returns
     * CourseTypeBean items, while getCourseType(int) posts status to a relative path and returns
     * CouCourseType items.
     */
    @GET("https://api.edu-portal.example/course/course_type/all")
    Observable<BaseBean<List<CourseTypeBean>>> getCourseType();
}
