/*
 * Binds my_course_video_list_item to its nine id-bearing views, with no variables or expressions.
 * The static table assigns slots, mapBindings fills a ten-slot array, and the private constructor
 * casts slots into the parent's fields and keeps the root LinearLayout. A dirty flag guarded by
 * this object's lock carries the library's rebind cycle, and executeBindings only clears it.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps my_course_video_list_item into 10 slots: slot 0 is the root LinearLayout, then 1 cover, 2
 * complete, 3 name, 4 introduction, 5 learnedTime, 6 listNum, 7 progress, 8 isCollect, 9
 * studyRecord.
 */
public class MyCourseVideoListItemBindingImpl extends MyCourseVideoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must be below the 10 passed to mapBindings; slot 0 is left for the root.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.complete, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.introduction, 4);
        sViewsWithIds.put(R.id.learnedTime, 5);
        sViewsWithIds.put(R.id.listNum, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.isCollect, 8);
        sViewsWithIds.put(R.id.studyRecord, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyCourseVideoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyCourseVideoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's alphabetical order picks slots out of sequence: complete from 2, cover from
        // 1, introduction from 4, isCollect from 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once slots are mapped; setRootTag then stores this binding on root
        // for bind to find.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts at -1 from its initializer. This sets it to 0x1 and schedules a pass;
        // after that pass it is 0 and hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locking makes the read of the long flag atomic against writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; true is returned for any id and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor registers 0 of them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The layout has no expressions, so a pass only clears the flags.
        synchronized(this) {
            // The same lock guards invalidateAll, so an invalidate that follows the reset stays
            // pending for another pass.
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
