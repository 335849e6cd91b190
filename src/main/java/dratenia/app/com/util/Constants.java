/*
 * Shared string and number keys for the app: web view type flags, ad slot names and ad target
 * prefixes, preference keys for user data, course and teacher type codes, sort and position
 * values, and login codes. Several values are matched elsewhere by exact equality or prefix, so
 * changing one silently breaks every place that compares against it.
 */
package dratenia.app.com.util;

/**
 * common constants,you should put the constants here
 */
public class Constants {

    /**
     * These type flags are checked by openUrl with ==, so callers must pass these fields rather
     * than equal strings built elsewhere.
     */
    public static final String NEWS_DEATIL = "news_deatil"; //动态详情,需要分享
    public static final String PLANET_DEATIL = "planet_deatil"; //星球详情,需要分享
    public static final String USER_AGREEMENT = "user_agreement"; //用户协议
    public static final String NEW_TOKE = "new_toke"; //已登录的webview

      /**
       * In openUrl this slot gets no extra flags, like the default branch.
       */
      public static final String ADS_APP_INDEX_BANNER = "app_index_banner"; //首页顶部广告
      public static final String ADS_APP_NEWS_BANNER = "app_news_banner";
      public static final String ADS_APP_INDEX_BAIKE = "app_index_baike";
      public static final String ADS_APP_COURSE_NYJT_BANNER = "app_course_nyjt_banner";
      public static final String ADS_APP_COURSE_JGXY_BANNER = "app_course_jgxy_banner";
      public static final String ADS_COURSE_RECOMMEND_TYPE = "app_index_jgq";
      public static final String ADS_BAIKE_ENTRY = "ads_baike_entry";

      //跳转类型
      public static final String ADS_MODULE_COURSE = "module_course";    //课程模块
      /**
       * Module targets are compared to the whole ad target with equals.
       */
      public static final String ADS_MODULE_SHOP = "module_shop";    //商城模块
      public static final String ADS_MODULE_ZHAOPIN = "module_zhaopin";    //招聘模块

      /**
       * The detail values are prefixes; bannerJump expects one separator character between a
       * prefix and the id that follows it.
       */
      public static final String ADS_DETAIL_COURSETYPE = "detail_coursetype";    //专业分类详情
      /**
       * This is a prefix of the course-type value, which is why that value is tested first.
       */
      public static final String ADS_DETAIL_COURSE = "detail_course";    //课程详情
      public static final String ADS_DETAIL_GOODS = "detail_goods";    //商品详情
      public static final String ADS_DETAIL_JOB = "detail_job";    //职位详情



    public static final String HASJOB = "hasJob";
    public static final String CAREER_OBJECTIVE = "Career_Objective";

    public static final String HASRESUME = "hasResume";

    public static final String DYNAMIC_SORT_BY_HOT = "hot";
    public static final String DYNAMIC_SORT_BY_TIME = "time";

    //用户信息
    public static final String USERID = "userId";  //用户id
    /**
     * Preference keys for the logged-in user's fields.
     */
    public static final String USER_PHONE = "telephone";  //手机号
    public static final String UESR_AVATAR = "avatar";  //头像
    public static final String USER_NICKNAME = "nickname";  //昵称
    /**
     * bannerJump reads its user type from a preference with this same key, written there as a
     * literal.
     */
    public static final String USER_TYPE = "userType";  //用户类型
    public static final String USER_TOKEN = "Token";
    public static final String USER_FACEFLAG = "faceFlag";

    // courseType
    public static final int COURSE_TYPE_JINGGUAN = 1;
    /**
     * Course type codes start at 1.
     */
    public static final int COURSE_TYPE_ENERGY = 2;

    // 老师类型
    public static final int TEACHER_TYPE_PERSONAL = 1;
    /**
     * Teacher type codes 1 to 3.
     */
    public static final int TEACHER_TYPE_JINGGUAN = 2;
    public static final int TEACHER_TYPE_INSTITUTION = 3;

    // courseStatus
    public static final int COURSE_STATUS_SHELF = 1;
    /**
     * Course status is 1 for the shelf state and 0 for the obtained state.
     */
    public static final int COURSE_STATUS_OBTAINED = 0;


    //获取课程推荐课程开关
    public static final int GET_COURSE_ENABLE_TYPE = 1;
    /**
     * Switch value for fetching recommended courses: 1 on, 0 off.
     */
    public static final int GET_COURSE_DISABLE_TYPE = 0;

    //位置
    public static final String LOACTION_TOP = "top";
    /**
     * Position values sent as lowercase words.
     */
    public static final String LOACTION_MIDDLE = "middle";
    public static final String LOACTION_BOTTOM = "bottom";

    /**
     * Course list filters sent as uppercase words.
     */
    public static final String COURSE_FREE = "FREE";

    public static final String COURSE_RECOMMEND = "RECOMMEND";

    public static final String COURSE_LATEST = "LATEST";


    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //短信验证码登录
    public static final String LOGIN_TYPE_BY_PHONECODE =  "3";
    //人脸比对登录
    public static final String LOGIN_TYPE_BY_SCANFACE =  "4";
    //微信登录
    public static final String LOGIN_TYPE_BY_WECHAT =  "5";
    //用户登录来源---安卓端
    public static final String LOGIN_SOURCE_BY_ANDROID =  "2";


}
