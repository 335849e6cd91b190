/*
 * Login screen whose views are bound by id, with clicks on the back, clear-phone, face and
 * get-code views all sent to one handler, `onViewClicked`.
 */
package dratenia.app.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dratenia.app.com.R;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.ui.BaseActivity2;

public class LoginActivity extends BaseActivity2 {


    /**
     * The fields are package-private because `LoginActivity_ViewBinding`, in the same package,
     * assigns them directly.
     */
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.clear_login_phone)
    ImageView clearLoginPhone;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after `super.onCreate` because each view is looked up as required in the
        // window, and a missing id throws.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.return_btn, R.id.clear_login_phone, R.id.tv_face, R.id.tv_getcode})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the four ids named in `@OnClick` arrive here.
        switch (view.getId()) {
            case R.id.return_btn:
                break;
            case R.id.clear_login_phone:
                break;
            case R.id.tv_face:
                break;
            case R.id.tv_getcode:
                break;
        }
    }
}
