/*
 * Base for the app's data-binding fragments: it inflates the layout from onGetLayoutId once, keeps
 * the root view across view recreation, and calls onInit only on that first inflation. Later
 * onCreateView calls take the cached root off its old parent and call onInitResume instead, so
 * subclasses set up listeners and start loads in onInit once per instance. It also caches the
 * attached context, runs work on the main thread, and wraps a loading dialog and DialogManager
 * dialogs.
 */
package dratenia.app.com.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.LoadingDialog;

/**
 * ViewData is the generated binding class for the layout that onGetLayoutId returns.
 */
public abstract class BaseFragment<ViewData extends ViewDataBinding> extends Fragment {
    protected String TAG = this.getClass().getSimpleName();

    /**
     * Set on first inflation in onCreateView, before onInit runs.
     */
    protected ViewData bindView;
    /**
     * 用来存放fragment展示时需要的数据
     */
    protected Object[] mData;
    protected Context context;
    protected View mView;
    private boolean isResume = false;
    private LayoutInflater mInflater;
    private Handler handler = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Falls back to the context saved in onAttach when getActivity returns null.
     */
    public FragmentActivity getParentActivity() {
        FragmentActivity context = getActivity();
        if (context != null) return context;
        return (FragmentActivity) this.context;
    }

    @Override
    public Context getContext() {
        // Prefers the context cached in onAttach, otherwise caches the activity; returns null when
        // neither exists.
        if (context != null) return context;
        FragmentActivity context = getActivity();
        if (context != null) {
            this.context = context;
            return this.context;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        if (mView == null && getActivity() != null) {
            // Inflated with no parent and not attached; the framework adds the returned root to
            // the container.
            bindView = DataBindingUtil.inflate(inflater, onGetLayoutId(), null, false);
            mView = bindView.getRoot();

            // State is restored before onInit, so onInit can use the restored values.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }
            onInit();
        } else if (mView != null) {
            // The cached root may still sit in its previous container; removing it first avoids
            // returning a view that already has a parent.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            onInitResume();
        }
        return mView;
    }

    @LayoutRes
    protected abstract int onGetLayoutId();
    protected abstract void onInit();
    public void onInitResume(){}

    protected LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * 当Activity重建时恢复保存的状态参数
     */
    protected void restoreState(Bundle savedInstanceState) {
    }

    /**
     * 获取id对应的view
     */
    public <T extends View> T findViewById(int id) {
        if (mView != null) return mView.findViewById(id);
        return null;
    }


    public Object[] getmData() {
        return mData;
    }

    public void onPageRefresh(){}

    public void onRefresh(){};

    public void setmData(Object... args) {
        mData = args;
    }

    /**
     * Uses the activity when there is one; otherwise it posts to a main-looper Handler created on
     * first need, so the runnable runs later even when called from the main thread.
     */
    public void runOnUiThread(Runnable runnable) {
        Activity activity = getParentActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 关闭所在的Activity
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private Dialog loadingDialog;
    protected boolean isLoadingDialog = false;

    /**
     * 显示加载等待的Dialog
     */
    public void showLoading(String message) {
        showLoading(message, false, false);
    }

    /**
     * 显示加载等待的Dialog
     */
    public void showLoading(String message, boolean cancelable) {
        showLoading(message, cancelable, false);
    }

    /**
     * 显示加载等待的Dialog
     */
    public void showLoading(String message, boolean cancelable, boolean canceledOnTouchOutside) {
        isLoadingDialog = true;
        loadingDialog = LoadingDialog.show(context, message, cancelable, canceledOnTouchOutside);
        // The dismiss listener clears isLoadingDialog however the dialog closes, including a user
        // cancel.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isLoadingDialog = false;
            }
        });
    }


    /**
     * 停止加载
     */
    public void dismissLoading() {
        // The flag is cleared even when no dialog was ever shown.
        isLoadingDialog = false;
        if (loadingDialog != null) loadingDialog.dismiss();
    }


    /**
     * By default key events are not consumed; subclasses override this to handle them.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){
        return false;
    }

    /**
     * Hands the layout and callback to the shared DialogManager instance and returns the dialog it
     * creates.
     */
    public <ViewData extends ViewDataBinding> Dialog showDialog(Context context, int layoutId, final DialogManager.IDialogCall<ViewData> call) {
        return DialogManager.o.showDialog(context, layoutId, call);
    }
}
