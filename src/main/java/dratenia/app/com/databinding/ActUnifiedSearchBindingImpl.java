/*
 * Builds the act_unified_search binding by letting mapBindings collect the views of an inflated
 * tree into a 9-entry array. It then passes eight slots to the parent's view fields and slot 0 as
 * its root field. The layout has no bound expressions, so after construction the class only runs
 * the dirty-flag cycle: invalidateAll raises bit 0 and requests a rebind, hasPendingBindings
 * reports whether any bit is set, and executeBindings clears them. The flag is read and written
 * only inside synchronized(this) blocks.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps act_unified_search into 9 slots: slot 0 is the root LinearLayout root, then 1 backBtn, 2
 * searchEdit, 3 historyBg, 4 clearHistoryList, 5 historyList, 6 emptyRoot, 7 emptyHint, 8
 * searchList.
 */
public class ActUnifiedSearchBindingImpl extends ActUnifiedSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from this table; the root view is not listed and takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.searchEdit, 2);
        sViewsWithIds.put(R.id.historyBg, 3);
        sViewsWithIds.put(R.id.clearHistoryList, 4);
        sViewsWithIds.put(R.id.historyList, 5);
        sViewsWithIds.put(R.id.emptyRoot, 6);
        sViewsWithIds.put(R.id.emptyHint, 7);
        sViewsWithIds.put(R.id.searchList, 8);
    }

    public ActUnifiedSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slot 0 plus the eight listed ids. Adding an id at slot 9 would need this
        // raised to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActUnifiedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order. For example, the first
        // argument is slot 1 backBtn, the fourth is slot 6 emptyRoot, and slot 0 goes in as the
        // root field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (android.view.View) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // this.root is the inherited field filled from slot 0, while the bare root on the next
        // line is the constructor parameter. The first loses its plain tag; the second gets this
        // binding recorded on it by setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        // Instance field initializers have run by now, so this overwrites the all-ones start value
        // with 0x1 and schedules the first pass.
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
        // Returns true for any id and keeps nothing; there is no variable field or flag to update.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no expressions, so a pass only clears the flags.
        synchronized(this) {
            // Reading and zeroing in one locked block means a concurrent invalidateAll is either
            // consumed by this pass or left pending for the next.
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
