/*
 * The builder creates the dialog at once and sets title and message on it directly. Button texts
 * and listeners are only recorded. create() then adds a negative button for the left text and a
 * positive button for the right text, each only if its text is set, and shows the dialog. A click
 * passes the dialog to that button's listener, if any, and the AlertDialog closes after either
 * button.
 */
package dratenia.app.com.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Question dialog with a left and a right button, built by noIconBuilder.
 */
public class CommonDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void onClick(CommonDialog dialog);
    }

    /**
     * Private, so instances come only from noIconBuilder.
     */
    private CommonDialog(Context context) {
        super(context);
    }

    /**
     * A button shows only when its text is set; create() shows the dialog.
     */
    public static class noIconBuilder {
        private final CommonDialog dialog;
        private String leftText, rightText;
        private OnDialogClickListener leftListener, rightListener;

        public noIconBuilder(Context context) {
            dialog = new CommonDialog(context);
        }

        public noIconBuilder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public noIconBuilder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public noIconBuilder setLeftButtonText(String text) {
            leftText = text;
            return this;
        }

        public noIconBuilder setLeftButtonClickListener(OnDialogClickListener listener) {
            leftListener = listener;
            return this;
        }

        public noIconBuilder setRightButtonText(String text) {
            rightText = text;
            return this;
        }

        public noIconBuilder setRightButtonClickListener(OnDialogClickListener listener) {
            rightListener = listener;
            return this;
        }

        /**
         * Call after the button setters; button texts set after this are ignored, and the caller
         * need not call show.
         */
        public CommonDialog create() {
            if (leftText != null) {
                // Left maps to the negative button and right to the positive. The listener field
                // is read at click time, so a listener set after create still applies.
                dialog.setButton(BUTTON_NEGATIVE, leftText, (d, which) -> click(leftListener));
            }
            if (rightText != null) {
                dialog.setButton(BUTTON_POSITIVE, rightText, (d, which) -> click(rightListener));
            }
            dialog.show();
            return dialog;
        }

        private void click(OnDialogClickListener listener) {
            // With no listener a click only closes the dialog.
            if (listener != null) {
                listener.onClick(dialog);
            }
        }
    }
}
