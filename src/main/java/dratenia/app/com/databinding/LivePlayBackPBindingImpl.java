/*
 * Builds the concrete binding for live_play_back_p. A static table assigns slots to the included
 * title layout and to nine view ids, mapBindings fills an 11-entry array from the inflated tree,
 * and the private constructor casts each slot into the parent's fields. A dirty-flag long then
 * records pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * and rebinds the included title. The title binding is the only observed field, and its change
 * sets flag 0. Nothing is written to this layout's own views.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public class LivePlayBackPBindingImpl extends LivePlayBackPBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included title, and 2 to 10 hold the id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives under the view in slot 0, goes into slot 1, and inflates
        // act_live_title.
        sIncludes.setIncludes(0, 
            new String[] {"act_live_title"},
            new int[] {1},
            new int[] {R.layout.act_live_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot. For example, R.id.endTime goes to 10, so bindings[10]
        // becomes endTime, and R.id.videoParent goes to 2.
        sViewsWithIds.put(R.id.videoParent, 2);
        sViewsWithIds.put(R.id.playView, 3);
        sViewsWithIds.put(R.id.fullScreenBtn, 4);
        sViewsWithIds.put(R.id.changeScreenBtn, 5);
        sViewsWithIds.put(R.id.shareBtn, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
        sViewsWithIds.put(R.id.startTime, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.endTime, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LivePlayBackPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once to fill the slot array, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LivePlayBackPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the title binding.
        super(bindingComponent, root, 1
            , (dratenia.app.com.databinding.ActLiveTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (dratenia.app.com.widget.RateView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all work pending so the first pass also rebinds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 of the mapping at the end of the class. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title so both rebind in the same pass.
        actLiveTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the title binding has outstanding work.
        if (actLiveTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing a value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner, so both observe under one lifecycle.
        actLiveTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title binding reserved by the count passed to the base
                // constructor.
                return onChangeActLiveTitleView((dratenia.app.com.databinding.ActLiveTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActLiveTitleView(dratenia.app.com.databinding.ActLiveTitleBinding ActLiveTitleView, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0, and the true returned below schedules a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so marks made during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included title is the only work this pass performs.
        executeBindingsOn(actLiveTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLiveTitleView
        flag 1 (0x2L): null
    flag mapping end*/
}
