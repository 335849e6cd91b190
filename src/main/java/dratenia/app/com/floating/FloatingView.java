package dratenia.app.com.floating;

import android.widget.FrameLayout;

/**
 * Contract for a view that attaches to an activity's content frame.
 */
public interface FloatingView {

    /**
     * 依附到 activity
     */
    void attach(FrameLayout activity);

    /**
     *从 activity 脱离
     */
    void detach(FrameLayout activity);


    /**
     * 显示悬浮
     */
    void show();

    /**
     * 移除悬浮
     */
    void dismiss();
}
