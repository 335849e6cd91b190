/*
 * Maps an inflated add_teacher_item_pic tree into a 5-entry array through mapBindings and passes
 * slots 1 to 4 to the parent's fields. The root FrameLayout in slot 0 stays in its own field,
 * since the parent has none for it. The layout binds nothing, so after construction the class only
 * cycles mDirtyFlags under its own lock: invalidateAll sets bit 0 and requests a rebind,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps add_teacher_item_pic into 5 slots: slot 0 is the root FrameLayout, then 1 addView, 2
 * picView, 3 photo, 4 closeBtn.
 */
public class AddTeacherItemPicBindingImpl extends AddTeacherItemPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 come from this table; slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addView, 1);
        sViewsWithIds.put(R.id.picView, 2);
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.closeBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AddTeacherItemPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slot 0 plus the four ids; a fifth id would need 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddTeacherItemPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent: slot 1 addView first, then slot 4 closeBtn, slot 3 photo and
        // slot 2 picView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it. setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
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
        // Returns true for every id; there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no expressions, so a pass only clears the flags.
        synchronized(this) {
            // Reading and clearing together under the lock means no invalidateAll can slip between
            // the two steps.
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
