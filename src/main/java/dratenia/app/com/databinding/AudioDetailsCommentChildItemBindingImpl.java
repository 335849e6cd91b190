/*
 * Builds the audio_details_comment_child_item binding around a root LinearLayout. mapBindings
 * fills a six-slot array from the id table, the private constructor passes slots 1 to 5 to the
 * parent in its parameter order, and slot 0 becomes the root. Setup ends by tagging the root and
 * invalidating, so one rebind is queued before the first frame. Because no variables or observed
 * fields exist, the dirty flag is the only state kept between calls, always read and written under
 * a lock on this object.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public class AudioDetailsCommentChildItemBindingImpl extends AudioDetailsCommentChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fromAvatar, 1);
        sViewsWithIds.put(R.id.fromNickname, 2);
        sViewsWithIds.put(R.id.fromContent, 3);
        sViewsWithIds.put(R.id.openExtend, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AudioDetailsCommentChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioDetailsCommentChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: the second argument, fromContent, comes from slot 3
        // and the third, fromNickname, from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag used to locate the root is cleared; setRootTag then records this binding
        // on the view under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that runs executeBindings, after which the flag is 0 again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flag out under the lock, so an invalidateAll from another thread either
            // lands before the swap or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
