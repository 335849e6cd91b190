/*
 * Runs the personal-center tab. It fills the header from values cached in SpUtil, then refreshes
 * them through MeFragmentPresenter, whose results come back through the MeFragmentContract.View
 * callbacks. Binding face login is a chain of steps. Tapping the face row registers FaceIdManager
 * listeners, starts the camera then storage permission requests and asks the presenter for a
 * token. A token that arrives calls FaceIdManager.init; a successful init starts detection; a
 * successful detection sends the same bizToken to openFaceId. The menu rows open web pages, routed
 * pages or presenter calls. Logging out clears the stored session keys and restarts at
 * RegisterActivity in a fresh task.
 */
package dratenia.app.com.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import dratenia.app.com.ui.activity.MyCoursePageActivity;
import dratenia.app.com.ui.activity.RegisterActivity;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.util.ZwLog;

/**
 * 个人中心
 */

public class MeFragment extends dratenia.app.com.ui.BaseFragment implements MeFragmentContract.View {
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.follow_num)
    TextView followNum;
    @BindView(R.id.fan_num)
    TextView fanNum;
    @BindView(R.id.tv_me_order)
    TextView tvMeOrder;
    @BindView(R.id.tv_me_resume)
    TextView tvMeResume;
    @BindView(R.id.tv_me_certification_file)
    TextView tvMeCertificationFile;
    @BindView(R.id.tv_me_comment)
    TextView tvMeComment;
    @BindView(R.id.tv_me_class)
    TextView tvMeClass;
    @BindView(R.id.me_tv_issue)
    TextView meTvIssue;
    @BindView(R.id.tv_me_delivery)
    TextView tvMeDelivery;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.contact_us)
    TextView contactUs;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.titleView)
    View titleView;
    @BindView(R.id.parallax_scroll_view)
    NestedScrollView parallaxScrollView;
    @BindView(R.id.tv_open_face)
    TextView tvOpenFace;
    @BindView(R.id.ll_face)
    LinearLayout llFace;
    @BindView(R.id.iv_face_right)
    ImageView ivFaceRight;
    @BindView(R.id.tv_face_login)
    TextView tvFaceLogin;

    Unbinder unbinder;

    /**
     * Set only in onAttach when the host is a MainTabActivity. initViews, Glide and the permission
     * checks all use it as their context.
     */
    private MainTabActivity context;
    private MeFragmentPresenter presenter;
    /**
     * This fragment's own preference helper, created in initViews. The company-switch and resume
     * callbacks write through the inherited spUtil instead.
     */
    private SpUtil spUtil1;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Phone number read from the "telephone" preference in initViews and sent when a face token is
     * requested.
     */
    private String phoneNum;
    /**
     * Set when the token request succeeds. The same value is passed to FaceIdManager.init and then
     * to openFaceId after detection succeeds.
     */
    private String bizToken;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainTabActivity) {
            this.context = (MainTabActivity) context;
        }
    }

    @Override
    public IPresenter createPresenter() {
        // Created lazily, so repeated calls return the same presenter that the click handlers and
        // callbacks use.
        if (presenter == null) {
            presenter = new MeFragmentPresenter();
        }
        return presenter;
    }

    @Override
    public void initViews(View view) {
        spUtil1 = new SpUtil(context);
        BaseActivity.setTitlePadding(titleView);
        followNum.setText("0");
        fanNum.setText("0");
        // The value "2" marks face login as already bound; openFaceIdSuccess writes it and logout
        // clears it. Any other value, including an empty one, leaves the row tappable.
        String value = spUtil1.getStringValue("faceFlag");
        if ("2".equals(value)) {
            tvOpenFace.setText("已绑定");
            tvOpenFace.setVisibility(View.VISIBLE);
            ivFaceRight.setVisibility(View.GONE);
            llFace.setEnabled(false);
        } else {
            tvOpenFace.setVisibility(View.GONE);
            ivFaceRight.setVisibility(View.VISIBLE);
            llFace.setEnabled(true);
        }
        phoneNum = spUtil1.getStringValue("telephone");
        swipeRefreshLayout.setEnabled(true);
        // The spinner is stopped as soon as the requests are sent, not when their results arrive.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.common_color_green);
        // The header starts from cached avatar and nickname; getAccountInfoBytokenSuccess replaces
        // them with server values.
        String head_pic = spUtil1.getStringValue("avatar");
        String user_name = spUtil1.getStringValue("nickname");
        tvUserName.setText(user_name);
        RequestOptions requestOptions = new RequestOptions().dontAnimate().placeholder(R.mipmap.defaul_head_img).error(R.mipmap.defaul_head_img)
                .apply(RequestOptions.circleCropTransform());
        Glide.with(context).load(head_pic).apply(requestOptions).into(ivUserHead);
        // The listeners are registered before the token request, so init and detect results reach
        // mInitListener and mDetectListener. The permission chain and the token request run
        // independently of each other. showLoading stays up until a token callback hides it.
        llFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FaceIdManager.getInstance(mContext).setFaceIdInitListener(mInitListener);
                FaceIdManager.getInstance(mContext).setFaceIdDetectListener(mDetectListener);
                requestCameraPerm();
                showLoading();
                presenter.getFaceIdToken(phoneNum);
            }
        });
    }

    /**
     * Re-requests the follow and fan counts and the account info; the results arrive in
     * getCountSuccess/Error and getAccountInfoBytokenSuccess/Error.
     */
    public void initData() {
        presenter.getCount();
        presenter.getAccountInfoBytoken();
    }

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;

    /**
     * 动态申请相机权限
     */
    private void requestCameraPerm() {
        // Below API 23, permissions are granted at install time, so the chain goes straight to
        // enterNextPage.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing, the chain continues in
                // onRequestPermissionsResult with this request code.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                requestWriteExternalPerm();
            }
        } else {
            enterNextPage();
        }
    }

    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;

    /**
     * 动态申请写SD卡权限
     */
    private void requestWriteExternalPerm() {
        // The second link in the chain: it runs after camera permission is held or granted, and
        // ends in enterNextPage once storage permission is in place.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                //检测是否有写的权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from a cancelled dialog, ends the chain without any
        // message. Only the first entry is checked because each request asks for a single
        // permission.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The request code decides the next step: after camera comes the storage request, and
        // after storage comes enterNextPage.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestWriteExternalPerm();
        } else if (requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            enterNextPage();
        }
    }

    /**
     * Sets only the language and host on FaceIdManager. Detection itself starts from mInitListener
     * after init(bizToken) succeeds.
     */
    private void init() {
        FaceIdManager.getInstance(context).setLanguage(context, "zh");
        FaceIdManager.getInstance(context).setHost(context, "https://openapi.faceid.com");
    }

    @Override
    public void openFaceIdSuccess(BaseBean baseBean) {
        // Binding counts as successful only when data equals "1000"; any other value changes
        // nothing and shows no message.
        if ("1000".equals(baseBean.data)) {
            showMsg("开启人脸识别成功");
            // The flag is saved so the next initViews shows the row as bound and disabled.
            spUtil1.setValue("faceFlag", "2");
            tvOpenFace.setText("已绑定");
            tvOpenFace.setVisibility(View.VISIBLE);
            ivFaceRight.setVisibility(View.GONE);
            llFace.setEnabled(false);
        }
    }

    @Override
    public void openFaceIdError(String s) {
        showMsg(s);
    }

    @Override
    public void getCountSuccess(MyCountInfo myCountInfo) {
        hideLoading();
        followNum.setText(String.valueOf(myCountInfo.getFollowNum()));
        fanNum.setText(String.valueOf(myCountInfo.getFanNum()));
    }

    @Override
    public void getCountError(String msg) {
        hideLoading();
        showMsg(msg);

    }

    @Override
    public void getFaceIdTokenSucccess(BaseBean baseBean) {
        hideLoading();
        // An empty token skips FaceIdManager.init, so no detection follows, although loading has
        // already been hidden.
        if (!TextUtils.isEmpty(baseBean.data.toString())) {
            bizToken = baseBean.data.toString();
            FaceIdManager.getInstance(mContext).init(bizToken);
        }
    }

    @Override
    public void getFaceIdTokenError(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override
    public void getAccountInfoBytokenSuccess(UserInfo userInfo) {
        // The server values are written back to the cache that initViews reads when the view is
        // next built.
        spUtil1.setValue("avatar", userInfo.getAvatar());
        spUtil1.setValue("nickname", userInfo.getNickname());
        spUtil1.setValue("userId", userInfo.getId());
        tvUserName.setText(userInfo.getNickname());
        // Unlike initViews, this request sets no placeholder or error image.
        RequestOptions requestOptions = new RequestOptions().dontAnimate()
                .apply(RequestOptions.circleCropTransform());
        Glide.with(context).load(userInfo.getAvatar()).apply(requestOptions).into(ivUserHead);
    }

    @Override
    public void getAccountInfoBytokenError(String msg) {
        showMsg(msg);

    }

    /**
     * 切换为单位用户
     */
    @Override
    public void switchUserCompanySuccess(ZhaopinBean loginCfh) {
        hideLoading();
        spUtil.setValue("userType", loginCfh.getUserType());
        Log.e("切换为企业：", loginCfh.getUserType() + "");
        if (loginCfh.getZpUserVo() != null) {
            spUtil.setValue("hasResume", loginCfh.getZpUserVo().isHasResume());//是否有简历
        }
        if (loginCfh.getZpCompanyInfoVo() != null) {
            spUtil.setValue("hasJob", loginCfh.getZpCompanyInfoVo().isHasJob());//是否有工作
        }
        if (loginCfh.getZpUserVo() != null) {
            spUtil.setValue("Career_Objective", "1");
            spUtil.setValue("hasResume", loginCfh.getZpUserVo().isHasResume());//是否有简历
        } else {
            spUtil.setValue("Career_Objective", "0");
        }
        Intent intent = new Intent(getContext(), MainTabActivity.class);
        intent.putExtra("showTab", 3);
        startActivity(intent);
    }

    @Override
    public void switchUserCompanyError(String message) {
        hideLoading();
        // Only this exact server message is shown as text; any other error opens the company
        // certification web page instead.
        if ("企业已被拉黑，请联系管理员".equals(message)) {
            showMsg(message);
        } else {
            AppUtils.openUrl(context, "企业认证", "https://m.appsite.example//user/company_certification.html", "new_toke");
        }
    }

    /**
     * 获取个人简历信息
     */
    @Override
    public void getUserInfoSuccess(ZhaopinBean loginCfh) {
        spUtil.setValue("userType", loginCfh.getUserType());
        if (loginCfh.getZpUserVo() != null) {
            spUtil.setValue("hasResume", loginCfh.getZpUserVo().isHasResume());//是否有简历
        }
        if (loginCfh.getZpCompanyInfoVo() != null) {
            spUtil.setValue("hasJob", loginCfh.getZpCompanyInfoVo().isHasJob());//是否有工作
        }
        if (loginCfh.getZpUserVo() != null) {
            spUtil.setValue("Career_Objective", "1");
            spUtil.setValue("hasResume", loginCfh.getZpUserVo().isHasResume());//是否有简历
        } else {
            spUtil.setValue("Career_Objective", "0");
        }
        if (loginCfh.getZpUserVo() != null) {
            spUtil.setValue("hasResume", loginCfh.getZpUserVo().isHasResume());//是否有简历
            if (loginCfh.getZpUserVo().isHasResume()) {
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://MyResume");
            } else {
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://NoRecruitPage");
            }
        } else {
            PageRouter.openPageByUrl(getActivity(), "FLUTTER://NoRecruitPage");
        }
    }

    @Override
    public void getUserInfoError(String message) {
        showMsg(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code the ll_head click uses for the profile web page. Account info is
        // reloaded whatever resultCode comes back.
        if (requestCode == 100) {
            presenter.getAccountInfoBytoken();
        }
    }

    /**
     * Called after FaceIdManager.init(bizToken). Success starts face detection; failure is
     * ignored, and loading was already hidden in getFaceIdTokenSuccess.
     */
    private FaceIdInitListener mInitListener = new FaceIdInitListener() {
        @Override
        public void onSuccess() {
            FaceIdManager.getInstance(context).startDetect();
        }

        @Override
        public void onFailed(int code, String message) {
        }
    };
    /**
     * A successful scan sends the stored bizToken to openFaceId, whose result comes back in
     * openFaceIdSuccess or openFaceIdError. A failed scan is only logged.
     */
    private FaceIdDetectListener mDetectListener = new FaceIdDetectListener() {
        @Override
        public void onSuccess(int code, String message) {
            ZwLog.e("扫脸返回值成功", code + "  " + message);
            presenter.openFaceId(bizToken);
        }

        @Override
        public void onFailed(int code, String message) {
            ZwLog.e("扫脸返回值失败", code + "  " + message);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.me_fragment1;
    }

    /**
     * event bus 消息处理函数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(RefreshUserInfo event) {
        // Any RefreshUserInfo event, delivered on the main thread, reloads the account info into
        // the header and the cache.
        presenter.getAccountInfoBytoken();
    }

    @OnClick({R.id.ll_head, R.id.tv_me_order, R.id.tv_me_resume, R.id.tv_me_certification_file,
            R.id.tv_me_comment, R.id.tv_me_class, R.id.me_tv_issue, R.id.tv_me_delivery, R.id.tv_help,
            R.id.tv_about, R.id.contact_us, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                Intent intent = new Intent(context, EmptyWebViewActivity.class);
                intent.putExtra("title", "个人信息");
                intent.putExtra("url", "https://m.appsite.example//user/user_info.html");
                // Started for a result so that onActivityResult can reload account info when this
                // page closes.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_me_order:
                Map<String, Object> map = new HashMap<>();
                // Passes index -1 to the routed order page.
                map.put("index", -1);
                PageRouter.openPageByUrl(getActivity(), "FLUTTER://UserOrderPage", map);
                break;
            case R.id.tv_me_resume:
                presenter.getUserInfo();
                break;
            case R.id.tv_me_certification_file:
                // Loading is shown here; both switchUserCompany callbacks hide it.
                showLoading();
                presenter.switchUserCompany();
                break;
            case R.id.tv_me_comment:
                AppUtils.openUrl(context, "我的评论", "https://m.appsite.example//user/my_comments.html", "");
                break;
            case R.id.tv_me_class:
                MyCoursePageActivity.start(context);
                break;
            case R.id.me_tv_issue:
                AppUtils.openUrl(context, "我的发布", "https://m.appsite.example//user/release_detail.html", "");
                break;
            case R.id.tv_me_delivery:

                PageRouter.openPageByUrl(getActivity(), "FLUTTER://MyDeliveryPage");
                break;
            case R.id.tv_help:
                AppUtils.openUrl(context, "意见反馈", "https://m.appsite.example//user/feedback.html", "");
                break;
            case R.id.tv_about:
                AppUtils.openUrl(context, "关于我们", "https://m.appsite.example//user/about.html", "");
                break;
            case R.id.contact_us:
                call("000-00000000");
                break;
            case R.id.tv_login_out:
                // Clears the session keys through a new SpUtil. userId is cleared through spUtil1,
                // the same helper that wrote it in getAccountInfoBytokenSuccess.
                SpUtil spUtil = new SpUtil(getContext());
                spUtil.setValue("Token", "");
                spUtil.setValue("avatar", "");
                spUtil.setValue("nickname", "");
                spUtil.setValue("faceFlag", "");
                spUtil.setValue("userType", "");
                spUtil.setValue("hasJob", false);
                spUtil.setValue("hasResume", false);
                spUtil.setValue("Career_Objective", "");
                spUtil1.setValue("userId", "");
                Intent intent1 = new Intent(getContext(), RegisterActivity.class);
                // NEW_TASK with CLEAR_TASK removes the current task, so the back button cannot
                // return to logged-in screens.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                break;
        }
    }
}
