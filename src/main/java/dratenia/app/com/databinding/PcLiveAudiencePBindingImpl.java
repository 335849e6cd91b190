/*
 * Concrete binding for pc_live_audience_p. The include table puts the act_live_title binding in
 * slot 1, the id table places each other view in slots 2 to 25, and the root takes slot 0. The
 * constructor maps the view tree into a 26-element array and passes the entries to the parent in
 * alphabetical field order. Dirty flags hold 0x1 for a reported change of the title binding and
 * 0x2 for a full invalidation. Every rebinding step is forwarded to the nested title binding as
 * well.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.BR;
import dratenia.app.com.R;

public class PcLiveAudiencePBindingImpl extends PcLiveAudiencePBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots. setIncludes(0, ...) ties the include inside the root, slot 0, to slot 1 with
        // layout act_live_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"act_live_title"},
            new int[] {1},
            new int[] {R.layout.act_live_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoParent, 2);
        sViewsWithIds.put(R.id.video_view_anchor, 3);
        sViewsWithIds.put(R.id.fullScreenBtn, 4);
        sViewsWithIds.put(R.id.beginStartTimeView, 5);
        sViewsWithIds.put(R.id.beginStartTime, 6);
        sViewsWithIds.put(R.id.subscribeBtn, 7);
        sViewsWithIds.put(R.id.clearScreenView, 8);
        sViewsWithIds.put(R.id.messageListVew, 9);
        sViewsWithIds.put(R.id.messageEditView, 10);
        sViewsWithIds.put(R.id.optBg, 11);
        sViewsWithIds.put(R.id.optBtn1, 12);
        sViewsWithIds.put(R.id.mikeCountBg, 13);
        sViewsWithIds.put(R.id.mikeCount, 14);
        sViewsWithIds.put(R.id.optBtn2, 15);
        sViewsWithIds.put(R.id.optBtn3, 16);
        sViewsWithIds.put(R.id.forbidMike, 17);
        sViewsWithIds.put(R.id.optBtn4, 18);
        sViewsWithIds.put(R.id.optBtn5, 19);
        sViewsWithIds.put(R.id.likeCountBtn, 20);
        sViewsWithIds.put(R.id.likeCount, 21);
        sViewsWithIds.put(R.id.messageEditBg, 22);
        sViewsWithIds.put(R.id.messageEdit, 23);
        sViewsWithIds.put(R.id.sendBtn, 24);
        sViewsWithIds.put(R.id.guideGif, 25);
    }

    public PcLiveAudiencePBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must match the include table, covering slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PcLiveAudiencePBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the title binding, watched as field 0.
        // Entries are cast from the slot array in the parent's parameter order; for example,
        // fullScreenBtn comes from slot 4 but is the sixth argument.
        super(bindingComponent, root, 1
            , (dratenia.app.com.databinding.ActLiveTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (dratenia.app.com.widget.RateView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the root's layout tag after mapping, then setRootTag records this binding on the
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout dirty, replacing the all-ones initial value when
                // called from the constructor.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the following requestRebind covers both bindings.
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
        // The child keeps its own flags, so it is asked separately and outside this lock.
        if (actLiveTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding uses the same lifecycle owner as this binding.
        actLiveTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only one registered; other ids fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeActLiveTitleView((dratenia.app.com.databinding.ActLiveTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActLiveTitleView(dratenia.app.com.databinding.ActLiveTitleBinding ActLiveTitleView, int fieldId) {
        // Only BR._all from the title binding sets bit 0x1; for example, 0x2 becomes 0x3.
        // Returning true asks for a rebind, and other field ids are ignored.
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
            // Reset under the lock so changes arriving during execution remain pending for the
            // next pass; the copy is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title binding's pending bindings as part of this pass.
        executeBindingsOn(actLiveTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLiveTitleView
    flag mapping end*/
}
