/*
 * Static helpers for an Android app: density and screen-size conversions, package info, network
 * checks that can also show a toast, time strings in the "yyyy-MM-dd HH:mm:ss" form used for
 * countdowns and comparisons, and navigation. bannerJump decodes an ad target string built from
 * the Constants values. It routes that target to a tab switch through EventBus, a Flutter page
 * through PageRouter, a native detail activity, or, as a fallback, to openUrl. openUrl starts the
 * web view activity with extras chosen by a type constant. The class keeps no state of its own.
 */
package dratenia.app.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.PageRouter;
import dratenia.app.com.event.ChangeTabEvent;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.shop.ShopDetailActivity;
import dratenia.app.com.ui.activity.square.SchoolDetailsActivity;

public class AppUtils {

    /**
     * Scales by the display density and adds 0.5 so the int cast rounds positive values to
     * nearest, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reverse of dip2px with the same rounding, e.g. 31px at density 3 gives 10.33 + 0.5,
     * truncated to 10dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Reads the metrics of the activity's own window manager default display; the value is in
     * pixels.
     */
    public static int getWidth(Activity c) {
        DisplayMetrics dm = new DisplayMetrics();
        c.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    public static int getHeight(Activity c) {
        DisplayMetrics dm = new DisplayMetrics();
        c.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    /**
     * Context variant that fetches the window manager as a system service, for callers without an
     * activity.
     */
    public static int getHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    public static int getWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }


    /**
     * Never returns null: if the package lookup fails, an empty PackageInfo is returned, so
     * callers see default field values (null versionName, zero version code) instead of an
     * exception.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (packageInfo == null)
            packageInfo = new PackageInfo();
        return packageInfo;
    }

    /**
     * True only when there is an active network that reports both isConnected and state CONNECTED;
     * a missing manager, no active network or any exception all give false.
     */
    public static boolean checkNet(Context context) {
        try {
            android.net.ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                // 获取当前活动网络信息
                NetworkInfo info = manager.getActiveNetworkInfo();
                // 判断得到的网络信息是否为空
                if (info != null) {
                    if (info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    //判断是否连入Wifi这种网络
    public static boolean isConnectedByWifi(Context context) {
        // False when there is no active network; otherwise true only for a connected network of
        // Wi-Fi type.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return null != activeNetwork ? activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI : false;
    }

    /**
     * 判断网络是否可用，不可用时提示
     *
     * @param context
     * @return 网络可用返回true
     */
    public static boolean networkFilter(Context context) {
        // Same test as checkNet, but also shows a short toast when the network is unavailable, so
        // it must be called where a toast can be shown.
        if (AppUtils.checkNet(context)) {
            return true;
        } else {
            Toast.makeText(context, "请检查您的网络！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Uses a new formatter on each call in the device's default time zone; the result has second
     * precision.
     */
    public static String getCurrentTime() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(new Date(currentTime));
        return dateString;
    }

    /**
     * 直播倒计时
     * @param time1
     * @param time2
     * @return
     */
    public static String getCountDownTime(String time1,String time2) {
        // The current time is turned into a string and parsed back, which drops the milliseconds;
        // time2 must be in minute precision. For example, a diff of 3,725,000 ms gives hours 1,
        // minutes 62 - 60 = 2, seconds 3725 - 3600 - 120 = 5, returned as "1:2:5" with no zero
        // padding. A time2 in the past gives negative parts, and a parse failure returns null.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date currentTime = format.parse(AppUtils.getCurrentTime());
            Date tempTime = dateFormat.parse(time2);
            long diff = tempTime.getTime() - currentTime.getTime();

            long hours = diff/(1000 * 60 * 60);
            long minutes = diff / (1000 * 60) - hours * 60;
            long seconds = diff / 1000 - hours * 60 * 60 - minutes * 60;

            return  hours+":"+minutes+":"+seconds;
        } catch (Exception ignored) {
        }

        return null;
    }
    /**
     * 比较时间的大小
     * time2早于time1返回-1，相等返回0，其他返回1
     * @param
     * @return
     */
    public static int compareTime(String time1, String time2) {
        // time2 is parsed with minutes only and time1 with seconds, so both strings must match
        // those patterns. c1 comes from time2 and c2 from time1, so the result is -1 when time2 is
        // earlier. If a parse fails, the exception skips any later setTime, and each calendar that
        // was not set keeps the instant it was created.
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df2.parse(time2));
            c2.setTime(df1.parse(time1));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        int result = c1.compareTo(c2);
        if (result == 0)
            return 0;
        else if (result < 0)
            return -1;
        else
            return 1;
    }
    /**
     * @param context
     * @param title
     * @param url
     * @param UrlType 不同条目的类型
     */
    public static void openUrl(final Context context, String title, String url, String UrlType) {
        // All branches start the same web view activity with title and url; only the extras
        // differ. UrlType is matched with ==, so a branch is chosen only for the Constants strings
        // themselves or identical interned literals, and any other string, including the empty one
        // from bannerJump, takes the final branch.
        Intent intent = new Intent(context, EmptyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if(UrlType==Constants.ADS_APP_INDEX_BANNER){//banner  默认通用
            context.startActivity(intent);
        }else if(UrlType==Constants.PLANET_DEATIL||UrlType==Constants.NEWS_DEATIL){  //星球小广告，需要分享
            intent.putExtra("showShare",true);
            context.startActivity(intent);
        }else if(UrlType==Constants.USER_AGREEMENT){  //用户协议，不需要带token
            intent.putExtra("NotToken",true);
            context.startActivity(intent);

        }else if(UrlType==Constants.NEW_TOKE){  //已有jwt 的webview

            intent.putExtra("newToken",true);
            context.startActivity(intent);

        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Returns at once for an empty target. Module targets must match a constant exactly, and
     * detail targets are matched by prefix. The coursetype prefix is tested before the course
     * prefix because "detail_coursetype" also starts with "detail_course"; swapping the order
     * would send every course-type target to the course page. Each substring offset is the prefix
     * length plus one separator character.
     */
    public static void bannerJump(final Context context, String upname, String url) {
	    if(LengthUtils.isEmpty(url)){
            return;
        }
        // The stored user type only chooses between the two recruitment pages below.
        int userType= new SpUtil(context).getIntegerValue("userType");
        if(Constants.ADS_MODULE_COURSE.equals(url)){
            EventBus.getDefault().post(new ChangeTabEvent(1));
        }else if(Constants.ADS_MODULE_SHOP.equals(url)){
            PageRouter.openPageByUrl(context, "FLUTTER://shopHomePage");
        }else if(Constants.ADS_MODULE_ZHAOPIN.equals(url)) {
            Map<String, Object> map = new HashMap<>();
            map.put("showTitle", "true");
            if (userType==1){
                PageRouter.openPageByUrl(context, "FLUTTER://zhaopinPage", map);
            }else {
                PageRouter.openPageByUrl(context, "FLUTTER://ResumeListPage", map);
            }
        }else if(url.startsWith(Constants.ADS_DETAIL_COURSETYPE)){
            // Skips the 17-character prefix plus its separator. For example,
            // "detail_coursetype_101" leaves "101", three characters, so only the course tab is
            // shown. "detail_coursetype_101002" leaves a six-character id whose first three
            // characters, "101", become the parent type code.
            String id=url.substring(18);
            if(id.length()==3){
                EventBus.getDefault().post(new ChangeTabEvent(1));
            }else {
                Log.e("id:",id);
                Map<String,Object> map=new HashMap<>();
                map.put("typeCode",id.substring(0,3));
                map.put("childTypeCode",id);
                PageRouter.openPageByUrl(context,"FLUTTER://CourseTypeChildNewPage",map);
            }
        }else if (url.startsWith(Constants.ADS_DETAIL_GOODS)){
            // Skips the 12-character prefix and separator, e.g. "detail_goods_42" gives id "42".
            String id=url.substring(13);
            Intent intent = new Intent(context, ShopDetailActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }else if  (url.startsWith(Constants.ADS_DETAIL_JOB)){
            // Skips the 10-character prefix and separator.
            String id=url.substring(11);
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            // The job page always gets user type 1 here, whatever is stored for the current user.
            map.put("userType", 1);
            PageRouter.openPageByUrl(context, "FLUTTER://JobDetailsPage", map);
        }else if  (url.startsWith(Constants.ADS_DETAIL_COURSE)){
            // Skips the 13-character prefix and separator.
            String id=url.substring(14);
            Intent intent = new Intent(context, SchoolDetailsActivity.class);
            intent.putExtra("course_id", id);
            context.startActivity(intent);
        }else {
            // Anything not recognised is treated as a web address and opened with the default web
            // view extras.
            AppUtils.openUrl(context, upname, url, "");
        }

    }

    // 获取图标
    public static Drawable getDrawable(Context context, int id) {
        // Bounds are set to the drawable's minimum size because a drawable without bounds draws at
        // zero size where the caller does not size it, for example as a compound drawable.
        Drawable draw = context.getResources().getDrawable(id);
        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        return draw;
    }

    // get md5 code result
    public static String md5(String str) {
        // The digest of the string's bytes in the platform default charset is rendered as unsigned
        // lowercase hex. BigInteger drops leading zero bytes, so the loop pads back to the full 32
        // hex digits, e.g. a 30-digit result gets two zeros in front.
        byte bt[] = null;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            bt = md.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        BigInteger bi = new BigInteger(1, bt);
        str = bi.toString(16);
        // 左侧补0到32位
        while (str.length() < 32) {
            str = "0" + str;
        }

        return str;
    }

    /**
     * The new-task flag lets this start from a non-activity context. On Android 8.0 and later it
     * opens the app's notification settings, from 5.0 the app details page, and earlier the
     * settings app's installed-app screen by explicit class name. Any failure is only printed.
     */
    public static void openPermissionSetting(Context context) {
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                context.startActivity(localIntent);
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.parse("package:"+context.getPackageName()));
                context.startActivity(localIntent);
                return;
            }
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
