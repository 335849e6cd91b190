/*
 * Builds an ActPublishLiveBinding from an inflated act_publish_live tree. mapBindings walks the
 * root and fills seventeen slots, using the id-to-slot table in sViewsWithIds. The private
 * constructor then casts each slot into the matching superclass parameter. Because the layout has
 * no variables, the binding cycle only moves one dirty flag: invalidateAll sets it and requests a
 * pass, hasPendingBindings reads it, and executeBindings clears it, all under the instance lock.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps act_publish_live into 17 slots: 0 is the root LinearLayout, and 1 to 16 are the views with
 * ids, in layout order.
 */
public class ActPublishLiveBindingImpl extends ActPublishLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order, and the constructor reads by these numbers. Example:
        // cancelBtn is 15 and okBtn is 16, so bindings[15] and bindings[16] go to those fields.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.liveTitle, 3);
        sViewsWithIds.put(R.id.summaryBg, 4);
        sViewsWithIds.put(R.id.startTimeBg, 5);
        sViewsWithIds.put(R.id.startTime, 6);
        sViewsWithIds.put(R.id.endTimeBg, 7);
        sViewsWithIds.put(R.id.endTime, 8);
        // radio1 and radio2 take slots 9 and 10, and organizationBg sits between them and radio3
        // at 12 and radio4 at 13.
        sViewsWithIds.put(R.id.radio1, 9);
        sViewsWithIds.put(R.id.radio2, 10);
        sViewsWithIds.put(R.id.organizationBg, 11);
        sViewsWithIds.put(R.id.radio3, 12);
        sViewsWithIds.put(R.id.radio4, 13);
        sViewsWithIds.put(R.id.cover, 14);
        sViewsWithIds.put(R.id.cancelBtn, 15);
        sViewsWithIds.put(R.id.okBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPublishLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActPublishLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the superclass's alphabetical parameter order. The first three are
        // slots 1, 15 and 14 (backBtn, cancelBtn, cover), and the last is slot 2, titleView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root through its plain tag. It is cleared here, before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all sixteen fields and the root are set, so the first pass starts from a
        // finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0, value 0x1, is the only flag, so setting it marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so the answer matches the last write by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag together under the lock means an invalidateAll during the
        // pass still leaves the flag set afterward.
        synchronized(this) {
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
