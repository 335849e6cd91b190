/*
 * Wraps an inflated link_mic_portrait_fragment tree in a binding. mapBindings walks the tree from
 * root into an array of size 8, placing each view with an id at its slot from sViewsWithIds. The
 * private constructor then casts those slots into the base-class fields. With no variables or
 * observed fields, a binding pass has nothing to apply beyond clearing the dirty flags.
 * invalidateAll and hasPendingBindings coordinate through the same flag under this object's lock.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps link_mic_portrait_fragment into 8 slots: 0 is the root LinearLayout, and 1 to 7 are the
 * views with ids, in layout order.
 */
public class LinkMicPortraitFragmentBindingImpl extends LinkMicPortraitFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.muteBtn, 2);
        sViewsWithIds.put(R.id.closeCameraBtn, 3);
        sViewsWithIds.put(R.id.closeCameraText, 4);
        sViewsWithIds.put(R.id.microphoneBtn, 5);
        sViewsWithIds.put(R.id.cameraSwitch, 6);
        // The largest slot is 7, so with the root at 0 the array passed to mapBindings needs 8
        // entries.
        sViewsWithIds.put(R.id.exitBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LinkMicPortraitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * exitBtn is the fourth base-constructor parameter, and R.id.exitBtn maps to slot 7, so the
     * fourth cast reads bindings[7]. The casts and the slot table have to change together.
     * Otherwise a field gets the wrong view, or a cast across types throws ClassCastException.
     */
    private LinkMicPortraitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from the all-ones initializer, this leaves only flag 0 set and requests the
        // first pass. hasPendingBindings stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is kept, because the layout
        // declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a flag set after the clear
        // survives for the next pass.
        synchronized(this) {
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
