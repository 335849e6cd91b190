package dratenia.app.com.widget;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

/**
 * A dialog built on a data-bound layout (see ModelDialog).
 */
public interface IDialog<ViewData extends ViewDataBinding> {
    Dialog getDialog();

    Dialog show();

    void dismiss();
}
