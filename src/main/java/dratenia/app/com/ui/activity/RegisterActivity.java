/*
 * Login screen with three ways in: the typed number is checked and passed to the code screen,
 * WeChat is sent an auth request, and face login runs a chain of steps. In face login the server
 * exchanges the number for a bizToken, the face SDK is initialised with it, detection runs, and
 * the server then returns the user. facePhone and bizToken are fields because the detection
 * listener, which fires later, must send both back. A successful face login stores the session and
 * replaces this screen with the main tabs.
 */
package dratenia.app.com.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.megvii.meglive_sdk.sdk.listener.FaceIdDetectListener;
import com.megvii.meglive_sdk.sdk.listener.FaceIdInitListener;
import com.megvii.meglive_sdk.sdk.manager.FaceIdManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dratenia.app.com.AppConfig;
import dratenia.app.com.R;
import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.event.BadTokenEvent;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.ui.BaseActivity2;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.Constants;

/**
 * Describe:手机号登录. The number goes on to GetCodeActivity for the SMS code; face and WeChat login
 * start here. Every way in needs the agreement box ticked.
 */
public class RegisterActivity extends BaseActivity2 {
    /**
     * Both pages sit under the app's H5 base and open in the app from the two agreement links in
     * onViewClicked.
     */
    private static final String USER_AGREEMENT_URL = AppConfig.BASE_H5_URL + "user/user_agreement.html";
    private static final String PRIVACY_AGREEMENT_URL = AppConfig.BASE_H5_URL + "user/privacy_agreement.html";

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.clear_login_phone)
    ImageView clearLoginPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.phone_line)
    View phoneLine;
    @BindView(R.id.password_line)
    View passwordLine;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    View textView6;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.tv_use_Agreement)
    TextView tvUseAgreement;
    @BindView(R.id.privacy_agreement)
    TextView privacyAgreement;
    @BindView(R.id.tv_agree)
    CheckBox tvAgree;

    /**
     * Set when a face attempt starts and read later by the detection listener, which must send the
     * same number with bizToken.
     */
    private String facePhone;
    /**
     * Written only when the token request answers code 0 with a non-empty value, so a failed
     * request leaves the previous value in place.
     */
    private String bizToken;

    @Override
    public IPresenter createPresenter() {
        // No presenter: requests go straight through AppInteractor and its callbacks.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    public void initView() {
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows the field: shown from one character up and hidden when
                // the field is empty, including after the clear button itself empties it.
                clearLoginPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This is the login screen already, so an expired token must not open another one on top.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEvent(BadTokenEvent event) {
    }

    /**
     * Shows the reminder when the box is unticked and reports its state, so callers only stop on
     * false and need not warn again.
     */
    private boolean agreed() {
        if (!tvAgree.isChecked()) {
            toast("请先阅读并同意用户协议和隐私政策");
        }
        return tvAgree.isChecked();
    }

    /**
     * The typed number when it is a mainland mobile number (11 digits starting with 1) and the
     * agreements are accepted; otherwise null after telling the user why.
     */
    private String checkedPhone() {
        // Trimmed first, so surrounding spaces neither fail the check nor reach the code screen.
        String phone = etLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return null;
        }
        // The whole string must be 1 followed by ten digits; ten digits in all, twelve digits or a
        // leading 0 fail here.
        if (!phone.matches("1\\d{10}")) {
            toast("请输入正确的手机号");
            return null;
        }
        // The agreement is checked last, so its reminder appears only once the number itself is
        // valid.
        return agreed() ? phone : null;
    }

    /**
     * One handler for the listed views; tv_user_agreement has its own handler below.
     */
    @OnClick({R.id.clear_login_phone, R.id.tv_face, R.id.close, R.id.tv_wechat, R.id.tv_next,
            R.id.tv_use_Agreement, R.id.privacy_agreement, R.id.tv_agree})
    public void onViewClicked(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.clear_login_phone:
                // Emptying the field fires the watcher, which hides this clear button.
                etLoginPhone.setText("");
                break;
            case R.id.tv_face:
                // Face login needs the same valid number and accepted agreement as the code route.
                phone = checkedPhone();
                if (phone != null) {
                    faceLogin(phone);
                }
                break;
            case R.id.close:
                finish();
                break;
            case R.id.tv_wechat:
                // WeChat login needs no number, only the accepted agreement.
                if (agreed()) {
                    wechatLogin();
                }
                break;
            case R.id.tv_next:
                phone = checkedPhone();
                if (phone != null) {
                    // This screen stays open under the code screen, so back returns here.
                    Intent intent = new Intent(this, GetCodeActivity.class);
                    intent.putExtra("login_phone", phone);
                    startActivity(intent);
                }
                break;
            case R.id.tv_use_Agreement:
                // Both agreement pages open without needing the box ticked.
                AppUtils.openUrl(this, "用户协议", USER_AGREEMENT_URL, Constants.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AppUtils.openUrl(this, "隐私政策", PRIVACY_AGREEMENT_URL, Constants.USER_AGREEMENT);
                break;
            default:
                // tv_agree: the check box toggles itself.
                break;
        }
    }

    /**
     * The "已阅读并同意" text ticks or unticks the box beside it.
     */
    @OnClick(R.id.tv_user_agreement)
    public void onViewClicked() {
        tvAgree.toggle();
    }

    /**
     * Face login: bizToken for the number, SDK init, detection, then the detection result logs in.
     */
    private void faceLogin(String phone) {
        // Stored before the request so the later detection callback still has it.
        facePhone = phone;
        // Both listeners go on the shared manager before init, since init reports through
        // mInitListener and detection through mDetectListener.
        FaceIdManager.getInstance(this).setFaceIdInitListener(mInitListener);
        FaceIdManager.getInstance(this).setFaceIdDetectListener(mDetectListener);
        // Language and service host are set before init is called.
        FaceIdManager.getInstance(this).setLanguage(this, "zh");
        FaceIdManager.getInstance(this).setHost(this, "https://openapi.faceid.com");
        // The loading view stays until the token request answers either way.
        showLoading();
        AppInteractor.getFaceIdToken(phone, new RequestCallBack<BaseBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                // Only code 0 with non-empty data counts as a token; anything else shows the
                // server message and the face flow ends here.
                if (bean.code == 0 && bean.data != null && !TextUtils.isEmpty(bean.data.toString())) {
                    bizToken = bean.data.toString();
                    // init reports through mInitListener, which starts detection on success.
                    FaceIdManager.getInstance(RegisterActivity.this).init(bizToken);
                } else {
                    showMsg(bean.message);
                }
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                showMsg(msg);
            }
        });
    }

    /**
     * Step after init: success starts detection at once; a failure shows the SDK message and ends
     * the flow.
     */
    private final FaceIdInitListener mInitListener = new FaceIdInitListener() {
        @Override
        public void onSuccess() {
            FaceIdManager.getInstance(RegisterActivity.this).startDetect();
        }

        @Override
        public void onFailed(int code, String message) {
            showMsg(message);
        }
    };

    /**
     * Last step: passing detection sends facePhone and bizToken to the server, which answers with
     * the logged-in user.
     */
    private final FaceIdDetectListener mDetectListener = new FaceIdDetectListener() {
        @Override
        public void onSuccess(int code, String message) {
            showLoading();
            AppInteractor.getFaceIdResult(facePhone, bizToken, new RequestCallBack<UserBean>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void onSuccess(UserBean userBean) {
                    hideLoading();
                    loginSuccess(userBean);
                }

                @Override
                public void onError(String msg) {
                    hideLoading();
                    showMsg(msg);
                }
            });
        }

        @Override
        public void onFailed(int code, String message) {
            // A failed detection shows the SDK message; no request is sent.
            showMsg(message);
        }
    };

    /**
     * Stores the session as GetCodeActivity does after an SMS login.
     */
    private void loginSuccess(UserBean userBean) {
        // Token, phone, avatar, nickname, id and face flag are stored as values; faceFlag becomes
        // text by concatenation.
        spUtil.setValue("Token", userBean.getWebToken());
        spUtil.setValue("telephone", userBean.getTelephone());
        spUtil.setValue("avatar", userBean.getUserInfo().getAvatar());
        spUtil.setValue("nickname", userBean.getUserInfo().getNickname());
        spUtil.setValue("userId", userBean.getUserInfo().getId());
        spUtil.setValue("faceFlag", userBean.getFaceFlag() + "");
        // The main tabs open and this screen closes, so back does not return to login.
        skip(MainTabActivity.class);
        finish();
    }

    /**
     * Asks WeChat for a login code. The app has no wxapi.WXEntryActivity, so WeChat's answer is not
     * handled here.
     */
    private void wechatLogin() {
        // A new API object is made and registered with the app id on every tap.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
        // Without the client installed nothing is sent and the user is told why.
        if (!api.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user info scope; state is a fixed value that WeChat returns with its answer.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }
}
