package dratenia.app.com.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;

/**
 * BaseActivity for ButterKnife + presenter screens. onCreate sets getLayoutId() as content, binds
 * the views and attaches createPresenter() (null for none), then runs initView(), so initView can
 * use both.
 */
public abstract class BaseActivity2 extends BaseActivity implements IView {
    private IPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (getCurrentTitle() != 0) {
            setTitle(getCurrentTitle());
        }
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract IPresenter createPresenter();

    public abstract void initView();

    /**
     * Loads the screen's data; subclasses call it when they need it.
     */
    public void initData() {
    }

    /**
     * String resource of the screen's title, 0 for none.
     */
    protected int getCurrentTitle() {
        return 0;
    }

    public void showMsg(String msg) {
        toast(msg);
    }
}
