/*
 * Shows a modal progress dialog with a message, delayed by 500 ms unless isFast is set, so work
 * that ends sooner never flashes it on screen. Dismiss, cancel and the matching listeners all set
 * isDismiss. The delayed show checks that flag before showing, and callShow clears it once the
 * dialog is displayed.
 */
package dratenia.app.com.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import dratenia.app.com.R;

public class LoadingDialog extends Dialog {
    /**
     * True once the dialog is dismissed or cancelled. When the delayed show skips the display
     * because of it, it resets the flag to false so the same instance can be shown again.
     */
    public boolean isDismiss = false;
    private final Context context;
    private ProgressBar progressBar;
    private final boolean isFast;
    protected LoadingDialog(Context context, String message, boolean iscancalable, boolean isFast) {
        super(context, R.style.loading_dialog);
        this.context = context;
        setContentView(R.layout.loading_message_dialog);
        setCancelable(iscancalable);
        TextView messageTs = findViewById(R.id.message);
        messageTs.setText(message);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        setOnDismissListener(dialog -> isDismiss = true);
        setOnCancelListener(dialog -> isDismiss = true);

        this.isFast = isFast;
    }
    @Override
    public void dismiss(){
        super.dismiss();
        isDismiss = true;
    }
    private final Handler uiHandler = new Handler();
    @Override
    public void show() {
        // In delayed mode the context is cast to Activity, so callers must pass an Activity. The
        // isFinishing check keeps the dialog from opening over a screen that is closing.
        if (isFast)
            callShow();
        else
            //当在500ms内这个Loading被dismiss了,那么这个对话框不会显示出来
            uiHandler.postDelayed(() -> {
                if(!isDismiss && !((Activity)context).isFinishing()) {
                    callShow();
                }else isDismiss = false;
            } , 500);
    }
    private void callShow() {
        super.show();
        progressBar.invalidate();
        progressBar.requestFocus();
        progressBar.setFocusableInTouchMode(true);
        isDismiss = false;
    }
    /**
     * The static helpers return right after show. In delayed mode the dialog may not be visible
     * yet, and dismissing it before the timer fires keeps it from ever appearing.
     */
    public static Dialog show(Context context, String message) {
        return show(context, message, false, false);
    }
    public static Dialog show(Context context, String message, boolean iscancalable){
        return show(context, message, iscancalable, false);
    }
    public static Dialog show(Context context, String message, boolean iscancalable, boolean isFast) {
        Dialog dialog = new LoadingDialog(context, message, iscancalable, isFast);
        dialog.show();
        return dialog;
    }
}
