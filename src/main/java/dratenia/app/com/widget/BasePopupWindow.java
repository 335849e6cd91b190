package dratenia.app.com.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Popup that takes focus, so Back and a touch outside close it.
 */
public class BasePopupWindow extends PopupWindow {
    public BasePopupWindow(Context context) {
        super(context);
        setFocusable(true);
    }
}
