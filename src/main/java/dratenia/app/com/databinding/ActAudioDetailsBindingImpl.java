/*
 * Builds an ActAudioDetailsBinding for a view tree of act_audio_details. The constructor has
 * mapBindings walk the tree once and collect the views into an indexed array. It then hands each
 * slot, cast to its type, to the parent constructor. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a first pass is still due:
 * invalidateAll raises a single flag, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package dratenia.app.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dratenia.app.com.R;

/**
 * Maps act_audio_details into 26 slots: 0 is the root LinearLayout, and 1 to 25 are the views with
 * ids, in layout order.
 */
public class ActAudioDetailsBindingImpl extends ActAudioDetailsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings reads this map while
        // walking the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.paddingBox, 2);
        sViewsWithIds.put(R.id.audioPhoto, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.headTime, 5);
        sViewsWithIds.put(R.id.startTime, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.endTime, 8);
        sViewsWithIds.put(R.id.speedBtn, 9);
        sViewsWithIds.put(R.id.prevBtn, 10);
        sViewsWithIds.put(R.id.playBtn, 11);
        sViewsWithIds.put(R.id.nextBtn, 12);
        sViewsWithIds.put(R.id.audioMenu, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.titleView, 15);
        sViewsWithIds.put(R.id.appBarShade, 16);
        sViewsWithIds.put(R.id.backBtn, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.isJoinMyCourse, 19);
        sViewsWithIds.put(R.id.baseCollectNum, 20);
        sViewsWithIds.put(R.id.basePraiseNum, 21);
        sViewsWithIds.put(R.id.ivShare, 22);
        sViewsWithIds.put(R.id.commentBottomView, 23);
        sViewsWithIds.put(R.id.commentEdit, 24);
        sViewsWithIds.put(R.id.sendBtn, 25);
    }

    public ActAudioDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, which is 25 for sendBtn, so an added id needs both
        // a new put above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActAudioDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the put above for that id. For example, appBarLayout is put
        // at 1, so the first view argument is bindings[1], and rootView takes bindings[0], the
        // root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            );
        // rootView is this class's field for slot 0, the layout root; its tag is cleared once
        // mapBindings has used it.
        this.rootView.setTag(null);
        // Stores this binding on root, so that later lookups of root's binding return this object.
        setRootTag(root);
        // Field initializers run as soon as super returns, so mDirtyFlags already holds all ones
        // here; invalidateAll lowers it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same instance lock guards the flags in hasPendingBindings and executeBindings, so
        // all three see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since only invalidateAll raises a
     * flag.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are watched, so no change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a later hasPendingBindings returns
        // false.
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
