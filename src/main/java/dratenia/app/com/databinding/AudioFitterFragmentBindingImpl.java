/*
 * Builds the audio_fitter_fragment binding around a root FrameLayout. mapBindings fills a
 * seven-slot array from the id table, and the private constructor casts slots 1 to 6 into the
 * parent's fields, two of them to the app's MyLabelsView. The root is kept in slot 0, tagged with
 * this binding and invalidated so that one pass is queued. With no variables or observed fields,
 * the only state is one dirty flag, guarded by this object's lock.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.widget.MyLabelsView;

public class AudioFitterFragmentBindingImpl extends AudioFitterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the ids: labels 1, moreTag 2, recyclerView 3, allLabelsRoot 4,
        // allLabels 5, closeMoreTag 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labels, 1);
        sViewsWithIds.put(R.id.moreTag, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.allLabelsRoot, 4);
        sViewsWithIds.put(R.id.allLabels, 5);
        sViewsWithIds.put(R.id.closeMoreTag, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AudioFitterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root at index 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudioFitterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by parameter: allLabels comes from slot 5, allLabelsRoot 4, closeMoreTag 6,
        // labels 1, moreTag 2 and recyclerView 3.
        super(bindingComponent, root, 0
            , (MyLabelsView) bindings[5]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (MyLabelsView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's lookup tag; setRootTag then stores this binding on the view under its
        // own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind, and hasPendingBindings reports true until executeBindings clears the
        // flag.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the local field count is 0), so a change never calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen under one lock, so an invalidateAll from another thread is
            // either taken here or kept for the next pass.
            mDirtyFlags = 0;
        }
    }
}
