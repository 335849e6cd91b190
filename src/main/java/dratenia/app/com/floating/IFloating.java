/*
 * Contract for one floating overlay: attach it to or detach it from an activity or a root
 * FrameLayout, read its View, and show or hide it.
 */
package dratenia.app.com.floating;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public interface IFloating {
    /**
     * 依附到 activity
     */
    void attach(Activity activity);
    void attach(FrameLayout frameLayout);

    /**
     * 从 activity 脱离
     */
    void detach(Activity activity);
    void detach(FrameLayout frameLayout);


    View getView();

    /**
     * 显示悬浮窗按钮
     */
    void show();

    /**
     * 隐藏悬浮窗
     */
    void dismiss();
}
