/*
 * Binds live_user_list_dialog, which has no variables or expressions. mapBindings fills six slots
 * from the inflated tree using the id table, and the constructor passes them all to the parent.
 * That includes the slot-0 root, so this class keeps no root field of its own. Rebinds only set
 * and clear one dirty flag under this object's lock.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps live_user_list_dialog into 6 slots: 0 is the root LinearLayout, and 1 to 5 are the views
 * with ids, in layout order.
 */
public class LiveUserListDialogBindingImpl extends LiveUserListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must fit the array length of 6 given to mapBindings; slot 0 is the root,
        // placed by mapBindings itself.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.viewCount, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.loadingBar, 5);
    }

    public LiveUserListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: the root plus the five id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveUserListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 goes first and
        // the slot-0 root fourth. A change to the parent's signature must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // rootView is inherited from the parent. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds -1 from its initializer; this narrows it to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending bind; 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a write by invalidateAll or executeBindings on another
            // thread is seen whole; a plain long is not read atomically in Java.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is answered with true and the value is
        // ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset share one lock with invalidateAll, so an invalidate after the reset
            // stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
