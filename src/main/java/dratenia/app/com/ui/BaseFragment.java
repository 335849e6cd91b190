package dratenia.app.com.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dratenia.app.com.R;
import dratenia.app.com.contract.base.IPresenter;
import dratenia.app.com.contract.base.IView;
import dratenia.app.com.util.SpUtil;

/**
 * Fragment for ButterKnife + presenter pages, hosted by a BaseActivity. onCreateView inflates
 * getLayoutId(), binds the views, attaches createPresenter() (null for none), runs initViews and
 * then initData, and registers with EventBus when the class has @Subscribe methods.
 */
public abstract class BaseFragment extends Fragment implements IView {
    protected Context mContext;
    protected SpUtil spUtil;
    private View rootView;
    private Unbinder unbinder;
    private IPresenter mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        spUtil = new SpUtil(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViews(rootView);
        initData();
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    private boolean hasSubscriber() {
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public abstract int getLayoutId();

    public abstract IPresenter createPresenter();

    public abstract void initViews(View view);

    /**
     * Loads the page's data after initViews; pull-to-refresh may call it again.
     */
    protected void initData() {
    }

    private BaseActivity host() {
        return (BaseActivity) getActivity();
    }

    /*
     * Presenters hand a reply to the page that asked even after it left its screen: loading and
     * toasts then have nowhere to show.
     */
    public void showLoading() {
        if (isAdded()) host().showLoading();
    }

    public void hideLoading() {
        if (isAdded()) host().hideLoading();
    }

    public void toast(String msg) {
        if (isAdded()) host().toast(msg);
    }

    public void showMsg(String msg) {
        toast(msg);
    }

    public void call(String phone) {
        host().call(phone);
    }

    /**
     * Retry of the net-error page; subclasses reload there.
     */
    public void reLoading() {
    }

    /**
     * The page-state views of common_page_state, which the layout includes.
     */
    private View pageState(boolean loading) {
        View page = rootView.findViewById(R.id.common_page_state);
        page.setVisibility(View.VISIBLE);
        page.findViewById(R.id.common_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        page.findViewById(R.id.common_loading_error).setVisibility(loading ? View.GONE : View.VISIBLE);
        return page;
    }

    public void showNetErrorPage() {
        View page = pageState(false);
        ((TextView) page.findViewById(R.id.loading_error_tip)).setText("网络好像出问题了！");
        ((TextView) page.findViewById(R.id.reLoading_hit)).setText("请点击按钮重新加载");
        page.findViewById(R.id.reLoading).setOnClickListener(v -> reLoading());
    }

    public void showLoadingPage() {
        pageState(true);
    }

    public void hideLoadingPage() {
        View page = rootView.findViewById(R.id.common_page_state);
        if (page != null) {
            page.setVisibility(View.GONE);
        }
    }
}
