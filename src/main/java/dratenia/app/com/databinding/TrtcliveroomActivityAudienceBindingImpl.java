/*
 * Builds a TrtcliveroomActivityAudienceBinding from a view tree that is already inflated.
 * mapBindings sorts the tree into 27 slots using the include table and the id table, and the
 * private constructor casts each slot to the type the parent field expects. The included
 * ActLiveTitleBinding is the one observed field, so mDirtyFlags tracks a child change (0x1) and a
 * full invalidate (0x2). Invalidation, pending checks and lifecycle ownership are all forwarded to
 * that child, and executeBindings only clears the bits and runs the child's bindings.
 */
package dratenia.app.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrtcliveroomActivityAudienceBindingImpl extends TrtcliveroomActivityAudienceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 slots are the root (0), the included title (1) and 25 views with ids (2 to 26).
        // The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Within the root layout (index 0), the act_live_title include fills slot 1 and is bound
        // with R.layout.act_live_title.
        sIncludes.setIncludes(0, 
            new String[] {"act_live_title"},
            new int[] {1},
            new int[] {dratenia.app.com.R.layout.act_live_title});
        // Each id is mapped to the slot mapBindings stores its view in. For example,
        // R.id.beginStartTime goes to slot 24, which the constructor casts to TextView and passes
        // as beginStartTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dratenia.app.com.R.id.videoBg, 2);
        sViewsWithIds.put(dratenia.app.com.R.id.video_view_anchor, 3);
        sViewsWithIds.put(dratenia.app.com.R.id.messageListVew, 4);
        sViewsWithIds.put(dratenia.app.com.R.id.guideline2, 5);
        sViewsWithIds.put(dratenia.app.com.R.id.messageEditView, 6);
        sViewsWithIds.put(dratenia.app.com.R.id.imageView9, 7);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn1, 8);
        sViewsWithIds.put(dratenia.app.com.R.id.mikeCountBg, 9);
        sViewsWithIds.put(dratenia.app.com.R.id.mikeCount, 10);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn2, 11);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn3, 12);
        sViewsWithIds.put(dratenia.app.com.R.id.forbidMike, 13);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn4, 14);
        sViewsWithIds.put(dratenia.app.com.R.id.optBtn5, 15);
        sViewsWithIds.put(dratenia.app.com.R.id.gl_vertical, 16);
        sViewsWithIds.put(dratenia.app.com.R.id.likeCountBtn, 17);
        sViewsWithIds.put(dratenia.app.com.R.id.likeCount, 18);
        sViewsWithIds.put(dratenia.app.com.R.id.messageEditBg, 19);
        sViewsWithIds.put(dratenia.app.com.R.id.messageEdit, 20);
        sViewsWithIds.put(dratenia.app.com.R.id.sendBtn, 21);
        sViewsWithIds.put(dratenia.app.com.R.id.swich_camera, 22);
        sViewsWithIds.put(dratenia.app.com.R.id.beginStartTimeView, 23);
        sViewsWithIds.put(dratenia.app.com.R.id.beginStartTime, 24);
        sViewsWithIds.put(dratenia.app.com.R.id.subscribeBtn, 25);
        sViewsWithIds.put(dratenia.app.com.R.id.guideline4, 26);
    }

    public TrtcliveroomActivityAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish filling the array before the private constructor reads it. The
        // slot count and tables here decide every index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TrtcliveroomActivityAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order.
        // actLiveTitleView takes slot 1, beginStartTime slot 24, beginStartTimeView slot 23, and
        // so on down to videoViewAnchor at slot 3. The 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (dratenia.app.com.databinding.ActLiveTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the root view's tag, and setRootTag then stores this binding on the root.
        // invalidateAll marks everything dirty and queues the first bind.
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
     * fieldId 0 stands for every field of the child, so it sets 0x1 and returns true to request a
     * rebind. Any other fieldId returns false and leaves the flags untouched.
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
