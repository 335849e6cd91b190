/*
 * Base activity that inflates a data-binding layout chosen by the subclass, runs init inside
 * onCreate, and runs initData once on the first onResume. Subclasses must supply getLayout and
 * initData and may override init. It also keeps state shared by its subclasses: one loading dialog
 * with its isLoadingDialog flag, the fragment currently shown in a container, and a resume flag
 * that onResume and onPause toggle. Touch dispatch can hide the soft keyboard on outside taps.
 * Permission requests go through EasyPermissions, which keeps the caller's callback until the
 * result comes back.
 */
package dratenia.app.com.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import dratenia.app.com.AppContext;
import dratenia.app.com.util.PermissionCallback;
import dratenia.app.com.util.statusbar.StatusBarUtil;
import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.LoadingDialog;
import dratenia.luck.picture.lib.tools.ScreenUtils;

/**
 * ViewData is the generated binding class for the subclass's layout, so bindView gives typed
 * access to its views.
 */
public abstract class ModelActivity<ViewData extends ViewDataBinding> extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    public final String TAG = getClass().getSimpleName();
    protected ViewData bindView;
    protected Context context;
    private WeakReference<Activity> activity = new WeakReference<>(this);
    /**
     * Off by default; a subclass must set it to true before dispatchTouchEvent will hide the
     * keyboard on outside taps.
     */
    protected boolean isInputManager = false;
    private InputMethodManager mInputManager;
    protected Fragment currentFragment;
    /**
     * Cleared on the first onResume, so initData runs once per instance, after onCreate and init
     * have finished.
     */
    private boolean isFirst = true;
    /**
     * True between onResume and onPause, so callers can tell whether the screen is in the
     * foreground.
     */
    public boolean isResume = false;
    /**
     * Views where a tap must leave the keyboard open; filled through
     * registerHideSoftInputExceView.
     */
    private List<View> mHideSoftInputExceViews = new ArrayList<>();
    protected boolean isLoadingDialog = false;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // The status bar is styled before the content view is set; a subclass can override
        // needTranslucentNavigation to skip this.
        if (needTranslucentNavigation()) {
            setStatusBar();
            StatusBarUtil.StatusBarLightMode(this);
        }

        // Inflated with no parent and not attached, then set as the content view; init runs
        // afterwards, so bindView is already set inside it.
        bindView = DataBindingUtil.inflate(LayoutInflater.from(this), getLayout(), null, false);
        setContentView(bindView.getRoot());
        init(savedInstanceState);
    }

    /**
     * When this returns true (the default), setStatusBar lays content behind the status bar; when
     * false on Android M or later, it sets the light status bar flag instead.
     */
    protected boolean nativeLightStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isFirst) {
            isFirst = false;
            initData();
        }

        isResume = true;
    }

    public void switchFragment(int layoutId, Fragment fragment) {
        // Passing the fragment already shown does nothing, so no empty transaction is committed.
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added to the layoutId container the first time only and shown on later
        // calls; hidden fragments stay attached and keep their state.
        if (!fragment.isAdded()) {
            transaction.add(layoutId, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, once per gesture, and only when the flag is on and a
        // focused view with a window token exists.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isInputManager && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            if (getCurrentFocus() instanceof EditText) {
                //如果是editText
                Rect rect = new Rect();
                // A tap inside any registered view passes through with the keyboard left open; for
                // example, a send button registered next to the input keeps the keyboard up when
                // tapped.
                if (mHideSoftInputExceViews != null) {
                    for (View view : mHideSoftInputExceViews) {
                        view.getGlobalVisibleRect(rect);
                        if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                            return super.dispatchTouchEvent(ev);
                        }
                    }
                }
                // The same Rect is reused for the bounds of the focused field; the keyboard is
                // hidden only when the tap falls outside it.
                getCurrentFocus().getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                    // The input manager is fetched the first time it is needed and then cached.
                    if (mInputManager == null) {
                        mInputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    }
                    mInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        }
        // The event is always passed on, so normal touch handling still runs after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        // Unlike the touch path, this hides the keyboard whatever view has focus and whether or
        // not isInputManager is set.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 注册触摸事件需要屏蔽的View
     */
    public void registerHideSoftInputExecView(View v) {
        // Duplicates are allowed and the list is never cleared, so registered views stay
        // referenced for the life of the activity.
        mHideSoftInputExceViews.add(v);
    }

    protected boolean needTranslucentNavigation() {
        return true;
    }


    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            int flags;
            // On API 21–22, or when nativeLightStatus is true, content is laid out behind the
            // status bar with the translucent flag cleared; otherwise only the light status bar
            // flag is set. Both cases end with a transparent bar.
            if (nativeLightStatus() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adds the status bar height to the view's top padding and keeps the other sides; for example,
     * a top padding of 8px with a 24px status bar becomes 32px. Each call adds the height again.
     */
    public static void setTitlePadding(View root) {
        if (root == null)
            return;

        int paddingLeft = root.getPaddingLeft();
        int paddingRight = root.getPaddingRight();
        int paddingTop = root.getPaddingTop();
        int paddingBottom = root.getPaddingBottom();
        root.setPadding(paddingLeft, paddingTop + ScreenUtils.getStatusBarHeight(AppContext.getAppContext()), paddingRight, paddingBottom);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy, so its window is closed while
        // the activity still exists.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();


    }


    /**
     * Hook called from onCreate after the content view is set; the default does nothing.
     */
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The callback and the permission list are stored only when a request is actually sent, and
     * are read later by the grant and deny callbacks.
     */
    private PermissionCallback permissionCallback;
    private String[] requestedPerms;

    public void getPermission(@NonNull String[] perms, String des, @NonNull PermissionCallback permissionCallback) {
        // Below API 23 permissions are granted at install, so the callback gets true at once.
        if (Build.VERSION.SDK_INT < 23) {
            permissionCallback.onPermission(true);
            return;
        }

        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            permissionCallback.onPermission(true);
        } else {
            // Do not have permissions, request them now
            this.permissionCallback = permissionCallback;
            this.requestedPerms = perms;
            // des is the rationale text; the request code is fixed, and the result arrives through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, des,
                    108, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The whole requested set is checked again, because the granted list may cover only some
        // of the permissions.
        if (permissionCallback != null && EasyPermissions.hasPermissions(this, requestedPerms)) {
            permissionCallback.onPermission(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of running the default back handling.
        super.finish();
    }

    /**
     * EasyPermissions reports granted and denied lists separately; onPermissionsGranted passes true
     * only once every requested permission is held, so a mixed result gives false alone.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (permissionCallback != null) {
            permissionCallback.onPermission(false);
        }
    }


    /**
     * Sets FLAG_FULLSCREEN on the window attributes and lets the window extend past the screen
     * decorations; exitFullScreen undoes both.
     */
    protected void setFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    protected void exitFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only the fullscreen bit is cleared; all other window flags stay as they are.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    protected abstract int getLayout();

    protected abstract void initData();


    /**
     * Convenience overloads: the dialog is not cancelable unless told otherwise, and is never
     * canceled by an outside touch.
     */
    public void showLoading(String message) {
        showLoading(message, false, false);
    }

    public void showLoading(String message, boolean cancelable) {
        showLoading(message, cancelable, false);
    }

    /**
     * Each call closes any earlier dialog and shows a new one, so only one is ever on screen.
     */
    public void showLoading(String message, boolean cancelable, boolean canceledOnTouchOutside) {
        if (loadingDialog != null) {
            // The old dialog's listener is removed before dismissing it, so its dismissal cannot
            // reset isLoadingDialog after the new dialog sets it.
            loadingDialog.setOnDismissListener(null);
            loadingDialog.dismiss();
        }
        isLoadingDialog = true;
        loadingDialog = LoadingDialog.show(this, message, cancelable, canceledOnTouchOutside);
        loadingDialog.setOnDismissListener(dialog -> {
            isLoadingDialog = false;
        });
    }

    /**
     * The flag is cleared at once, even though the dismiss listener would also clear it.
     */
    public void dismissLoading() {
        isLoadingDialog = false;
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * This method's ViewData is separate from the class type parameter, so the dialog binding can
     * be any type that matches dialogCall; the Dialog comes from DialogManager.
     */
    public <ViewData extends ViewDataBinding> Dialog showDialog(Context context, int layoutId, DialogManager.IDialogCall<ViewData> dialogCall) {
        return DialogManager.o.showDialog(context, layoutId, dialogCall);
    }
}
