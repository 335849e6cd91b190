/*
 * Builds a TrtcliveroomActivityAnchorBinding from a view tree that is already inflated.
 * mapBindings walks the tree into a 27-slot array using the static include and id tables, and the
 * private constructor hands those slots to the parent as typed views. The only observed field is
 * the included ActLiveTitleBinding, so mDirtyFlags uses two bits: one for a change in that child
 * and one for a full invalidate. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on the child. executeBindings clears the bits and runs the child's pending bindings, since
 * this layout binds no expressions of its own.
 */
package dratenia.app.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrtcliveroomActivityAnchorBindingImpl extends TrtcliveroomActivityAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 27 covers the root at slot 0, the included title at slot 1 and the views with
        // ids at slots 2 to 26. It must equal the count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Inside the root layout (index 0), the act_live_title include is stored in slot 1 and
        // built as a binding for R.layout.act_live_title.
        sIncludes.setIncludes(0, 
            new String[] {"act_live_title"},
            new int[] {1},
            new int[] {dratenia.app.com.R.layout.act_live_title});
        // Maps each view id to its slot, so mapBindings knows where to store each view it finds.
        // For example, R.id.clearBtn lands in slot 3, which the constructor casts to a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dratenia.app.com.R.id.video_view_anchor, 2);
        sViewsWithIds.put(dratenia.app.com.R.id.clearBtn, 3);
        sViewsWithIds.put(dratenia.app.com.R.id.messageListVew, 4);
        sViewsWithIds.put(dratenia.app.com.R.id.guideline2, 5);
        sViewsWithIds.put(dratenia.app.com.R.id.messageEditView, 6);
        sViewsWithIds.put(dratenia.app.com.R.id.likeCountBtn, 7);
        sViewsWithIds.put(dratenia.app.com.R.id.likeCount, 8);
        sViewsWithIds.put(dratenia.app.com.R.id.imageView9, 9);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn1, 10);
        sViewsWithIds.put(dratenia.app.com.R.id.applyNumberBg, 11);
        sViewsWithIds.put(dratenia.app.com.R.id.applyNumber, 12);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn2, 13);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn3, 14);
        sViewsWithIds.put(dratenia.app.com.R.id.linkMicIcon, 15);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn4, 16);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn5, 17);
        sViewsWithIds.put(dratenia.app.com.R.id.mainBtnNumberBg, 18);
        sViewsWithIds.put(dratenia.app.com.R.id.mainBtnNumber, 19);
        sViewsWithIds.put(dratenia.app.com.R.id.gl_vertical, 20);
        sViewsWithIds.put(dratenia.app.com.R.id.messageEditBg, 21);
        sViewsWithIds.put(dratenia.app.com.R.id.messageEdit, 22);
        sViewsWithIds.put(dratenia.app.com.R.id.sendBtn, 23);
        sViewsWithIds.put(dratenia.app.com.R.id.swich_camera, 24);
        sViewsWithIds.put(dratenia.app.com.R.id.linkMicBg, 25);
        sViewsWithIds.put(dratenia.app.com.R.id.linkMicTime, 26);
    }

    public TrtcliveroomActivityAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor reads it. The 27 and both
        // tables must agree with the slot numbers used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TrtcliveroomActivityAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included title binding, and it matches
        // localFieldId 0 in onFieldChange. The casts must follow the parent constructor's
        // parameter order and types; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (dratenia.app.com.databinding.ActLiveTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag on the root view, and setRootTag then records this binding on the root so
        // it can be found from the view. invalidateAll queues the first bind pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (actLiveTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actLiveTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActLiveTitleView((dratenia.app.com.databinding.ActLiveTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole child changed, so flag 0 (0x1) is set and true is returned so
     * the base class rebinds. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeActLiveTitleView(dratenia.app.com.databinding.ActLiveTitleBinding ActLiveTitleView, int fieldId) {
        // 0 stands for "all fields"
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(actLiveTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLiveTitleView
        flag 1 (0x2L): null
    flag mapping end*/
}
