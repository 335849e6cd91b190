/*
 * Concrete binding for pc_live_audience_l. Static tables give the included title layout slot 1,
 * each other id-bearing view a slot from 2 to 20, and the root slot 0. The constructor maps the
 * tree into a 21-element array and passes the entries on in the parent's parameter order. The
 * title binding is the only observable field, so the dirty-flag word uses 0x1 for changes it
 * reports and 0x2 for a full invalidation. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the nested binding, so the two rebind together.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.BR;
import dratenia.app.com.R;

public class PcLiveAudienceLBindingImpl extends PcLiveAudienceLBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count. setIncludes(0, ...) says the view in slot 0, the root, contains
        // the act_live_title_l include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"act_live_title_l"},
            new int[] {1},
            new int[] {R.layout.act_live_title_l});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoParent, 2);
        sViewsWithIds.put(R.id.video_view_anchor, 3);
        sViewsWithIds.put(R.id.beginStartTimeView, 4);
        sViewsWithIds.put(R.id.beginStartTime, 5);
        sViewsWithIds.put(R.id.subscribeBtn, 6);
        sViewsWithIds.put(R.id.messageListVew, 7);
        sViewsWithIds.put(R.id.clearScreenView, 8);
        sViewsWithIds.put(R.id.messageEdit, 9);
        sViewsWithIds.put(R.id.optBg, 10);
        sViewsWithIds.put(R.id.optBtn1, 11);
        sViewsWithIds.put(R.id.mikeCountBg, 12);
        sViewsWithIds.put(R.id.mikeCount, 13);
        sViewsWithIds.put(R.id.optBtn2, 14);
        sViewsWithIds.put(R.id.optBtn3, 15);
        sViewsWithIds.put(R.id.forbidMike, 16);
        sViewsWithIds.put(R.id.optBtn4, 17);
        sViewsWithIds.put(R.id.optBtn5, 18);
        sViewsWithIds.put(R.id.likeCountBtn, 19);
        sViewsWithIds.put(R.id.likeCount, 20);
    }

    public PcLiveAudienceLBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count of 21 as the include table, covering slot 0 and slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PcLiveAudienceLBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the nested title binding is watched as local field 0,
        // which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (dratenia.app.com.databinding.ActLiveTitleLBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (dratenia.app.com.widget.RateView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // The root's layout tag is cleared once mapping has used it, and setRootTag then stores
        // this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-invalidation bit. Right after construction the word is
                // therefore 0x2 instead of all ones, and hasPendingBindings returns true.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so a single requestRebind refreshes both
        // bindings.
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
        // Checked outside this binding's lock, since the child keeps its own flags.
        if (actLiveTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes data under the same lifecycle as this one.
        actLiveTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActLiveTitleView((dratenia.app.com.databinding.ActLiveTitleLBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActLiveTitleView(dratenia.app.com.databinding.ActLiveTitleLBinding ActLiveTitleView, int fieldId) {
        // Only a whole-object change of the title binding marks this binding dirty. For example,
        // flags at 0x2 become 0x3, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any later invalidation for the next pass;
            // the copied value is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work within this pass.
        executeBindingsOn(actLiveTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLiveTitleView
    flag mapping end*/
}
