/*
 * Base for data-bound dialogs. The one-argument constructor builds the Dialog at once through
 * makeDialog, while the two-argument form can put that off; show and dismiss pass through to that
 * Dialog, so it must not be null when they are called.
 */
package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

public abstract class ModelDialog<ViewData extends ViewDataBinding> implements IDialog<ViewData> {
    protected final Context context;
    protected Dialog dialog;
    public ModelDialog(Context context){
        this.context = context;
        // makeDialog runs inside this constructor, before the subclass's field initializers and
        // constructor body.
        dialog = makeDialog();
    }
    public ModelDialog(Context context, boolean isMake){
        this.context = context;
        if (isMake){
            dialog = makeDialog();
        }
    }

    @Override
    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public Dialog show() {
        dialog.show();
        return dialog;
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    public abstract Dialog makeDialog();

    protected abstract void initUI(ViewData bindView);
}
