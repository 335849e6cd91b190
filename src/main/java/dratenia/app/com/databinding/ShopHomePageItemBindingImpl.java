/*
 * Concrete binding for the shop list item layout. It maps the cover, title and cost views into the
 * fields of the parent class during construction. mapBindings scans the view tree once, using the
 * id table, and fills a four-slot array. The private constructor then casts each slot and calls
 * invalidateAll, so every new instance starts with a rebind pending. No variables or observed
 * fields exist here, so executeBindings has no views to update and only resets the dirty flag
 * under the instance lock.
 */
package dratenia.app.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public class ShopHomePageItemBindingImpl extends ShopHomePageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are array indexes, not view ids. Slot 0 is the root, and 1 to 3 are the
        // views listed here.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cost, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ShopHomePageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopHomePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor expects cost, cover, title. So cost comes from slot 3, cover from
        // slot 1 and title from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (dratenia.app.com.widget.RateImage) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value. invalidateAll narrows
        // it to 0x1, and hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so the id and value are ignored and true is returned
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
