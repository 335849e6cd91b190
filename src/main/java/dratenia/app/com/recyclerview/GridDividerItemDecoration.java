/*
 * Sets spacing around items in a RecyclerView that uses a GridLayoutManager, with sizes given in
 * dp and converted to pixels once, in the constructor.
 */
package dratenia.app.com.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.util.DensityUtils;

/**
 * An item spanning 2 columns gets only bottom padding. A single-span item in column 0 gets 15dp on
 * its outer left and 5dp on its inner right, and one in column 1 gets the mirror image. With two
 * columns this gives a 10dp gap between them. A single-span item in column 2 or higher, and an
 * item with any other span size, gets zero offsets.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    final int paddingBottom;
    final int leftRight;
    final int middlePadding;
    final int spanCount;

    public GridDividerItemDecoration(Context context) {
        // In the one-argument constructor the span count defaults to 2, and the three sizes are
        // the same as in the constructor below.
        paddingBottom = DensityUtils.dp2px(context, 10);
        leftRight = DensityUtils.dp2px(context, 15);
        middlePadding = DensityUtils.dp2px(context, 5);
        spanCount = 2;
    }

    public GridDividerItemDecoration(Context context, int spanCount) {
        paddingBottom = DensityUtils.dp2px(context, 10);
        leftRight = DensityUtils.dp2px(context, 15);
        middlePadding = DensityUtils.dp2px(context, 5);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast assumes a GridLayoutManager; any other layout manager makes it throw. The null
        // check only covers RecyclerView having no layout manager at all.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanSize = lookup.getSpanSize(position);
        if (spanSize == 2) {
            outRect.set(0, 0, 0, paddingBottom);
        } else if (spanSize == 1) {
            // The span index is computed with this decoration's own spanCount, not with the layout
            // manager's.
            int index = lookup.getSpanIndex(position, spanCount);
            switch (index) {
                case 0:

                    outRect.set(leftRight, 0, middlePadding, paddingBottom);
                    break;
                case 1:
                    outRect.set(middlePadding, 0, leftRight, paddingBottom);
                    break;
            }
        }
    }
}
