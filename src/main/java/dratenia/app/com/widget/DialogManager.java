package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Dialogs on data-bound layouts. The callback gets the dialog and the layout's binding before
 * the dialog shows, to set texts, listeners and window attributes.
 */
public enum DialogManager {
    o;

    public interface IDialogCall<ViewData extends ViewDataBinding> {
        void call(Dialog dialog, ViewData binding);
    }

    /**
     * Untitled dialog on a transparent window, so the layout's own background shows.
     */
    public <ViewData extends ViewDataBinding> Dialog showDialog(Context context, @LayoutRes int layoutId, IDialogCall<ViewData> call) {
        return showDialog(context, layoutId, R.style.base_dialog, call);
    }

    public <ViewData extends ViewDataBinding> Dialog showDialog(Context context, @LayoutRes int layoutId, @StyleRes int style, IDialogCall<ViewData> call) {
        Dialog dialog = makeDialog(context, layoutId, style, call);
        dialog.show();
        return dialog;
    }

    /**
     * As showDialog, without showing.
     */
    public <ViewData extends ViewDataBinding> Dialog makeDialog(Context context, @LayoutRes int layoutId, @StyleRes int style, IDialogCall<ViewData> call) {
        Dialog dialog = new Dialog(context, style);
        ViewData binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        dialog.setContentView(binding.getRoot());
        call.call(dialog, binding);
        return dialog;
    }
}
