package dratenia.app.com;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Looks for a shown text in a view tree. */
public final class ShellViews {
    private ShellViews() {
    }

    public static boolean showsText(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
