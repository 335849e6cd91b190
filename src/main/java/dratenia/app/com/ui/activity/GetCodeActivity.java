/*
 * Second login step: it shows the phone number from the launch intent, asks the presenter to send
 * a code for it as soon as the view is set up, and logs in with that number plus the entered code.
 * A login starts when the VerCodeInputView reports a complete code, or when the next button is
 * tapped after the EditText holds six characters. Presenter callbacks drive the UI. A sent code
 * starts a 60-second TimeCount that locks the resend label. A successful login stores user fields
 * through SpUtil, opens MainTabActivity and closes this screen. The timer lives in a field so it
 * can be restarted on resend and cancelled in onDestroy.
 */
package dratenia.app.com.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dratenia.app.com.R;
import dratenia.app.com.bean.UserBean;
import dratenia.app.com.contract.GetCodeActivityContract;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.presenter.GetCodeActivityPresenter;
import dratenia.app.com.ui.BaseActivity2;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.widget.VerCodeInputView;

/**
 * Describe:登录输入验证码
 */
public class GetCodeActivity extends BaseActivity2 implements GetCodeActivityContract.View {
    @BindView(R.id.vercode_inputview)
    VerCodeInputView vercodeInputview;
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.clear_login_phone)
    ImageView clearLoginPhone;
    @BindView(R.id.constraintLayout)
    RelativeLayout constraintLayout;
    @BindView(R.id.phone_line)
    View phoneLine;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Assigned only in createPresenter, so initView and the click handlers rely on createPresenter
     * having been called first.
     */
    private GetCodeActivityPresenter mGetCodeActivityPresenter;//逻辑处理
    private SpUtil spUtil1;
    private String phoneNum;
    /**
     * Null until the first successful code send; each later send replaces it with a fresh
     * countdown.
     */
    private TimeCount time;

    @Override
    public IPresenter createPresenter() {
        // Lazy creation means repeated calls return the same instance, so requests and their
        // callbacks always go through one presenter.
        if (mGetCodeActivityPresenter == null) {
            mGetCodeActivityPresenter = new GetCodeActivityPresenter();
        }
        return mGetCodeActivityPresenter;
    }

    @Override
    public void initView() {
        spUtil1 = new SpUtil(this);
        // If the extra is missing, phoneNum stays null and is still displayed and sent to the
        // presenter as is.
        phoneNum = getIntent().getStringExtra("login_phone");
        tvPhoneNum.setText(phoneNum);
        // A code is requested right away on entry, without a tap on the resend label.
        mGetCodeActivityPresenter.getCode(phoneNum);

        vercodeInputview.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                //content就是输入的验证码
                showLoading();
                // These are the same fixed arguments the next button sends, so both login paths
                // differ only in where the code text comes from.
                mGetCodeActivityPresenter.login(phoneNum, content, "3", "2");
            }
        });


        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears for any non-empty input and hides again when the field is
                // emptied.
                if (s.length() > 0) {
                    clearLoginPhone.setVisibility(View.VISIBLE);
                } else {
                    clearLoginPhone.setVisibility(View.GONE);
                }

                // Only exactly six characters enable the next button; five or seven both take the
                // else branch. The same branch also sets tvGetcode's clickability and colour,
                // whatever state the countdown has left it in.
                if (s.length() == 6) {
                    tvGetcode.setClickable(true);
                    tvGetcode.setTextColor(getResources().getColor(R.color.common_color_blue));
                    tvNext.setClickable(true);
                    tvNext.setBackgroundResource(R.drawable.common_blue_round_button);
                } else {
                    tvGetcode.setClickable(false);
                    tvGetcode.setTextColor(getResources().getColor(R.color.common_color_gray));
                    tvNext.setClickable(false);
                    tvNext.setBackgroundResource(R.drawable.common_blue_round_button_noclick);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call assigns them from the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps pending ticks from writing to tvGetcode after the activity is
        // gone.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    @Override
    public void getCodeSuccess(String msg) {
        // Stopping the previous countdown before a resend keeps two timers from updating the same
        // label at once.
        if (time != null) {
            time.cancel();
        }
        // Runs 60000 ms in total with a tick every 1000 ms.
        time = new TimeCount(60000, 1000);
        time.start();
        tvGetcode.setTextColor(getResources().getColor(R.color.common_color_gray));
    }

    @Override
    public void getCodeError(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        hideLoading();
        ZwLog.e("登录个人信息", userBean.getUserInfo().toString());
        spUtil1.setValue("Token", userBean.getWebToken());
        spUtil1.setValue("telephone", userBean.getTelephone());
        spUtil1.setValue("avatar", userBean.getUserInfo().getAvatar());
        spUtil1.setValue("nickname", userBean.getUserInfo().getNickname());
        spUtil1.setValue("userId", userBean.getUserInfo().getId());
        spUtil1.setValue("faceFlag", userBean.getFaceFlag() + "");
        // Finishing after the jump takes this screen off the back stack, so back does not return
        // to code entry.
        skip(MainTabActivity.class);
        finish();
    }

    @Override
    public void loginFail(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.get_code_activity;
    }

    /**
     * This is an inner class, so it reaches tvGetcode through the enclosing activity and must not
     * outlive it; onDestroy cancels it.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // When the countdown ends, the label text, colour, enabled and clickable states are
            // restored so a new code can be requested.
            tvGetcode.setTextColor(Color.parseColor("#FF3B5EFF"));
            tvGetcode.setText(getString(R.string.text_get_verify_code));
            tvGetcode.setEnabled(true);
            tvGetcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Setting the label disabled on every tick keeps it from firing clicks during the
            // countdown, even if the text watcher has made it clickable.
            tvGetcode.setEnabled(false);
            // Whole seconds come from integer division, e.g. 42500 ms left shows "42s".
            tvGetcode.setText("重新发送  " + millisUntilFinished / 1000 + "s");
        }
    }


    @OnClick({R.id.return_btn, R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.tv_getcode:
                // A resend goes through the same presenter call as the initial request, so a
                // success restarts the countdown via getCodeSuccess.
                mGetCodeActivityPresenter.getCode(phoneNum);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        showLoading();
        // Reads the code text at tap time; the text watcher only makes this button clickable when
        // that text is six characters long.
        mGetCodeActivityPresenter.login(phoneNum, etLoginCode.getText().toString(), "3", "2");
    }
}
