/*
 * Binds live_list_item with no variables or expressions, so its only work is finding views. A
 * static table maps each view id to a slot, and mapBindings fills a 13-slot array from the
 * inflated tree. The private constructor then casts those slots into the parent's fields. One
 * dirty flag, read and written under this object's lock, lets the library request and run a
 * rebind, which here only clears the flag.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps live_list_item into 13 slots: 0 is the root LinearLayout, and 1 to 12 are the views with
 * ids, in layout order.
 */
public class LiveListItemBindingImpl extends LiveListItemBinding {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot numbers in the array mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must stay below the 13 passed to mapBindings. Slot 0 is absent because
        // mapBindings puts the root there itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.livePic, 1);
        sViewsWithIds.put(R.id.playAnimation, 2);
        sViewsWithIds.put(R.id.playFlag, 3);
        sViewsWithIds.put(R.id.isLiveEnd, 4);
        sViewsWithIds.put(R.id.viewCount, 5);
        sViewsWithIds.put(R.id.subscribeBgView, 6);
        sViewsWithIds.put(R.id.playTime, 7);
        sViewsWithIds.put(R.id.subscribeBtn, 8);
        sViewsWithIds.put(R.id.lookBackBtn, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.userPhoto, 11);
        sViewsWithIds.put(R.id.userName, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and stores each view whose id is in sViewsWithIds at its
        // slot; 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in alphabetical order, so slots are picked out of sequence:
        // isLiveEnd comes first from slot 4, then livePic from slot 1, then lookBackBtn from slot
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the slots are mapped; setRootTag then stores this binding on
        // root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags (-1) by this point.
        // invalidateAll narrows it to 0x1 and schedules the first pass, and that pass brings it to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The long is read under the lock because Java does not promise an atomic read of a
            // plain long written by another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; the value is dropped and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen under the lock invalidateAll takes. An invalidate that lands
            // after the reset leaves the flag set, and its own requestRebind schedules another
            // pass.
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
