/*
 * Collects the fixed addresses, storage keys and paging numbers the app reads, along with one
 * shared Glide image option set. Web-service addresses come in three forms: complete literal URLs,
 * BASE_URL joined at compile time with a module prefix such as PROJECT_COURSE, and bare
 * module-relative paths such as GET_COURSE_TYPE that carry no host, so whoever sends them must
 * supply one. Every static final String and int here is a compile-time constant, so Java copies
 * its value into each class that reads it, and those classes must be rebuilt after an edit.
 * IS_DEBUG is the only field whose value can change at runtime.
 */
package dratenia.app.com;

import com.bumptech.glide.request.RequestOptions;

/**
 * All members are static, so callers use the class name and never need an instance. IS_DEBUG has
 * no initializer, so it starts as false and is shared by every reader in the process. TOKEN,
 * downloadurl and isDownloadForce hold short words with no scheme or slash, so they cannot serve
 * as addresses; TOKEN's own comment ties it to a stored token. pageSize and pageIndex are plain
 * ints, so a request built from them asks for index 1 with a size of 30.
 */
public class AppConfig {

    /**
     * The interface serves only as a holder. Its field is implicitly public, static and final, so
     * ImageConfig.requestOptions is a single object shared by every caller, and any class that
     * implements ImageConfig can refer to it without qualification.
     */
    public interface ImageConfig {
        /**
         * The object is created when ImageConfig is first initialized, and reading this field
         * triggers that. It is not a compile-time constant, so unlike the strings below it is not
         * copied into callers. In Glide, the placeholder is drawn while a load runs, the error
         * image when the load fails, and the fallback when the model passed in is null, so all
         * three cases show the same course icon. R here resolves to the R class of
         * dratenia.app.com, because an unqualified name finds a class in the same package and no
         * import names another R.
         */
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.def_course_icon)
                .fallback(R.drawable.def_course_icon)
                .error(R.drawable.def_course_icon);
    }


    /**
     * 首页课程
     */
    public static final String PIC_URL1 = "https://files.app.example/course/1%E7%99%BE%E7%A7%91%E5%A4%B4%E9%83%A8%E5%9B%BE.jpg";
    /**
     * PIC_URL1 to PIC_URL6 are finished addresses handed to image loading as they are. The paths
     * of the first three are already percent-encoded, and encoding them again would turn each %
     * into %25 and point at a different file.
     */
    public static final String PIC_URL2 = "https://files.app.example/course/2%E7%99%BE%E7%A7%91%E5%A4%B4%E9%83%A8%E5%9B%BE.jpg";
    /**
     * The three encoded names differ only in their leading digit, so the picture order follows
     * that digit.
     */
    public static final String PIC_URL3 = "https://files.app.example/course/3%E7%99%BE%E7%A7%91%E5%A4%B4%E9%83%A8%E5%9B%BE.jpg";
    /**
     * Unlike the first three, PIC_URL4 to PIC_URL6 name files in plain ASCII, so no escaping is
     * involved.
     */
    public static final String PIC_URL4 = "https://files.app.example/course/WechatIMG143.jpeg";
    public static final String PIC_URL5 = "https://files.app.example/course/WechatIMG140.jpeg";
    /**
     * Holds exactly the same address as PIC_URL5, so both slots load one file. Each is a separate
     * inlined constant, so changing one leaves the other as it was.
     */
    public static final String PIC_URL6 = "https://files.app.example/course/WechatIMG140.jpeg";
    /**
     * 首页头像
     */
    public static final String HEAD_URL1 = "https://files.app.example/course/%E9%A6%96%E9%A1%B5%E5%A4%B4%E5%83%8F%E6%9B%BF%E6%8D%A2.png";
    /**
     * HEAD_URL1 to HEAD_URL4 sit in the same course folder as the PIC_URL files, so moving that
     * folder on the server affects both groups. Like those, they are already escaped and are used
     * without further encoding.
     */
    public static final String HEAD_URL2 = "https://files.app.example/course/%E6%A4%AD%E5%9C%86%E5%BD%A2%E5%A4%8D%E5%88%B6.png";
    public static final String HEAD_URL3 = "https://files.app.example/course/%E6%A4%AD%E5%9C%86%E5%BD%A2%E5%A4%8D%E5%88%B6%206.png";
    public static final String HEAD_URL4 = "https://files.app.example/course/%E6%A4%AD%E5%9C%86%E5%BD%A2%E5%A4%8D%E5%88%B6%2013.png";

    /**
     * 测试版本 标识
     */
    public static boolean IS_DEBUG;
    /**
     * 基础URL
     */
    public static final String BASE_URL = "https://api.app.example";

    public static final String BASE_H5_URL = "https://m.app.example/";

    /**
     * Written out in full rather than as BASE_H5_URL plus a path, so a change of page host has to
     * be made here and in every page constant after it.
     */
    public static final String FEED_BACK = "https://m.app.example//user/feedback.html";

    public static final String MY_COMMENTS = "https://m.app.example//user/my_comments.html";

    /**
     * Like the other pages here, it carries no query string, so any parameter a caller appends has
     * to begin with "?" rather than "&".
     */
    public static final String USER_INFO = "https://m.app.example//user/user_info.html";

    /**
     * An absolute page address opened as it stands. It does not depend on BASE_URL, so changes to
     * the API host leave it untouched.
     */
    public static final String COMPANY_CERTIFICATION = "https://m.app.example//user/company_certification.html";

    public static final String MY_COMPANY = "https://m.app.example/user/my_company.html";

    /**
     * Shares the /user/ page folder with FEED_BACK, MY_COMMENTS, USER_INFO, COMPANY_CERTIFICATION
     * and ABOUT_US, so a rename of that folder on the server needs all of them edited together.
     */
    public static final String RELEASE_DETAIL = "https://m.app.example//user/release_detail.html";

    public static final String ABOUT_US = "https://m.app.example//user/about.html";

    /**
     * The only page in the /post/ folder. Like the rest, it is a complete address with no query
     * yet.
     */
    public static final String JOB_DETAIL ="https://m.app.example/post/detail.html";

    /**
     * The detail pages for planet, news, baike and course areas each point at their own folder on
     * the page host, so a folder rename on the server needs only the matching constants changed.
     */
    public static final String PLANET_DEATIL ="https://m.app.example//planet/detail.html";

    public static final String NEWS_DEATIL ="https://m.app.example//news/detail.html";

    public static final String BAike_DEATIL ="https://m.app.example//baike/detail.html";

    /**
     * Holds the identical string to BAike_DEATIL, so either name opens the same page. Because both
     * are inlined constants, editing one does not change the other.
     */
    public static final String BAIKE_DETAIL ="https://m.app.example//baike/detail.html";

    public static final String DAOSHI_DETAIL ="https://m.app.example//course/daoshi_detail.html";

    /**
     * The last page address in the list. Like the others, it is complete, so it is opened directly
     * rather than joined with BASE_H5_URL.
     */
    public static final String MEMBER_LIST_DETAIL ="https://m.app.example//course/member_list_detail.html";


    /**
     * 项目公共接口
     */
    public static final String PROJECT_COMMON = "/common";
    /**
     * 项目user模块
     */
    public static final String PROJECT_USER = "/user";
    /**
     * 项目planet模块
     */
    public static final String PROJECT_PLANET = "/planet";
    /**
     * 项目baike模块
     */
    public static final String PROJECT_BAIKE = "/baike";
    /**
     * 获取版本信息
     */
    public static final String UPLOAD_VERSION = PROJECT_COMMON + "/platform/version?osType=1";

    /**
     * 项目course模块
     */
    public static final String PROJECT_COURSE = "/course";
    /**
     * 获取课程科目
     */
    public static final String COURSE_TYPE = BASE_URL + PROJECT_COURSE + "/course_type/all";
    /**
     * 添加收藏
     */
    public static final String COURSE_ADD_COLLECT = BASE_URL + PROJECT_COURSE + "/course_main/add_collect";
    /**
     * 取消收藏
     */
    public static final String COURSE_CANCEL_COLLECT = BASE_URL + PROJECT_COURSE + "/course_main/cancel_cou_collect";
    /**
     * 获取课程分类
     */
    public static final String GET_COURSE_TYPE = PROJECT_COURSE + "/course_type/get_course_type";
    /**
     * 获取课程详情
     */
    public static final String GET_DETAIL_BY_ID = "https://api.app.example/course/course_list_detail/select_by_id";
    /**
     * 获取播放地址
     */
    public static final String GET_PLAY_INFO = PROJECT_COURSE + "/course_list_detail/get_play_info";
    /**
     * 获取教师课程分页列表
     */
    public static final String SELECT_TEACHER_BY_TYPE = PROJECT_COURSE + "/course_teacher/select_teacher_by_type";
    /**
     * 获取学生列表
     */
    public static final String SELCT_STUDENT_CASE = PROJECT_COURSE + "/course_main/selct_student_case_by_course_main_id";
    /**
     * 获取课程其他分类教师分页列表
     */
    public static final String SELECT_COURSE_OTHER_TEACHER = PROJECT_COURSE + "/course_main/select_course_other_teacher_by_course_main_id";
    /**
     * 获取推荐课程列表
     */
    public static final String GET_COURSE_MAIN_PAGE = PROJECT_COURSE + "/course_main/get_course_main_page";
    /**
     * 获取课程分页列表
     */
    public static final String SELECT_COURSE_DETAIL = PROJECT_COURSE + "/course_list_detail/student_course_list_record";
    /**
     * 获取我的课程列表
     */
    public static final String SELECT_COURSE = PROJECT_COURSE + "/course_list/student_course_list_record";
    /**
     * 获取我的课程
     */
    public static final String SELECT_MY_COURSE = PROJECT_COURSE + "/course_main/select_course_table_by_user_id";
    /**
     * 获取课程信息
     */
    public static final String SELECT_BY_COURSE_MAIN_ID = PROJECT_COURSE + "/course_main/select_by_course_main_id";
    /**
     * 获取证书
     */
    public static final String SELECT_COURSE_CERTIFICATE = PROJECT_COURSE + "/course_main/select_course_certificate";
    /**
     * 增加课程
     */
    public static final String STUDENT_ADD_COURSE = PROJECT_COURSE + "/course_main/student_add_course";
    /**
     * 增加课程学习时长记录
     */
    public static final String ADD_COURSE_STUDY_TIME = BASE_URL + PROJECT_COURSE + "/course_list_detail/add_course_study_time";
    /**
     * 增加课程播放次数
     */
    public static final String ADD_STUDENT_PLAY_RECORD = BASE_URL + PROJECT_COURSE + "/course_list_detail/add_student_play_record";
    /**
     * 增加时长
     */
    public static final String ADD_STUDENT_STUDY_TIME = BASE_URL + PROJECT_COURSE + "/course_list_detail/add_student_study_time";
    /**
     * 视频路径
     */
    public static final String VIDEO_URL = "https://video.app.example/95c04dbc13b14cc5ac256bc21e07aefc/f0c474bdc49f42c7ad6806b7f0d6bfca-7e37f23940501b86b438c8cb116b69ad-fd.mp4?Expires=1558407057&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE";
    /**
     * Unlike VIDEO_URL, this address has no query string and depends on no other constant, so it
     * is used exactly as written.
     */
    public static final String video_url2 = "http://media.example/video/kongchengji.mp4";
    /**
     * 开始考试
     */
    public static final String EXAMINATION_START = "https://api.app.example/exam/app/examination/start";
    //    ** 首页话题回复点赞
    public static final String TOPIC_LIKE = PROJECT_PLANET + "/planet/topic/topic_like";
    /**
     * 推荐课程列表
     */
    public static final String RECOMMEND_PAGE_LIST = "https://api.app.example/audio/audio_main/recommendPageList";
    /**
     * 课程分类
     */
    public static final String audioTypeList = "https://api.app.example/audio/audio_type/all";
    /**
     * 课程列表
     */
    public static final String audioFitterList = "https://api.app.example/audio/audio_main/pageList";
    /**
     * 音频章节列表
     */
    public static final String AUDIO_CHAPTER = "https://api.app.example/audio/audio_chapter/pageList";
    /**
     * 听课首页课程列表
     */
    public static final String userAudioPageList = "https://api.app.example/audio/user_audio/pageList";
    /**
     * 讲师申请
     */
    public static final String teacherApply = "https://api.app.example/live/live_teacher/teacherApply";
    /**
     * 上传base64图片
     */
    public static final String UPLOAD_BASE64IMG = PROJECT_COMMON + "/common/uploadbase64img";
    /**
     * 获取百科词条分页列表
     */
    public static final String SELECT_PAGE_LIST = PROJECT_BAIKE + "/baike_entry/page_list";
    /**
     * 获取百科分类
     */
    public static final String SELECT_BY_PARAMS = PROJECT_BAIKE + "/baike_type/select_by_params";
    /**
     * 获取百科分组列表
     */
    public static final String GET_GROUP_LIST = PROJECT_BAIKE + "/baike_group/get_group_list";
    /**
     * 获取首页词条数量
     */
    public static final String GET_HOME_ENTRY_COUNT = PROJECT_BAIKE + "/baike_entry/get_home_entry_count";
    /**
     * 获取热门词条
     */
    public static final String GET_HOT_ENTRY = PROJECT_BAIKE + "/baike_entry/get_hot_entry";
    /**
     * 获取首页推荐话题
     */
    public static final String GET_RECOMMEND_TOPIC = PROJECT_PLANET + "/planet/planet_info/recommend_topic";
    /**
     * 获取验证码
     */
    public static final String GET_CODE = PROJECT_COMMON + "/platform/val_code";
    /**
     * 注册登陆
     */
    public static final String TEL_LOGIN = PROJECT_USER + "/user/tel_login";
    /**
     * 获取个人信息
     */
    public static final String GET_ACCOUNT_INFO_BYTOKEN = PROJECT_USER + "/user/get_account_info_Bytoken";

    /**
     * Built from PROJECT_USER, so its value is "/user/user/open_face_Id": the module prefix is
     * followed by a path that itself starts with /user, and the mixed-case tail is kept exactly as
     * written. Like the other PROJECT_ paths it has no host, so the sender must add one.
     */
    public static final String OPEN_FACE_ID = PROJECT_USER + "/user/open_face_Id";

    /**
     * 获取faceId认证token
     */
    public static final String GET_FACE_ID_TOKEN = PROJECT_USER + "/user/get_face_id_token";

    /**
     * 获取faceId认证结果
     */
    public static final String GET_FACE_ID_RESULT = PROJECT_USER + "/user/get_face_id_result";


    /**
     * 获取轮播广告图
     */
    public static final String GET_ADVERTISE_LIST = PROJECT_COMMON + "/advertise/list";

    /**
     * 获取存储的token
     */
    public static final String TOKEN = "WEB_TOKEN";
    /**
     * 下载更新地址
     */
    public static final String downloadurl = "donwloadurl";
    /**
     * 是否强制升级
     */
    public static final String isDownloadForce = "isDownloadForce";
    /**
     * 获取文章列表
     */
    public static final String GET_ACTIRCLE_LIST = PROJECT_COMMON + "/article/list";
    /**
     * pageSize
     */
    public static final int pageSize = 30;
    /**
     * pageIndex
     */
    public static final int pageIndex = 1;

    /**
     * 保存im信息
     */
    public static final String saveImId = BASE_URL + "/live/live_main/saveImId";

    /**
     * 获取发表（收藏、关注、我发布的星球）
     */
    public static final String RELEASE_STAR_LIST = PROJECT_PLANET + "/personal_center/release_list";
    /**
     * 获取我加入的主题
     */
    public static final String GET_JOIN_PLANET_LIST = PROJECT_PLANET + "/planet/planet_info/join_planet_list";
    /**
     * 获取我发布的主题
     */
    public static final String GET_MY_PLANET_LIST = PROJECT_PLANET + "/planet/planet_info/my_planet_list";
    /**
     * 获取主题下的评论列表数据
     */
    public static final String GET_COMMENT_LIST = BASE_URL + "/planet/comment/comment_list/";
    /**
     * 加入星球
     */
    public static final String JOIN_PLANET = PROJECT_PLANET + "/planet/planet_info/join_planet";
    /**
     * 获取该星球下推荐的主题列表
     */
    public static final String GET_PLANET_TOPIC_LIST = PROJECT_PLANET + "/planet/topic/planet_topic_list";
    /**
     * 获取我关注的主题
     */
    public static final String GET_FOLLOW_TOPIC_LIST = PROJECT_PLANET + "/planet/planet_info/follow_topic_list";
    /**
     * 获取个人中心角标数量
     */
    public static final String GET_COUNT = PROJECT_PLANET + "/personal_center/count";
    /**
     * 取消订阅主题
     */
    public static final String CANCEL_FOLLOW = PROJECT_PLANET + "/planet/planet_info/cancel_follow";
    /**
     * 创建话题
     */
    public static final String CREATE_TOPIC = PROJECT_PLANET + "/planet/topic/create_topic";
    /**
     * 根据ID获取星球
     */
    public static final String GET_PLANET_BY_ID = PROJECT_PLANET + "/planet/planet_info/planet_by_id";
    /**
     * 根据ID获取课程信息
     */
    public static final String SELECT_BY_ID = PROJECT_COURSE + "/course_main/select_by_id";
    /**
     * 获取推荐的星球列表
     */
    public static final String GET_RECOMMEND_PLANET = PROJECT_PLANET + "/planet/planet_info/is_recommend_bytrue";
    /**
     * 获取账户余额 积分等
     */
    public static final String GET_ACCOUNT_COURSE_INFO = PROJECT_USER + "/user/getAccountCourseInfo";
    /**
     * 获取用户考试信息
     */
    public static final String GET_USERINFO_USEREXAM = "https://api.app.example/exam/app/userinfo/userExam";
    /**
     * 获取用户信息
     */
    public static final String GET_USER_INFO = "https://api.app.example/recruit/user/get_user_info";
    /**
     * 切换工作企业
     */
    public static final String SWITCH_USER_COMPANY = "https://api.app.example/recruit/user/switch_user_company";
    /**
     * 商品列表
     */
    public static final String URL_GOODS_LIST = "https://api.app.example/ecommerce/app/goods/indexList";
    /**
     * 商品详情
     */
    public static final String GOODS_DETAIL = "https://api.app.example/ecommerce/app/goods/detail";

    /**
     * 直播接口
     */
    //createLive
    public static final String createLive = "https://api.app.example/live/live_main/createLive";
    //startLive
    public static final String startLive = "https://api.app.example/live/live_main/startLive";
    //homeLiveMain
    public static final String homeLiveMain = "https://api.app.example/live/live_main/pageList";
    //getLiveDetail
    public static final String getLiveDetail = "https://api.app.example/live/live_main/getLiveDetail";
    //getUserSigAndAppId
    public static final String getUserSigAndAppId = "https://api.app.example/live/live_common/getUserSigAndAppId";
    //liveShare
    public static final String lieShare = "https://api.app.example/live/live_main/liveShare";
    //getOnlineStudents
    public static final String getOnlineStudents = "https://api.app.example/live/live_study_student/getOnlineStudents";
    //applyMike
    public static final String applyMike = "https://api.app.example/live/live_mike/applyMike";
    //getLiveStudentInfo
    public static final String getLiveStudentInfo = "https://api.app.example/live/live_study_student/getLiveStudentInfo";
    //mikeOperate
    public static final String mikeOperate = "https://api.app.example/live/live_mike/mikeOperate";
    //getApplyingMikeRecords
    public static final String getApplyingMikeRecords = "https://api.app.example/live/live_mike/getApplyingMikeRecords";
    //recordVideo
    public static final String recordVideo = "https://api.app.example/live/live_main/recordVideo";
    //stopRecordVideo
    public static final String stopRecordVideo = "https://api.app.example/live/live_main/stopRecordVideo";
    //closeLive
    public static final String closeLive = "https://api.app.example/live/live_main/closeLive";
    //getPlayAuth
    public static final String getPlayAuth = "https://api.app.example/audio/audio_chapter/get_play_auth";
    //getPlayInfo
    public static final String getPlayInfo = "https://api.app.example/audio/audio_chapter/get_play_info";
    //getAudioDetail
    public static final String getAudioDetail = "https://api.app.example/audio/audio_main/getAudioDetail";
    //getAudioChapterDetail
    public static final String getAudioChapterDetail = "https://api.app.example/audio/audio_chapter/getAudioChapterDetail";
    //checkUserAudioAuthority
    public static final String checkUserAudioAuthority = "https://api.app.example/audio/audio_main/checkUserAudioAuthority";
    //joinMyCourse
    public static final String joinMyCourse = "https://api.app.example/audio/audio_main/joinMyCourse";
    // enterLive
    public static final String enterLive = "https://api.app.example/live/live_main/enterLive";
    // subLiveOperate
    public static final String subLiveOperate = "https://api.app.example/live/live_main/subLiveOperate";
    // leaveLive
    public static final String leaveLive = "https://api.app.example/live/live_main/leaveLive";
    // isLiveTeacher
    public static final String isLiveTeacher = "https://api.app.example/live/live_teacher/isLiveTeacher";
    // teacherFollowOperation
    public static final String teacherFollowOperation = "https://api.app.example/live/live_main/teacherFollowOperation";
    // pageRecommendList
    public static final String pageRecommendList = "https://api.app.example/live/live_main/pageRecommendList";
    // pageFollowList
    public static final String pageFollowList = "https://api.app.example/live/live_main/pageFollowList";
    // pageTeacherLiveList
    public static final String pageTeacherLiveList = "https://api.app.example/live/live_teacher/pageTeacherLiveList";
    // getSysDepart
    public static final String getSysDepart = "https://api.app.example/live/live_main/getSysDepart";
    // liveStudentOperation
    public static final String liveStudentOperation = "https://api.app.example/live/live_study_student/liveStudentOperation";
    // getTeacherHomePageInfo
    public static final String getTeacherHomePageInfo = "https://api.app.example/live/live_teacher/getTeacherHomePageInfo";
    // forbidMikeOperate
    public static final String forbidMikeOperate = "https://api.app.example/live/live_main/forbidMikeOperate";
    // liveLikeOperation
    public static final String liveLikeOperation = "https://api.app.example/live/live_main/liveLikeOperation";
    // 获取音频评论
    public static final String audioCommentList = "https://api.app.example/audio/audio_comment/pageList";
    // 新增评论
    public static final String AUDIO_ADD_COMMENT = "https://api.app.example/audio/audio_comment/addComment";
    // 新增评论回复
    public static final String addCommentReply = "https://api.app.example/audio/audio_comment/addCommentReply";
    // 点赞功能
    public static final String praiseAudioOperation = "https://api.app.example/audio/audio_main/praiseAudioOperation";
    // 收藏功能
    public static final String collectAudioOperation = "https://api.app.example/audio/audio_main/collectAudioOperation";
    // 收藏课程列表
    public static final String collectAudioPageList = "https://api.app.example/audio/user_audio/collectAudioPageList";
    // chapterStartPlay
    public static final String chapterStartPlay = "https://api.app.example/audio/audio_chapter/audioStartPlay";
    // chapterEndPlay
    public static final String chapterEndPlay = "https://api.app.example/audio/audio_chapter/updatePlayRecord";
    // getPlaybackUrl
    public static final String getPlaybackUrl = "https://api.app.example/live/live_main/getPlaybackUrl";
    //replyPageList
    public static final String replyPageList = "https://api.app.example/audio/audio_comment/replyPageList";
    // 上传文件
    public static final String uploadFile = "https://api.app.example/common/common/upload_file";

    //DRATENIA_DATA
    public static final String DRATENIA_DATA = "https://data.app.example/mobile/";



}
