/*
 * Runs the app's main screen: a bottom bar of four tabs, each swapping a fragment into one content
 * container, with the Recruitment and Me tabs choosing between two fragments depending on a stored
 * user type. At startup it fetches user info and version data through the presenter, pushes the
 * saved token to the Flutter side, and may open a live room for a pending shared live id.
 * tabChanged is the single path for a tab switch: it calls changeFragment (which hides or adds
 * fragments) and changeIcons (which repaints the bar), then records currentPage. The fields
 * written by getImageView must exist before any icon repaint, and userType in preferences, written
 * by getUserInfoSuccess, steers later fragment choices.
 */
package dratenia.app.com.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.AppManager;
import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.VersionBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.contract.MainTabActivityContract;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.event.ChangeTabEvent;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.live.LiveRoomMgr;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.presenter.MainTabActivityPresenter;
import dratenia.app.com.ui.activity.LivePlaybackActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;
import dratenia.app.com.ui.activity.TCCameraAnchorActivity;
import dratenia.app.com.ui.fragment.CourseTypeFragment;
import dratenia.app.com.ui.fragment.EnterpriseFragment;
import dratenia.app.com.ui.fragment.HomePageFragment2;
import dratenia.app.com.ui.fragment.MeFragment;
import dratenia.app.com.ui.fragment.ZPFragment;
import dratenia.app.com.ui.update.UpdateUtils;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.util.StringUtils;
import dratenia.app.com.util.Utils;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.util.statusbar.StatusBarUtil;
import dratenia.app.com.widget.LoadingDialog;

public class MainTabActivity extends BaseActivity2 implements MainTabActivityContract.View {

    /**
     * Tab flags double as child indexes in the bar and as the view tags that the click handler
     * reads back.
     */
    public static final int TAB_HOMEPAGE = 0;
    public static final int TAB_COURSE = 1;
    public static final int TAB_ZP = 2;
    public static final int TAB_ME = 3;

    private final HomePageFragment2 mHomePageFragment = new HomePageFragment2();
    private final CourseTypeFragment mSchoolFragment = new CourseTypeFragment();
    /**
     * Both Flutter fragments are built with their own engine when the activity is constructed; the
     * URL strings are route names that the Flutter side must recognise.
     */
    private final FlutterFragment mZPFragment2 = new FlutterFragment.NewEngineFragmentBuilder().url("flutterResumeListFragment").build();
    private final FlutterFragment mZPFragment = new FlutterFragment.NewEngineFragmentBuilder().url("flutterZhaoPinFragment").build();
    private final MeFragment mMeFragment = new MeFragment();
    private final EnterpriseFragment enterpriseFragment = new EnterpriseFragment();
    private final ZPFragment newZpFragment = new ZPFragment();
    /**
     * The fragment shown last, which switchFragment hides before showing the next one.
     */
    private Fragment currentFragment;
    /**
     * Index of the selected tab; tabChanged only updates it for values 0 to 3.
     */
    private int currentPage = 0;
    private ImageView homeImg, planetImg, zpImg, meImg;
    private TextView homeTv, planetTv, zpTv, meTv;
    public AnimationDrawable animationDrawable;
    private SpUtil sp;
    /**
     * Lets onResume re-apply the starting tab once, on the first resume only.
     */
    private boolean isFirst = true;
    private static final int[] TAB_FLAGS = new int[]{
            TAB_HOMEPAGE, TAB_COURSE, TAB_ZP, TAB_ME
    };
    /**
     * Static so that it can be set before this activity exists; onCreate consumes it once and
     * clears it.
     */
    public static String shareLiveId; // 直播分享Id

    private static final String TAG = MainTabActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window flags are set before super.onCreate, so the transparent, full-screen layout
        // is in place when the content is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int uiOpt = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(uiOpt);
        }
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Applies the "showTab" extra; a missing extra gives tab 0.
        selectTab();
        isEnterMainTab = true;
        // The id is cleared straight after use, so a later recreation of the activity does not
        // open the same live room again.
        if (LengthUtils.isNotEmpty(shareLiveId)) {
            getLiveDetail(shareLiveId);
            shareLiveId = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static flag, so it tracks only whether an instance is alive, not which one.
        isEnterMainTab = false;
    }

    MainTabActivityPresenter mainTabActivityPresenter;

    /**
     * Created lazily and cached, so repeated calls return the same presenter that initView later
     * uses.
     */
    @Override
    public IPresenter createPresenter() {
        if (mainTabActivityPresenter == null)
            mainTabActivityPresenter = new MainTabActivityPresenter();
        return mainTabActivityPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZwLog.d("self userId=" + UserManager.instance.getUserId());
        // Re-runs tabChanged with whatever currentPage holds by now, which the "tab" extra in
        // initView or an earlier tabChanged may have set.
        if (isFirst){
            isFirst = false;
            tabChanged(currentPage);
        }
    }

    @Override
    public void initView() {
        mainTabActivityPresenter.getUserInfo();
        initViews();
        // The "tab" extra is read here, separately from the "showTab" extra that selectTab reads.
        currentPage = getIntent().getIntExtra("tab", 0);
        mainTabActivityPresenter.checkVersion();
        mainTabActivityPresenter.getUserInfo();
        sp = new SpUtil(this);
        String token = sp.getStringValue("Token");
        // If no token is stored the map stays empty, and the Flutter side still receives the
        // event.
        Map map = new HashMap();
        if (token != null) {
            map.put("token", token);
        }
        FlutterBoost.instance().channel().sendEvent("com.zhuwang/userInfoChanged", map);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so selectTab reads the new extras rather than those of the
        // launch intent.
        setIntent(intent);
        selectTab();
    }

    /**
     * Values outside 0 to 3 reach tabChanged and are ignored there, leaving the current tab as it
     * is.
     */
    void selectTab() {
        int tab = getIntent().getIntExtra("showTab", 0);
        tabChanged(tab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void checkVersionSuccess(VersionBean versionBean) {
        String localVersion = Utils.getVersionCode(getApplicationContext());
        String url = versionBean.getUrl();

        String updateContent = versionBean.getIntroduction();

        // If the minimum version, current version or URL is empty, no dialog is shown.
        if (StringUtils.isEmpty(versionBean.getMinVersion()) || StringUtils.isEmpty(versionBean.getCurrentVersion()) || StringUtils.isEmpty(versionBean.getUrl())) {
            return;
        }
        String remoteVersion = versionBean.getCurrentVersion();
        String minVersion = versionBean.getMinVersion();
        Log.e("版本号", localVersion);
        // A negative result is taken to mean the installed version is older than the remote one;
        // without that, no branch below runs.
        int isUpdate = UpdateUtils.compareVersion(localVersion, remoteVersion);
        String isForceUpdate = versionBean.getIsForceUpdate();
        // Branches are checked in order: below the minimum version forces the update whatever the
        // flag says; otherwise a flag of "1" forces it and "0" offers an optional one. A newer
        // remote version with any other flag value shows nothing.
        if (isUpdate < 0 && UpdateUtils.compareVersion(localVersion, minVersion) < 0) {
            // 需要强制升级的情况
            UpdateUtils.showForceAlert(MainTabActivity.this, url, updateContent, true, "" + remoteVersion);
        } else if (isUpdate < 0 && "1".equals(isForceUpdate)) {
            // 后台强制升级
            UpdateUtils.showForceAlert(MainTabActivity.this, url, updateContent, true, "" + remoteVersion);
        } else if (isUpdate < 0 && "0".equals(isForceUpdate)) {
            // 普通升级
            UpdateUtils.showForceAlert(MainTabActivity.this, url, updateContent, false, "" + remoteVersion);
        }
    }

    @Override
    public void checkVersionError(String errMsg) {

    }

    @Override
    public void getUserInfoSuccess(ZhaopinBean bean) {
        // userType is read back by changeFragment, so the Recruitment and Me tabs only pick their
        // type-specific fragment after this value is stored.
        spUtil.setValue("userType", bean.getUserType());
        if (bean.getZpUserVo() != null) {
            spUtil.setValue("hasResume", bean.getZpUserVo().isHasResume());
        }

        if (bean.getZpCompanyInfoVo() != null) {
            spUtil.setValue("hasJob", bean.getZpCompanyInfoVo().isHasJob());
        }

        // Career_Objective is set to "1" only when the response has a job-seeker record, and to
        // "0" otherwise.
        if (bean.getZpUserVo() != null) {
            spUtil.setValue("Career_Objective", "1");
            spUtil.setValue("hasResume", bean.getZpUserVo().isHasResume());
        } else {
            spUtil.setValue("Career_Objective", "0");
        }
    }

    @Override
    public void getUserInfoError(String errMsg) {
        showMsg(errMsg);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied permission is enough to show the settings dialog; an empty result array shows
        // nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isForbidden = false;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isForbidden = true;
                    break;
                }
            }

            if (isForbidden) {
                showPermissionDialog();
            }
        }
    }

    private static final int PERMISSION_REQUEST_CODE = 1001;

    //提示用户开启权限
    private void showPermissionDialog() {
        // The builder is set up on every call, but only the first dialog created is kept and
        // reused.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name) + "需要访问 \"外部存储器读写权限\",否则会影响视频下载的功能使用, "
                + "请到 \"应用信息 -> 权限\" 中设置！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // These flags open the app's system settings page in its own task and keep it out
                // of history and the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        // Skips show() while the cached dialog is already visible, so repeated denials do not
        // stack dialogs.
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    /**
     * Cached settings dialog; it is built once by showPermissionDialog and kept for the life of
     * the activity.
     */
    AlertDialog openAppDetDialog = null;

    private void initViews() {
        sp = new SpUtil(this);
        LinearLayout tabView = findViewById(R.id.ll_tab_content);
        // Each tab gets an equal share of the screen width; with four flags, a 1080-pixel screen
        // gives 270 pixels per tab.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.getWidth(this) / TAB_FLAGS.length,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < TAB_FLAGS.length; i++) {
            View view = getImageView(i);
            view.setLayoutParams(params);
            // The tag carries the tab flag, so the shared click lambda can tell which tab was
            // tapped.
            view.setTag(TAB_FLAGS[i]);
            tabView.addView(view);
            view.setOnClickListener(v -> {
                int tab = (Integer) v.getTag();
                // A tap on the tab already selected does nothing; the event-bus path has no such
                // check.
                if (tab != currentPage) {
                    tabChanged(tab);
                }
            });
        }

    }

    /**
     * Each valid index swaps the fragment, repaints the bar and stores the index, in that order;
     * any other value changes nothing.
     */
    private void tabChanged(int tab) {
        if (tab == 0) {
            changeFragment(tab);
            changeIcons(tab);
            currentPage = tab;
        } else if (tab == 1) {
            changeFragment(tab);
            changeIcons(tab);
            currentPage = tab;

        } else if (tab == 2) {
            changeFragment(tab);
            changeIcons(tab);
            currentPage = tab;
        }
        if (tab == 3) {
            changeFragment(tab);
            changeIcons(tab);
            currentPage = tab;
        }
    }

    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The last fragment is hidden before the loop so the outgoing page never stays visible.
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // Also hides every other fragment in the content container, including ones the manager
        // restored that currentFragment does not point to.
        for (Fragment f : fm.getFragments()) {
            if (f != fragment && f.getId() == R.id.fl_content) {
                ft.hide(f);
            }
        }
        // A fragment is added once and only shown on later visits, so its state is kept between
        // tab switches.
        if (!fragment.isAdded()) {
            ft.add(R.id.fl_content, fragment).commit();
        } else {
            ft.show(fragment).commit();
        }
        // Set straight away, although commit() applies the transaction later on the main thread.
        currentFragment = fragment;
    }

    private void changeFragment(int tabFlag) {
        switch (tabFlag) {
            case TAB_HOMEPAGE:
                switchFragment(mHomePageFragment);
                break;
            case TAB_COURSE:
                switchFragment(mSchoolFragment);
                break;
            case TAB_ZP:
                // A stored userType of 2 selects the alternate fragment; any other value,
                // including the default from a missing key, selects the standard one.
                int userType = spUtil.getIntegerValue("userType");
                if (userType == 2) {
                    switchFragment(mZPFragment2);
                } else {
                    switchFragment(mZPFragment);
                }
                break;
            case TAB_ME:
                int userType1 = spUtil.getIntegerValue("userType");
                // Same userType rule as the Recruitment tab, here choosing between the enterprise
                // page and the personal Me page.
                if (userType1 == 2) {
                    switchFragment(enterpriseFragment);
                } else {
                    switchFragment(mMeFragment);
                }
                break;

        }

    }


    private View getImageView(int position) {
        int normalColor = getResources().getColor(R.color.tab_text_normal);
        // Inflated with no parent, so the caller must supply layout params, which initViews does.
        View v = getLayoutInflater().inflate(R.layout.item_home_table, null);
        // Saves each tab's image and title views in fields; initTabIcons and changeIcons rely on
        // all four being set, so initViews must run before any icon repaint.
        switch (position) {
            case TAB_HOMEPAGE:
                homeImg = v.findViewById(R.id.img);
                homeImg.setImageResource(R.mipmap.tab_home_nor);
                homeTv = v.findViewById(R.id.title);
                homeTv.setTextColor(normalColor);
                homeTv.setText("首页");
                break;
            case TAB_COURSE:
                planetImg = v.findViewById(R.id.img);
                planetImg.setImageResource(R.mipmap.tab_course_nor);
                planetTv = v.findViewById(R.id.title);
                planetTv.setTextColor(normalColor);
                planetTv.setText("课程");
                break;
            case TAB_ZP:
                zpImg = v.findViewById(R.id.img);
                zpImg.setImageResource(R.mipmap.tab_zhaopin_nor);
                zpTv = v.findViewById(R.id.title);
                zpTv.setTextColor(normalColor);
                zpTv.setText("招聘");
                break;
            case TAB_ME:
                meImg = v.findViewById(R.id.img);
                meImg.setImageResource(R.mipmap.tab_mine_nor);
                meTv = v.findViewById(R.id.title);
                meTv.setTextColor(normalColor);
                meTv.setText("我的");
                break;
        }

        return v;
    }

    /**
     * Resets all four tabs to the unselected image and text color before changeIcons highlights
     * one. This also replaces the icons first set by getImageView.
     */
    private void initTabIcons() {
        homeImg.setImageResource(R.mipmap.common_pic_23);
        planetImg.setImageResource(R.mipmap.common_pic_17);
        zpImg.setImageResource(R.mipmap.common_pic_19);
        meImg.setImageResource(R.mipmap.common_pic_21);

        homeTv.setTextColor(getResources().getColor(R.color.app_color_9));
        planetTv.setTextColor(getResources().getColor(R.color.app_color_9));
        zpTv.setTextColor(getResources().getColor(R.color.app_color_9));
        meTv.setTextColor(getResources().getColor(R.color.app_color_9));
    }

    public void changeIcons(int tabFlag) {
        // Clearing all tabs first means only one tab is highlighted at a time; an unknown flag
        // leaves every tab unselected.
        initTabIcons();
        switch (tabFlag) {
            case TAB_HOMEPAGE:
                homeImg.setImageResource(R.mipmap.common_pic_24);
                homeTv.setTextColor(getResources().getColor(R.color.app_color_2));
                break;
            case TAB_COURSE:
                planetImg.setImageResource(R.mipmap.common_pic_18);
                planetTv.setTextColor(getResources().getColor(R.color.app_color_2));
                break;
            case TAB_ZP:
                zpImg.setImageResource(R.mipmap.common_pic_20);
                zpTv.setTextColor(getResources().getColor(R.color.app_color_2));
                break;
            case TAB_ME:
                meImg.setImageResource(R.mipmap.common_pic_22);
                meTv.setTextColor(getResources().getColor(R.color.app_color_2));
                break;
        }
    }

    /**
     * Delivered on the main thread, as fragment transactions and view updates require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(ChangeTabEvent event) {
        tabChanged(event.getIndex());
    }

    /**
     * Time in milliseconds of the last back key press; it starts at 0, so the first press always
     * shows the hint.
     */
    private long beforeTime;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of Back is handled, so one press counts once. Returning true
        // consumes it, so the activity is not finished by the default back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long afterTime = System.currentTimeMillis();
            // Two presses within one second exit the app: a press at 5000 ms shows the hint, and
            // one at 5600 ms gives a gap of 600 and calls AppExit. The timestamp is refreshed on
            // every press.
            if (Math.abs(afterTime - beforeTime) > 1000) {
                toast("再按一次返回键退出智网");
            } else {
                AppManager.getAppManager().AppExit(getApplicationContext());
            }
            beforeTime = afterTime;
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // The music player is released whenever this activity finishes, as well as when AppExit
        // runs.
        MusicManager.instance.release();
    }

    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static boolean isEnterMainTab = false; // 主TAB页面是否存在

    /**
     * Fetches the live record, then picks the screen to open: replay for a finished live, the
     * anchor screen for the live's own teacher, and the audience screen for anyone else. Each
     * route first asks LiveRoomMgr for entry, and only a code of 0 opens the screen.
     */
    protected void getLiveDetail(String liveId) {
        Dialog dialog = LoadingDialog.show(this, "加载中...");
        AppNet.post("https://api.service.example/live/live_main/getLiveDetail")
                .setParam("liveId", liveId)
                .build()
                .call(new NetResultListener<LiveDetailBean>() {
                    @Override
                    public void resultUI(boolean success, String msg, LiveDetailBean result) {
                        // The loading dialog is dismissed whatever the outcome, before any
                        // branching.
                        dialog.dismiss();
                        if (success) {
                            // Status 2 means the live has ended; any other status is treated as
                            // joinable.
                            if (result.playStatus == 2) { // 直播已结束
                                if (result.playback == 0) {// 未开启回放
                                    ToastUtils.show("直播已结束~");
                                } else {
                                    // Replay is enabled but there is no video URL yet, so the user
                                    // is told it is still being generated instead of the room
                                    // being entered.
                                    if (LengthUtils.isEmpty(result.videoUrl)) {
                                        ToastUtils.show("直播已结束，回看录像正在生成中...");
                                    } else {
                                        LiveRoomMgr.getInstance().tryEnterRoom(result.id, new LiveRoomMgr.EnableLiveLook() {
                                            @Override
                                            public void onEnableResult(int code, String errorMsg) {
                                                if (code == 0) {
                                                    LivePlaybackActivity.start(MainTabActivity.this, result.id);
                                                }else {
                                                    ToastUtils.show(errorMsg);
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                // TextUtils.equals accepts null on either side, so a missing
                                // teacher id just takes the audience branch.
                                if (TextUtils.equals(result.teacherUserId, UserManager.instance.getUserId())) {
                                    LiveRoomMgr.getInstance().tryEnterRoom(result.id, new LiveRoomMgr.EnableLiveLook() {
                                        @Override
                                        public void onEnableResult(int code, String errorMsg) {
                                            if (code == 0) {
                                                TCCameraAnchorActivity.start(MainTabActivity.this, result.id, result.title);
                                            }else {
                                                ToastUtils.show(errorMsg);
                                            }
                                        }
                                    });
                                } else {
                                    LiveRoomMgr.getInstance().tryEnterRoom(result.id, new LiveRoomMgr.EnableLiveLook() {
                                        @Override
                                        public void onEnableResult(int code, String errorMsg) {
                                            if (code == 0){
                                                PCAudienceActivity.start(MainTabActivity.this, result.id, result.roomId);
                                            }else {
                                                ToastUtils.show(errorMsg);
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            // On failure the message from the request is shown as it is.
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

}
