/*
 * Splash screen: onCreate checks six runtime permissions and, on Android M and later, asks for any
 * that are missing; below M it shows a toast for the first missing one and finishes. Whatever the
 * permission outcome, a timer calls leaveLaunchPage, which posts GO_HOME or GO_GUIDE to mHandler.
 * The handler opens the guide, or opens registration or the main tabs depending on whether a token
 * is stored. onDestroy clears the handler so that no queued navigation fires once the screen is
 * gone.
 */
package dratenia.app.com.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import dratenia.app.com.R;
import dratenia.app.com.ui.BaseActivity;
import dratenia.app.com.ui.GuideActivity;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.SpUtil;

public class AppStart extends BaseActivity{
    private static final int GO_HOME = 1;
    private static final int GO_GUIDE = 2;
    /**
     * Delay before the GO_HOME or GO_GUIDE message is handled: 1 * 1000 = 1000 ms.
     */
    private static final int ENTEER_DURATION = 1 * 1000;

    /**
     * permissionManifest and noPermissionTip are parallel arrays: tip i describes permission i.
     * permissionCheck stores one index that is used for both, so reordering one array without the
     * other shows the wrong message.
     */
    private final String[] permissionManifest = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private final int[] noPermissionTip = {
            R.string.no_camera_permission,
            R.string.no_record_bluetooth_permission,
            R.string.no_record_audio_permission,
            R.string.no_read_phone_state_permission,
            R.string.no_write_external_storage_permission,
            R.string.no_read_external_storage_permission,
    };
    //无权限时的索引
    private int mNoPermissionIndex = 0;

    private final int PERMISSION_REQUEST_CODE = 1;

    public static void start(Context context){
        Intent intent = new Intent(context,AppStart.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstar_activity);
        initView();

        // Navigation is scheduled here no matter what the permission check found. It takes 3000 ms
        // here plus ENTEER_DURATION in leaveLaunchPage, so the next screen opens about 4000 ms
        // after creation unless the activity finishes first.
        mHandler.postDelayed(() -> leaveLaunchPage(),3000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message. This stops the delayed
        // leaveLaunchPage and the GO_HOME or GO_GUIDE message from starting another activity after
        // this one is destroyed, for example after the pre-M finish() path.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Every entry is checked, but only the first denied index is recorded, because hasPermission
     * is still true only at the first denial. For example, camera granted with Bluetooth and audio
     * denied gives mNoPermissionIndex 1. The method returns true only when all six permissions are
     * granted.
     */
    private boolean permissionCheck(){
        boolean hasPermission = true;
        for (int i = 0; i < permissionManifest.length; i++) {
            String permission = permissionManifest[i];
            if (PermissionChecker.checkSelfPermission(this,permission)
                    == PermissionChecker.PERMISSION_GRANTED) {
            } else {
                if (hasPermission) {
                    mNoPermissionIndex = i;
                }
                hasPermission = false;
            }
        }
        return hasPermission;
    }

    //展示无权限提示
    private void showNoPermissionTip(String tip){
        Toast.makeText(this, tip, Toast.LENGTH_LONG).show();
    }

    private void initView() {
        boolean hasPermission = permissionCheck();
        if(!hasPermission){
            //如果是android M以上需要动态申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The whole list is requested, including permissions already granted. No result
                // callback is handled in this class, so the launch timer carries on whatever the
                // user chooses.
                ActivityCompat.requestPermissions(this,permissionManifest, PERMISSION_REQUEST_CODE);
            } else {
                //老的android直接告诉无权限
                showNoPermissionTip(getString(noPermissionTip[mNoPermissionIndex]));
                finish();
            }
        }

    }

    /**
     * 启动页面跳转
     */
    private void leaveLaunchPage(){
        SpUtil sp = new SpUtil(this);
        // GuideActivity sets "mIsFirstIn" once the first entry is made; until then the guide opens.
        mHandler.sendEmptyMessageDelayed(sp.getBoolValue("mIsFirstIn") ? GO_HOME : GO_GUIDE,ENTEER_DURATION);
    }

    //启动首页
    private void startHomeActivitity(){
        // isEmpty treats both null and "" as no token, so such a user goes to registration and
        // anyone else goes to the main tabs. Both branches call finish so that Back does not
        // return to the splash screen.
        if(TextUtils.isEmpty(spUtil.getStringValue("Token"))){
            startActivity(new Intent(AppStart.this,RegisterActivity.class));
            finish();
        }else{
            startActivity(new Intent(AppStart.this, MainTabActivity.class));
            finish();
        }


    }
    //启动引导页面
    private void startGuideActivity() {
        startActivity(new Intent(AppStart.this, GuideActivity.class));
        finish();
    }

    /**
     * The handler is created with the activity on the main thread and uses that thread's Looper.
     * Any message other than GO_HOME or GO_GUIDE is ignored.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case GO_HOME:
                    startHomeActivitity();
                    break;
                case GO_GUIDE:
                    startGuideActivity();
                    break;
            }
        }
    };
}
