/*
 * Shows the signed-in user's profile screen: initViews paints the avatar and nickname from the
 * SpUtil cache, and initData asks the presenter for counts and account details, whose callbacks
 * overwrite the views and refresh the cache. Clicks on the bound rows open web pages, Flutter
 * routes or the dialer, switch between personal and company mode, or log out by blanking cached
 * keys and restarting at RegisterActivity. getFaceIdTokenSucccess keeps bizToken and initialises
 * the face-ID SDK with it, and the detect listener later sends that same bizToken to
 * presenter.openFaceId. requestCameraPerm chains camera and storage permission checks before
 * setting the SDK language and host.
 */
package dratenia.app.com.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.megvii.meglive_sdk.sdk.listener.FaceIdDetectListener;
import com.megvii.meglive_sdk.sdk.listener.FaceIdInitListener;
import com.megvii.meglive_sdk.sdk.manager.FaceIdManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.PageRouter;
import dratenia.app.com.R;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.ZhaopinBean;
import dratenia.app.com.bean.user.MyCountInfo;
import dratenia.app.com.bean.user.UserInfo;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.user.MeFragmentContract;
import dratenia.app.com.event.RefreshUserInfo;
import dratenia.app.com.presenter.user.MeFragmentPresenter;
import dratenia.app.com.ui.BaseActivity;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.RegisterActivity;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.util.ZwLog;

/**
 * Implements MeFragmentContract.View, so the presenter reports each request's outcome through the
 * paired Success and Error methods below.
 */
public class EnterpriseFragment extends dratenia.app.com.ui.BaseFragment implements MeFragmentContract.View {

    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;//头像
    @BindView(R.id.tv_user_name)
    TextView tvUserName;//姓名
    @BindView(R.id.jifen)
    TextView jifen;//我的积分
    @BindView(R.id.follow_num)
    TextView followNum;//我的关注
    @BindView(R.id.fan_num)
    TextView fanNum;//我的粉丝
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.tv_me_company)
    TextView tvMeCompany;
    @BindView(R.id.tv_me_class)
    TextView tvMeClass;
    @BindView(R.id.tv_me_order)
    TextView tvMeOrder;
    @BindView(R.id.tv_me_certification_file)
    TextView tvMeCertificationFile;
    @BindView(R.id.redemption_code)
    TextView redemptionCode;
    @BindView(R.id.invite_friends)
    TextView inviteFriends;
    @BindView(R.id.contact_us)
    TextView contactUs;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.parallax_scroll_view)
    NestedScrollView parallaxScrollView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.titleView)
    View titleView;
    /**
     * Opened in initViews and read there for the first nickname, avatar and telephone; written by
     * getAccountInfoBytokenSuccess and, for userId, by logout.
     */
    private SpUtil spUtil1;
    private MeFragmentPresenter presenter;
    private String phoneNum;
    /**
     * Stays null until getFaceIdTokenSucccess stores a non-empty token; the detect listener passes
     * it to presenter.openFaceId.
     */
    private String bizToken;
    /**
     * Host activity, assigned only when it is a MainTabActivity; initViews, the Glide loads and
     * the permission helpers all dereference it.
     */
    private MainTabActivity context;

    /**
     * Request codes handed to requestPermissions by the camera and storage steps of the permission
     * chain below.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainTabActivity) {
            this.context = (MainTabActivity) context;
        }
    }

    @Override
    public IPresenter createPresenter() {
        // Created once and reused, so initData and every later request go to the same presenter;
        // those methods read the field directly and so rely on createPresenter having run first.
        if (presenter == null) {
            presenter = new MeFragmentPresenter();
        }
        return presenter;
    }


    @Override
    public void initViews(View findViewById) {
        spUtil1 = new SpUtil(context);//获取缓存的用户信息
        BaseActivity.setTitlePadding(titleView);
        // The follow and fan counts start at "0" until getCountSuccess writes them.
        followNum.setText("0");
        fanNum.setText("0");
        phoneNum = spUtil1.getStringValue("telephone");
        //设置刷新控件
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                initData();
                // The spinner is cleared right after the two requests are issued, not when their
                // results arrive, so it never waits on the network.
                swipeRefreshLayout.setRefreshing(false);

            }
        });
        //设置刷新控件的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.common_color_green);
        //显示头像
        String avatar = spUtil1.getStringValue("avatar");
        String nickname = spUtil1.getStringValue("nickname");
        tvUserName.setText(nickname);
        // Placeholder and error both use the default head, so a missing or failed cached avatar
        // still shows a picture; circleCropTransform crops the image round as well.
        RequestOptions options = new RequestOptions().dontAnimate()
                .placeholder(R.mipmap.defaul_head_img)
                .error(R.mipmap.defaul_head_img);
        RequestOptions apply = options.apply(RequestOptions.circleCropTransform());
        Glide.with(context).load(avatar).apply(apply).into(ivUserHead);
    }

    /**
     * The two presenter requests run independently and report through
     * getCountSuccess/getCountError and getAccountInfoBytokenSuccess/getAccountInfoBytokenError;
     * the refresh listener calls this too.
     */
    public void initData() {
        //调用接口获取统计数值
        presenter.getCount();
        //后台中获取头像，昵称
        presenter.getAccountInfoBytoken();
    }


    @OnClick({R.id.tv_me_class, R.id.ll_head, R.id.tv_me_order,
            R.id.tv_me_certification_file, R.id.redemption_code, R.id.contact_us, R.id.tv_login_out,R.id.tv_me_company})
    public void onViewClicked(View view) {
        // Each case matches one bound view id; redemption_code is bound to this handler but has no
        // case, so a click there falls to default and does nothing.
        switch (view.getId()) {
            //我的公司
            case R.id.tv_me_company:
                AppUtils.openUrl(context, "我的公司", "https://m.app-host.example/user/my_company.html", "new_toke");
                break;
            //我的投递
            case R.id.tv_me_delivery:
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://MyDeliveryPage");
                break;
            //我的课程
            case R.id.tv_me_class:
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://MyCoursePage");
                break;
            //个人信息
            case R.id.ll_head:
                Intent intent = new Intent(context, EmptyWebViewActivity.class);
                intent.putExtra("title", "个人信息");
                intent.putExtra("url", "https://m.app-host.example//user/user_info.html");
                // Request code 100 makes onActivityResult reload the account info when this
                // profile page returns.
                startActivityForResult(intent, 100);
                break;
            //我的订单
            case R.id.tv_me_order:
                // Raw map passed as route arguments, carrying index 1 to the order page.
                Map map = new HashMap();
                map.put("index", 1);
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://UserOrderPage", map);
                break;
            //我的证书
            case R.id.tv_me_certification_file:
                // 切换用户
                showLoading();
                // showLoading here is paired with hideLoading in both switchUserCompany callbacks.
                presenter.switchUserCompany();
                break;
            //联系我们
            case R.id.contact_us:
                call("000-00000000");
                break;
            //退出登录
            case R.id.tv_login_out:
                //清除登陆信息
                SpUtil spUtil = new SpUtil(getContext());
                // Token, avatar, nickname and faceFlag are blanked through a fresh SpUtil on
                // getContext(), userId through spUtil1; other cached keys such as telephone and
                // userType are left as they are.
                spUtil.setValue("Token", "");
                spUtil.setValue("avatar", "");
                spUtil.setValue("nickname", "");
                spUtil.setValue("faceFlag", "");
                spUtil1.setValue("userId", "");
                Intent intent1 = new Intent(getContext(), RegisterActivity.class);
                // NEW_TASK plus CLEAR_TASK finishes every activity in the current task, so Back
                // from RegisterActivity cannot return to the signed-in screens.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // 执行页面跳转
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.enterprise_fragment;
    }

    @Override
    public void getCountSuccess(MyCountInfo myCountInfo) {
        hideLoading();
        // String.valueOf turns the counts into text; an int passed straight to setText would be
        // read as a string resource id.
        followNum.setText(String.valueOf(myCountInfo.getFollowNum()));
        fanNum.setText(String.valueOf(myCountInfo.getFanNum()));
    }

    @Override
    public void getCountError(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override
    public void getAccountInfoBytokenSuccess(UserInfo userInfo) {
        // Cached so the next initViews shows the latest avatar, nickname and id before any network
        // reply arrives.
        spUtil1.setValue("avatar", userInfo.getAvatar());
        spUtil1.setValue("nickname", userInfo.getNickname());
        spUtil1.setValue("userId", userInfo.getId());
        tvUserName.setText(userInfo.getNickname());
        RequestOptions options = new RequestOptions().dontAnimate();
        RequestOptions apply = options.apply(RequestOptions.circleCropTransform());
        Glide.with(context).load(userInfo.getAvatar()).apply(apply).into(ivUserHead);
    }

    @Override
    public void getAccountInfoBytokenError(String msg) {
        showMsg(msg);
    }

    @Override
    public void getFaceIdTokenSucccess(BaseBean baseBean) {
        hideLoading();
        // baseBean.data is read through toString, so it must be non-null; the SDK is initialised
        // only when that text is non-empty, otherwise bizToken keeps its previous value.
        if (!TextUtils.isEmpty(baseBean.data.toString())) {
            bizToken = baseBean.data.toString();
            FaceIdManager.getInstance(mContext).init(bizToken);


        }

    }

    @Override
    public void getFaceIdTokenError(String msg) {
        showMsg(msg);
    }

    @Override
    public void openFaceIdSuccess(BaseBean baseBean) {

    }

    @Override
    public void openFaceIdError(String msg) {
        showMsg(msg);
    }

    @Override
    public void switchUserCompanySuccess(ZhaopinBean zhaopinBean) {
        hideLoading();
        // Writes the same keys as getUserInfoSuccess, then starts MainTabActivity with showTab 3.
        spUtil.setValue("userType", zhaopinBean.getUserType());
        Log.e("切换为个人：", zhaopinBean.getUserType() + "");
        if (zhaopinBean.getZpUserVo() != null) {
            spUtil.setValue("hasResume", zhaopinBean.getZpUserVo().isHasResume());
        }
        if (zhaopinBean.getZpCompanyInfoVo() != null) {
            spUtil.setValue("hasJob", zhaopinBean.getZpCompanyInfoVo().isHasJob());
        }

        // Career_Objective is "1" when the response carries zpUserVo and "0" otherwise; hasResume
        // is written again in that branch with the same value.
        if (zhaopinBean.getZpUserVo() != null) {
            spUtil.setValue("Career_Objective", "1");
            spUtil.setValue("hasResume", zhaopinBean.getZpUserVo().isHasResume());
        } else {
            spUtil.setValue("Career_Objective", "0");
        }
        hideLoading();
        Intent intent = new Intent(getContext(), MainTabActivity.class);
        intent.putExtra("showTab", 3);
        startActivity(intent);

    }

    @Override
    public void switchUserCompanyError(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override
    public void getUserInfoSuccess(ZhaopinBean zhaopinBean) {
        // Stores the same keys as switchUserCompanySuccess without navigating or touching the
        // loading indicator; e.g. a response with zpUserVo but no zpCompanyInfoVo leaves hasJob at
        // its previous value and sets Career_Objective to "1".
        spUtil.setValue("userType", zhaopinBean.getUserType());
        if (zhaopinBean.getZpUserVo() != null) {
            spUtil.setValue("hasResume", zhaopinBean.getZpUserVo().isHasResume());
        }
        if (zhaopinBean.getZpCompanyInfoVo() != null) {
            spUtil.setValue("hasJob", zhaopinBean.getZpCompanyInfoVo().isHasJob());
        }
        if (zhaopinBean.getZpUserVo() != null) {
            spUtil.setValue("Career_Objective", "1");
            spUtil.setValue("hasResume", zhaopinBean.getZpUserVo().isHasResume());
        } else {
            spUtil.setValue("Career_Objective", "0");
        }
    }

    @Override
    public void getUserInfoError(String msg) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the profile page opened from ll_head; the reload runs whatever resultCode
        // that page returns.
        if (requestCode == 100) {
            presenter.getAccountInfoBytoken();
        }
    }

    /**
     * MAIN delivers the event on the UI thread, so a RefreshUserInfo posted from any thread
     * refetches account info while this fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(RefreshUserInfo refreshUserInfo) {
        presenter.getAccountInfoBytoken();
    }

    //人脸识别初始化监听
    private FaceIdInitListener mInitListener = new FaceIdInitListener() {

        // Calls startDetect on FaceIdManager as soon as the SDK reports init success.
        @Override
        public void onSuccess() {
            //初始化成功后开始检测
            FaceIdManager.getInstance(context).startDetect();

        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {

        }
    };

    /**
     * After a successful scan, bizToken from getFaceIdTokenSucccess goes to presenter.openFaceId,
     * whose outcome comes back in openFaceIdSuccess or openFaceIdError; a failed scan is only
     * logged.
     */
    private FaceIdDetectListener mDetectListener = new FaceIdDetectListener() {
        @Override
        public void onSuccess(int resultCode, String resultMessage) {
            ZwLog.e("扫脸返回值成功", resultCode + "  " + resultMessage);
            presenter.openFaceId(bizToken);
        }

        @Override
        public void onFailed(int resultCode, String resultMessage) {
            ZwLog.e("扫脸返回值失败", resultCode + "  " + resultMessage);

        }
    };

    /**
     * Checks camera first, then storage; enterNextPage runs only when both are already granted or
     * the device is below API 23 (M), where no runtime request exists, and when either is missing
     * the method issues that request and returns without reaching enterNextPage.
     */
    private void requestCameraPerm() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            }else {
                requestWriteExternalPerm();
            }
        } else {
            enterNextPage();
        }
    }

    private void requestWriteExternalPerm() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //动态申请WRITE EXTERNAL STORAGE权限
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
            } else {
                enterNextPage();
            }
        } else {
            enterNextPage();
        }
    }

    private void enterNextPage() {

        init();
    }


    /**
     * Configures the FaceIdManager language as "zh" and its API host; nothing here starts
     * detection.
     */
    private void init() {
        FaceIdManager.getInstance(context).setLanguage(context, "zh");

        FaceIdManager.getInstance(context).setHost(context,"https://openapi.faceid.com");
    }
}
