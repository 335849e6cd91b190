/*
 * Concrete binding for the song menu dialog. Construction fills a four-slot array: mapBindings
 * uses the id table to find the song mode text, the list and the close button under the
 * LinearLayout root. The constructor casts those slots into the parent's fields and marks a rebind
 * as pending. The layout carries no variables, so the flag methods track only the pending state,
 * and executeBindings swaps the flag to zero under the lock without touching any view.
 */
package dratenia.app.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public class SongMenuDialogBindingImpl extends SongMenuDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 3 in the order given. mapBindings places each matching view at
        // that index, and slot 0 holds the root.
        sViewsWithIds.put(R.id.songMode, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SongMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SongMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor (closeBtn, listView, songMode), so the slot
        // reads run 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to exactly 0x1 rather than OR-ing bits, since a single bit stands for the
     * whole layout. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is done under the same lock that executeBindings uses to reset the flag, so a
        // concurrent reset is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
