package dratenia.app.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;

import java.util.Map;

import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.shop.ShopDetailActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

/*
* 页面路由总表
*/
public class PageRouter {

    /**Native路由标志符*/
    public static final String RouterNativePre = "NATIVE://";
    /**Flutter路由标志符*/
    public static final String RouterFlutterPre = "FLUTTER://";

    //模块
    public static final String homePage = "NATIVE://MainTabActivity";
    /**
     * Flutter route names; openPageByUrl passes each as the BoostFlutterActivity url with its
     * prefix kept and any query removed.
     */
    public static final String zhaopinPage = "FLUTTER://zhaopinPage";
    public static final String myDeliveryPage = "FLUTTER://MyDeliveryPage";
    public static final String resumeListPage = "FLUTTER://ResumeListPage";
    public static final String noPushOfficePage = "FLUTTER://NoPushOfficePage";
    public static final String noRecruitPage = "FLUTTER://NoRecruitPage";
    public static final String noCareerObjectivePage = "FLUTTER://NoCareerObjectivePage";
    public static final String ceareerObjectivePage = "FLUTTER://CareerObjectivePage";
    public static final String courseTypePage = "FLUTTER://CourseTypePage";
    public static final String courseTypeChildPage = "FLUTTER://CourseTypeChildPage";
    public static final String courseTypeChildNewPage = "FLUTTER://CourseTypeChildNewPage";
    public static final String courseDetaillPage = "NATIVE://CourseDetaillPage";
    public static final String userOrderPage = "FLUTTER://UserOrderPage";
    public static final String shopHomePage = "FLUTTER://shopHomePage";
    public static final String searchCoursePage = "FLUTTER://SearchPage";
    public static final String myCoursePage = "FLUTTER://MyCoursePage";
    public static final String editBasicInfo = "FLUTTER://EditBasicInfo";
    public static final String shopAllPage = "FLUTTER://ShopAllPage";
    public static final String commitOrderPage = "FLUTTER://CommitOrderPage";
    public static final String courseExamPage = "FLUTTER://CourseExamPage";
    public static final String examBeginPage = "FLUTTER://examBeginPage";
    public static final String examEndPage = "FLUTTER://examEndPage";
    public static final String examRtPage = "FLUTTER://examRtPage";
    public static final String examPage = "FLUTTER://examPage";
    public static final String examInfoPage = "FLUTTER://examInfoPage";
    public static final String myResume = "FLUTTER://MyResume";
    public static final String fillInfoPage = "FLUTTER://FillInfoPage";
    public static final String fillInfoEdtPage = "FLUTTER://FillInfoEdtPage";
    public static final String jobDetailsPage = "FLUTTER://JobDetailsPage";
    public static final String goodsDetailPage = "NATIVE://GoodsDetailPage";

    /**
     * With params null, only homePage and Flutter urls can open; the id and title lookups throw
     * and the method returns false.
     */
    public static boolean openPageByUrl(Context act, String url) {
        return PageRouter.openPageByUrl(act, url, null, 0);
    }

    public static boolean openPageByUrl(Context act, String url, Map params) {
        return PageRouter.openPageByUrl(act, url, params, 0);

    }

    public static boolean openPageByUrl(Context context, String url, Map params, int requestCode) {
        boolean twoPage = false;
        String urlName = url.split("\\?")[0];
        Log.i("openPageByUrl",urlName);
        try {
            Context ctx = context;
            // An Activity is needed for startActivityForResult and for starting activities without
            // FLAG_ACTIVITY_NEW_TASK.
            if (ctx == null || !(ctx instanceof Activity))
                return false;

            if (url.startsWith(RouterFlutterPre)) {// flutter页面

                // Only the name goes to the Flutter page; query values must also be present in
                // params to reach it.
                Intent intent = BoostFlutterActivity.withNewEngine().url(urlName)
                                .params(params)
                                .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque)
                                .build(context);


                ((Activity) context).startActivityForResult(intent,requestCode);
            } else if (url.startsWith(RouterNativePre)) {// 原生页面
                // The id comes from params, not from the url query; a null map or missing id
                // throws and the method returns false.
                if (url.startsWith(goodsDetailPage)) {// 商品详情
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("id",params.get("id").toString());
                    Log.e("详情id",params.get("id").toString());
                    context.startActivity(intent);
                } else if (url.startsWith(homePage)) {
                    Intent intent = new Intent(context, MainTabActivity.class);
                    context.startActivity(intent);
                }else if (url.startsWith(courseDetaillPage)){
                    // The same params "id" value is sent under the extra key "course_id".
                    Intent intent = new Intent(context, SchoolDetailsActivity.class);
                    intent.putExtra("course_id",params.get("id").toString());
                    context.startActivity(intent);
                }

            }  else if (url.startsWith("http")) {

                Log.e("收到的url",url);
                Intent intent = new Intent(context, EmptyWebViewActivity.class);



                // A title entry is required for every http url; without it the lookup throws and
                // the method returns false.
                if ( params.get("title").toString().equals("职位详情")){
                    intent.putExtra("title", "职位详情");
                    // The incoming url is ignored here; the address is a fixed job-detail page
                    // with the id appended, so id 42 ends the address with "?id=42".
                    intent.putExtra("url", "https://m.portal.example/post/detail.html?id="+ params.get("id").toString());

                } else if (params.get("title").toString().equals("公司信息")){
                    intent.putExtra("title", "公司信息");
                    intent.putExtra("url", "https://m.portal.example/user/my_company.html?company_id="+ params.get("id").toString());
                    // Only the company page sets NotToken to true.
                    intent.putExtra("NotToken",true );
                } else if ( params.get("title").toString().equals("学习记录")){
                    intent.putExtra("title", params.get("title").toString());
                    intent.putExtra("url", url);
                }  else {
                    intent.putExtra("title", params.get("title").toString());
                    intent.putExtra("url", url);
                }

                context.startActivity(intent);

            }


            twoPage = true;
        } catch (Throwable e) {
            // Catching Throwable turns missing map entries and failed activity starts alike into a
            // logged false result.
            Log.e("openPageByUrl", "open failed: " + urlName, e);
        }
        return twoPage;
    }

}
