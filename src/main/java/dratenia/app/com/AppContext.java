/*
 * Sets up the app process at startup: configures FlutterBoost with a router that hands page
 * requests to PageRouter, sets network timeouts and cookies in OkHttpUtils, and registers a
 * receiver for alarm and notification-tap broadcasts. Activity lifecycle callbacks keep isBackApp
 * and mActivity current. The receiver reads those two fields to decide whether a fired alarm shows
 * an in-app dialog or a toast plus a system notification. Static accessors expose the instance:
 * sContext is set in attachBaseContext and context in onCreate, so getAppContext() returns null
 * until onCreate runs.
 */
package dratenia.app.com;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.alivc.live.pusher.LogUtil;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.Platform;
import com.idlefish.flutterboost.Utils;
import com.idlefish.flutterboost.interfaces.INativeRouter;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cookie.store.PersistentCookieStore;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.flutter.embedding.android.FlutterView;

import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.AlarmBean;
import dratenia.app.com.databinding.LiveHintDialogBinding;
import dratenia.app.com.floating.FloatingManager;
import dratenia.app.com.helper.AlarmHelper;
import dratenia.app.com.helper.NotificationHelper;
import dratenia.app.com.manager.SoundPoolManager;
import dratenia.app.com.ui.activity.JumpActivity;
import dratenia.app.com.widget.DialogManager;

public class AppContext extends Application{

    private static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Set in attachBaseContext, which runs before onCreate, so it is available earlier than
     * getAppContext().
     */
    public static Context sContext;
    private IWXAPI api;

    /**
     * Both actions are added to the receiver's filter in onCreate; senders must use these exact
     * strings for the receiver to get them.
     */
    public static final String CALL_ALARM_ACTION = "ui.receiver.CallAlarm";
    public static final String LIVE_NOTIFI_CLICK = "ui.receiver.CallAlarm.onclick";

    private static final String LOG_TAG = "AppContext";

    /**
     * flutter和Android通信通道
     */
    public static String CHANNEL = "com.zhuwang/userInfoChanged";

    /**
     * Assigned at the start of onCreate; getAppContext() returns null before that.
     */
    private static AppContext context;


    /**
     * Alarm receiver for CALL_ALARM_ACTION and for taps on the reminder notification
     * (LIVE_NOTIFI_CLICK), which open the live through JumpActivity's link.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            String action = i.getAction();

            if (CALL_ALARM_ACTION.equals(action)) {
                // A missing alarmId extra reads as 0.
                int aId = i.getIntExtra("alarmId", 0);
                // A null result ends handling: no sound, dialog or notification.
                AlarmBean alarmBean = AlarmHelper.o.clearAlarmId(aId);
                if (alarmBean != null) {
                    SoundPoolManager.getInstance(AppContext.getAppContext()).playRinging();
                    String showMsg = "您关注的“" + alarmBean.userName + "”5分钟后有直播，快去看看吧！";
                    Log.d("CallAlarm","闹钟被触发:"+alarmBean.toString());
                    // The dialog is used only while an activity is resumed; between a pause and
                    // the next resume isBackApp is true, so a stale mActivity is never used and
                    // the toast plus notification path runs instead.
                    if(!isBackApp && mActivity != null){
                        showAlarmDialog(alarmBean,showMsg);
                    }else{
                        ToastUtils.show(showMsg);
                        // The alarm's own id is used as the notification id.
                        NotificationHelper.o.showNotification(alarmBean.id, context.getString(R.string.app_name), showMsg);
                    }
                }
            } else if (LIVE_NOTIFI_CLICK.equals(action)) {//点击了直播通知
                // FLAG_ACTIVITY_NEW_TASK is required because this context is not an Activity; a
                // missing liveId extra is concatenated as the text "null" in the link.
                context.startActivity(new Intent(context, JumpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(Uri.parse("dratenia://live?liveId=" + i.getStringExtra("liveId"))));
            }
        }
    };

    /**
     * Starts true, so an alarm that fires before any activity resumes takes the toast and
     * notification path.
     */
    private boolean isBackApp = true;

    /**
     * Last resumed activity; it is never cleared on pause or destroy, so it is only safe to show
     * UI on while isBackApp is false.
     */
    private Activity mActivity;

    /**
     * Only resume and pause have effects: they move the floating overlay to the visible activity
     * and flip isBackApp, giving the foreground state the alarm receiver checks.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            FloatingManager.get.attach(activity);
            isBackApp = false;
            mActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            FloatingManager.get.detach(activity);
            isBackApp = true;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };


    /**
     * Reached only on the receiver's foreground path, so mActivity is the resumed activity; the
     * single button only dismisses the dialog.
     */
    private void showAlarmDialog(AlarmBean alarmBean,String showMsg) {
        DialogManager.o.showDialog(mActivity, R.layout.live_hint_dialog, (Dialog dialog, LiveHintDialogBinding binding) -> {
            binding.msg.setText(showMsg);
            binding.affirmBtn.setText("知道了");
            binding.affirmBtn.setOnClickListener(view -> {
                dialog.dismiss();
            });
        });

    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;

        // ConfigBuilder这个类用于创建FlutterBoost初始化的参数。
        INativeRouter router = (context, url, urlParams, requestCode, exts) ->
                PageRouter.openPageByUrl(context, Utils.assembleUrl(url, urlParams),urlParams);

        // All four engine callbacks are empty hooks.
        FlutterBoost.BoostLifecycleListener boostLifecycleListener =
                new FlutterBoost.BoostLifecycleListener(){

            @Override
            public void beforeCreateEngine() {
                // Boost准备创建 Engine
            }

            @Override
            public void onEngineCreated() {
                // Boost相关的Engine已经创建，通常可以这个时机点进行 MethodChannel 桥接方法设置
            }

            @Override
            public void onPluginsRegistered() {
                // Boost完成所有Flutter注册插件回调
            }

            @Override
            public void onEngineDestroy() {
                // Boost相关的Engine已经销毁，所有资源被释放
            }
        };

        // The router given to ConfigBuilder assembles urlParams into the url with
        // Utils.assembleUrl, then calls PageRouter.openPageByUrl with the same map and request
        // code 0, ignoring requestCode and exts; for Flutter routes PageRouter strips the query
        // again and reads values from the map.
        Platform platform = new FlutterBoost
                // 生成ConfigBuilder
                .ConfigBuilder(this, router)
                // 是否打开FlutterView的debug日志
                .isDebug(false)
                // 引擎启动时机
                .whenEngineStart(FlutterBoost.ConfigBuilder.IMMEDIATELY)
                // 通过renderMode层控制Android端使用 Surface 还是 Texture 模式。
                .renderMode(FlutterView.RenderMode.texture)
                // 生命周期回调
                .lifecycleListener(boostLifecycleListener)
                .build();



        // With IMMEDIATELY as the start mode, the engine is started as part of this init during
        // application startup.
        FlutterBoost.instance().init(platform);

        LogUtil.disableDebug();

        OkHttpUtils.init(this);
        // Each timeout is 10 * 1000 = 10000 milliseconds, i.e. 10 seconds for connect, read and
        // write.
        OkHttpUtils.getInstance()
                .setConnectTimeout(10 * 1000)// 全局请求连接超时时间
                .setReadTimeOut(10 * 1000)// 全局请求读取超时时间
                .setWriteTimeOut(10 * 1000)// 全局请求写入超时时间
        //自动管理 cookie（或者叫会话维持）
        .setCookieStore(new PersistentCookieStore());


        // Registered in onCreate, before any activity can resume, so every activity updates
        // isBackApp and mActivity.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        IntentFilter filter = new IntentFilter();
        filter.addAction(CALL_ALARM_ACTION);
        filter.addAction(LIVE_NOTIFI_CLICK);
        // 注册接收器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU) and keeps other apps from
            // delivering these actions; older releases use the two-argument overload.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        AlarmHelper.o.resumeAlarm();
        SoundPoolManager.getInstance(getAppContext());
    }
    /**
     * The returned activity may already be paused; backApp() tells whether it is still in front.
     */
    public Activity getCurActivity(){
        return mActivity;
    }

    /**
     * True from startup and after every pause until the next resume.
     */
    public boolean backApp() {
        return isBackApp;
    }

    public static AppContext getAppContext(){
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sContext = this;
    }

    private void regToWx(){
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent){
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


}
