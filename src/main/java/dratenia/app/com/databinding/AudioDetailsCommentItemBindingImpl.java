/*
 * Builds the audio_details_comment_item binding around a root FrameLayout. mapBindings fills an
 * eleven-slot array, with slot 0 as the root and slots 1 to 10 taken from the id table. The
 * private constructor casts each slot to the type of the matching parent parameter, then tags the
 * root and queues a first pass. Since there are no variables and no observed fields, the only
 * state kept is one dirty flag, read and written under a lock on this object.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

public class AudioDetailsCommentItemBindingImpl extends AudioDetailsCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices run 1 to 10 in the order of the ids listed here; mapBindings places each view at
        // its index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.createTime, 4);
        sViewsWithIds.put(R.id.replyView, 5);
        sViewsWithIds.put(R.id.fromAvatar, 6);
        sViewsWithIds.put(R.id.fromNickname, 7);
        sViewsWithIds.put(R.id.fromContent, 8);
        sViewsWithIds.put(R.id.openExtend, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits set at first, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AudioDetailsCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten ids; any new id needs a new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AudioDetailsCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the lookup tag from the root before setRootTag stores this binding on it under a
        // separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // The flag is read and zeroed in one locked step, so an invalidation made during this
            // call is not lost.
            mDirtyFlags = 0;
        }
    }
}
