/*
 * Builds the concrete binding for live_play_back_l. A static table gives each view id and the
 * included title layout a slot, mapBindings walks the inflated tree into a 10-entry array, and the
 * private constructor casts those slots into the parent's fields. Afterwards a single long of
 * dirty flags tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and forwards rebinding to the title binding. The title binding is the
 * only observed field, and a change to it sets flag 0. No values are written to this layout's own
 * views.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public class LivePlayBackLBindingImpl extends LivePlayBackLBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included title, and 2 to 9 hold the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 0, is stored in slot 1, and is inflated from
        // act_live_title_l.
        sIncludes.setIncludes(0, 
            new String[] {"act_live_title_l"},
            new int[] {1},
            new int[] {R.layout.act_live_title_l});
        sViewsWithIds = new SparseIntArray();
        // Each put assigns a view id to its slot. For example, R.id.bottomView goes to 4, so
        // bindings[4] becomes bottomView in the constructor below.
        sViewsWithIds.put(R.id.playView, 2);
        sViewsWithIds.put(R.id.bottomViewBg, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
        sViewsWithIds.put(R.id.startTime, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.endTime, 7);
        sViewsWithIds.put(R.id.changeScreenBtn, 8);
        sViewsWithIds.put(R.id.shareBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LivePlayBackLBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all views in one pass over the tree, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LivePlayBackLBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the title binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (dratenia.app.com.databinding.ActLiveTitleLBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (dratenia.app.com.widget.RateView) bindings[2]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass also rebinds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping at the end of the class. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title as well, so both trees are rebound together.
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
        // Pending work in the title binding counts as pending here, because executeBindings drives
        // it.
        if (actLiveTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id while storing nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes with the same lifecycle.
        actLiveTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding reserved by the count of 1 in the
                // constructor.
                return onChangeActLiveTitleView((dratenia.app.com.databinding.ActLiveTitleLBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActLiveTitleView(dratenia.app.com.databinding.ActLiveTitleLBinding ActLiveTitleView, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Returning true below makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored and does not dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so anything marked during the pass stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the included title binding, which is the only work done in this pass.
        executeBindingsOn(actLiveTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLiveTitleView
        flag 1 (0x2L): null
    flag mapping end*/
}
