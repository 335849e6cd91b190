/*
 * A base for the app's screens. onCreate registers the screen with AppManager and the default
 * EventBus, and onDestroy undoes both in reverse order. It offers a loading dialog, a spinning
 * web-view loader, and a shared state page (network error, load error, empty) whose views are
 * looked up lazily from the subclass layout. A BadTokenEvent from any request clears the stored
 * token and opens RegisterActivity, guarded by the static loginOpened flag shared by all screens.
 * It also has navigation helpers that pass Serializable extras under index keys, a phone-call flow
 * that waits for the CALL_PHONE permission, and status-bar helpers.
 */
package dratenia.app.com.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alivc.player.VcPlayerLog;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.AppManager;
import dratenia.app.com.R;
import dratenia.app.com.event.BadTokenEvent;
import dratenia.app.com.ui.activity.RegisterActivity;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.util.statusbar.StatusBarUtil;
import dratenia.app.com.widget.CommonDialog;
import dratenia.app.com.widget.CommonLoading;
import dratenia.app.com.widget.ToastCustom;

public class BaseActivity extends AppCompatActivity {

    /**
     * Milliseconds (30 s) compared in onResume against mStartTime minus mEndTime.
     */
    private static final int AVAIABLE_INTERVAL = 30000;
    /**
     * Request code that call() passes to checkReadPermission and onRequestPermissionsResult
     * matches.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /** Set when an invalid token opened the login screen, until a screen other than it resumes. */
    private static boolean loginOpened;

    protected BaseActivity activity = this;

    protected ProgressBar loadMore;
    protected LinearLayout get_more_layout;
    protected TextView tv_foot_more;
    protected View lv_footer; // footer
    /**
     * Preference store created in onCreate; the token lives under the key "Token".
     */
    protected SpUtil spUtil;


    /**
     * Set on the first resume or when onResume resets the window; mEndTime is set on each pause.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    private long mLastInterval = 0;


    private boolean isClick;
    /**
     * Created lazily and set to null on hide, so each showLoading after a hide builds a new
     * dialog.
     */
    protected CommonLoading loading;
    private View wv_loading;
    private View progress;
    private RotateAnimation mAnim;
    private Drawable errorDefaultBg;
    /**
     * The number from the last call() request, kept so a later permission grant can dial it.
     */
    private String pendingCallNumber;
    public AnimationDrawable animationDrawable;
    public TextView loading_error_tip;
    public TextView reLoading_hit;
    public TextView reLoading;
    public ConstraintLayout common_page_state;
    public ConstraintLayout common_loading_error;


    /**
     * Subclasses must call super, since EventBus registration here is what lets eventBusEvent
     * receive BadTokenEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        AppManager.getAppManager().addActivity(this);
        spUtil = new SpUtil(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * True only for a fixed set of device codenames, two of which also require a matching
     * manufacturer; the result is logged on each call.
     */
    protected boolean isStrangePhone() {
        boolean isKnownStrangePhone = false;
        if ("mx5".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(android.os.Build.DEVICE)
                || ("V4".equalsIgnoreCase((android.os.Build.DEVICE)) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase((android.os.Build.DEVICE)) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
            isKnownStrangePhone = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + android.os.Build.DEVICE + " , isStrange = " + isKnownStrangePhone);
        return isKnownStrangePhone;
    }


    /**
     * The back key can cancel the dialog but a touch outside cannot; a hidden but kept dialog is
     * shown again.
     */
    public void showLoading() {
        if (loading == null) {
            loading = new CommonLoading(this);
            loading.show();
            loading.setCancelable(true);
            loading.setCanceledOnTouchOutside(false);
        } else if (!loading.isShowing()) {
            loading.show();
        }
    }

    /**
     * Tips are set only when the dialog is created or reshown, so calling this while it is showing
     * leaves the old text.
     */
    public void showLoading(String tips) {
        if (loading == null) {
            loading = new CommonLoading(this);
            loading.setTips(tips);
            loading.show();
            loading.setCancelable(true);
            loading.setCanceledOnTouchOutside(false);
        } else if (!loading.isShowing()) {
            loading.setTips(tips);
            loading.show();
        }
    }

    /**
     * The reference is dropped only when the dialog was showing; a hidden dialog is kept for the
     * next show.
     */
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Needs a layout with wv_loading_layout holding wv_progress; while wv_loading is set, further
     * calls do nothing until hideWVLoading clears it.
     */
    public void showWebViewLoading() {
        if (wv_loading == null) {
            wv_loading = findViewById(R.id.wv_loading_layout);
            wv_loading.setVisibility(View.VISIBLE);
            progress = wv_loading.findViewById(R.id.wv_progress);
            initAnim();
            progress.startAnimation(mAnim);
        }
    }

    public void hideWVLoading() {
        if (wv_loading != null && wv_loading.getVisibility() == View.VISIBLE) {
            mAnim.cancel();
            wv_loading.setVisibility(View.GONE);
            wv_loading = null;
        }
    }

    /**
     * One full turn about the view's center each second, repeated forever with a linear
     * interpolator so the speed stays constant.
     */
    private void initAnim() {
        mAnim = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mAnim.setDuration(1000); // 动画持续时间
        mAnim.setRepeatCount(Animation.INFINITE); // 设置重复次数
        mAnim.setRepeatMode(Animation.RESTART);
        LinearInterpolator lir = new LinearInterpolator(); // 设置插值器
        mAnim.setInterpolator(lir);
        mAnim.setStartTime(Animation.START_ON_FIRST_FRAME);
    }

    /**
     * Called by the state page's retry button; the base does nothing, and subclasses override it
     * to reload.
     */
    public void reLoading() {

    }


    /**
     * Restores the background captured on first init, since the other state pages replace it with
     * images.
     */
    public void showNetErrorPage() {
        initErrorPage();
        common_loading_error.setBackground(errorDefaultBg);
        loading_error_tip.setText("网络好像出问题了！");
        reLoading_hit.setText("请点击按钮重新加载");
    }

    public void showCodeErrorPage() {
        initErrorPage();
        common_loading_error.setBackgroundResource(R.mipmap.tag_fail);
        loading_error_tip.setText("加载失败，请点击重试！");
        reLoading_hit.setText("");
    }

    /**
     * Hides the tip and retry button and returns the container; the next state page call makes
     * them visible again through initErrorPage.
     */
    public View showBlankPagePage() {
        initErrorPage();
        loading_error_tip.setVisibility(View.GONE);
        reLoading.setVisibility(View.GONE);
        common_loading_error.setBackgroundResource(R.mipmap.empty_tips);
        reLoading_hit.setText("暂无数据哦！");
        return common_page_state;
    }

    /**
     * Shows the container with every child visible, in the same state initErrorPage leaves it.
     */
    public void showLoadingPage() {
        initErrorPage();
    }

    /**
     * Does nothing if the state page was never initialised.
     */
    public void hideLoadingPage() {
        if (common_page_state != null) {
            common_page_state.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes initErrorPage has already found common_page_state.
     */
    public void hidePage() {
        common_page_state.setVisibility(View.GONE);
    }


    /**
     * The first call finds the state views inside common_page_state and keeps the error view's
     * default background; every call then makes the container and all its children visible, so
     * each show method starts from the same state.
     */
    public void initErrorPage() {
        if (common_page_state == null) {
            common_page_state = findViewById(R.id.common_page_state);
            common_loading_error = common_page_state.findViewById(R.id.common_loading_error);
            errorDefaultBg = common_loading_error.getBackground();
            loading_error_tip = common_page_state.findViewById(R.id.loading_error_tip);
            reLoading_hit = common_page_state.findViewById(R.id.reLoading_hit);
            reLoading = common_page_state.findViewById(R.id.reLoading);
            reLoading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry fires only once the state page exists, and it calls the overridable
                    // reLoading.
                    if (common_page_state != null) {
                        reLoading();
                    }
                }
            });
        }
        common_page_state.setVisibility(View.VISIBLE);
        common_loading_error.setVisibility(View.VISIBLE);
        loading_error_tip.setVisibility(View.VISIBLE);
        reLoading_hit.setVisibility(View.VISIBLE);
        reLoading.setVisibility(View.VISIBLE);
    }


    /**
     * Dismisses a showing dialog and leaves AppManager and EventBus before the window is
     * destroyed; unregister mirrors the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        hideLoading();
        AppManager.getAppManager().removeActivity(activity);
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * 显示吐司
     */
    public void toast(Object msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * A null message shows nothing; any other object is shown through its toString.
     */
    public void toast(Object msg, int duration) {
        if (msg != null) {
            ToastCustom.getInstance(this).show(msg.toString(), 3000);
        }
    }

    public void toast(int resId) {
        toast(getResources().getString(resId));
    }

    /**
     * 跳转
     */
    public void skip(Class<? extends Activity> activity) {
        Intent i = new Intent(this, activity);
        startActivity(i);
    }

    /**
     * 跳转
     */
    public void skip(Intent activity) {
        startActivity(activity);
    }

    /**
     * 跳转
     */
    public void skip(String activity) {
        // The string is used as an Intent action, not a class name.
        Intent i = new Intent(activity);
        startActivity(i);
    }

    /**
     * 跳转
     */
    public void skip(String activity, Serializable... paras) {
        Intent i = new Intent(activity);
        Bundle bundle = new Bundle();
        for (int j = 0; j < paras.length; j++) {
            bundle.putSerializable("" + j, paras[j]);
        }
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Reads the same "Token" key that eventBusEvent clears on an invalid token.
     */
    public String getTokenString() {
        return spUtil.getStringValue("Token");
    }

    public void skip(Class<? extends Activity> activity, Serializable... paras) {
        Intent i = new Intent(this, activity);
        Bundle bundle = new Bundle();
        for (int j = 0; j < paras.length; j++) {
            bundle.putSerializable("" + j, paras[j]);
        }
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * 获取参数Vo
     */
    public Serializable getVo(String name) {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable(name);
    }

    /**
     * Inflated with no parent, so the root's XML layout params are not applied until it is added
     * to a container.
     */
    public View makeView(int resId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        return inflater.inflate(resId, null);
    }

    public String getTextRes(int id) {
        String str = getResources().getString(id);
        return str;
    }

    public Drawable getDrawableRes(int id) {
        Drawable str = getResources().getDrawable(id);
        return str;
    }

    /**
     * A two-button prompt built with CommonDialog; both buttons only cancel it.
     */
    public void showBoundHouseDialog() {
        //弹窗
        new CommonDialog.noIconBuilder(this)
                .setMessage("您选择的服务需要住户认证 ")
                .setLeftButtonText("再想想")
                .setLeftButtonClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.cancel();
                    }
                })
                .setRightButtonText("现在去")
                .setRightButtonClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.cancel();
                    }
                })
                .create();

    }

    /**
     * Any screen other than RegisterActivity resuming clears loginOpened. mEndTime is 0 until the
     * first pause, so the first resume sees an interval equal to the current epoch time and resets
     * the start to now; after a pause, mStartTime is earlier than mEndTime and the interval is
     * negative.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!(this instanceof RegisterActivity)) loginOpened = false;
        if (mStartTime == 0L) {
            mStartTime = System.currentTimeMillis();
        }
        long interval = mStartTime - mEndTime;
        if (interval > AVAIABLE_INTERVAL) {
            mLastInterval = interval;
            mStartTime = System.currentTimeMillis();
            mEndTime = 0L;
            mLastInterval = 0;
        }
    }

    /**
     * Records the pause time and the time elapsed since mStartTime.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ZwLog.d("BaseActivity", "onActivityPaused:" + activity.getLocalClassName());
        mEndTime = System.currentTimeMillis();
        mLastInterval = mEndTime - mStartTime;
    }

    //处理接受事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(BadTokenEvent event) {
        // Every live screen hears every invalid-token reply: the first one clears the token and
        // opens the login screen once; the others leave it until another screen is back in front.
        if (loginOpened) return;
        loginOpened = true;
        // After this, getTokenString returns an empty string.
        spUtil.setValue("Token", "");
        skip(RegisterActivity.class);
    }

    //处理接受事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(String event) {

    }


    /**
     * Returns true when the permission is already held; otherwise it asks for it and returns
     * false, and the answer arrives in onRequestPermissionsResult with the given code.
     */
    public boolean checkReadPermission(String str, int permission) {
        boolean b = true;
        if (ContextCompat.checkSelfPermission(this, str)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{str},
                    permission);
            b = false;
        }
        return b;
    }

    /**
     * An empty result, which happens when the request is interrupted, counts as a denial; on a
     * grant, call() runs again with the stored number and now finds the permission held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (permissions.length == 0 || grantResults.length == 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast("请允许拨号权限后再试");
            } else if (pendingCallNumber != null) {
                call(pendingCallNumber);
            }

        }
    }

    /**
     * ACTION_CALL dials at once without the dialer screen and needs CALL_PHONE, hence the
     * permission check first.
     */
    public void call(String phone_num) {
        pendingCallNumber = phone_num;
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_num)));
        }
    }

    /**
     * Read from the system resources, so it needs no activity and can be static.
     */
    public static int getStatusBarHeight() {
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        return Resources.getSystem().getDimensionPixelSize(resourceId);
    }

    /**
     * From API 21 on, the bar becomes transparent. With API 23+ and nativeLightStatus false it
     * uses the light-bar flag; otherwise the layout extends under the bar and the translucent flag
     * is cleared. The base nativeLightStatus returns true, so the base always takes the second
     * branch.
     */
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean set_before_m = nativeLightStatus();
            // 修改状态栏字体颜色
            int vis;
            if (!set_before_m && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // state bar is in light mode if `nativeLightStatus()` returns false
                vis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            getWindow().getDecorView().setSystemUiVisibility(vis);

            // 修改状态栏背景色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Subclasses return false to get the light status bar flag in setStatusBar.
     */
    protected boolean nativeLightStatus() {
        return true;
    }

    /**
     * Adds to the existing top padding, so two calls add the height twice: a 10px top with a 24px
     * bar becomes 34px, then 58px.
     */
    public static void setTitlePadding(View view) {
        if (view == null) {
            return;
        }
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingTop = view.getPaddingTop();
        int paddingBottom = view.getPaddingBottom();
        view.setPadding(paddingLeft, paddingTop + getStatusBarHeight(), paddingRight, paddingBottom);
    }

    /**
     * Replaces the top padding with the bar height, so repeated calls give the same result.
     */
    public static void setTitlePaddingNoTop(View view) {
        if (view == null) {
            return;
        }
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setPadding(paddingLeft, getStatusBarHeight(), paddingRight, paddingBottom);
    }

    /**
     * A paging hook the base leaves empty for subclasses to override.
     */
    public void LoadData(int page) {

    }
}
