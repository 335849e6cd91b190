/*
 * Lays out an eight-item, four-column grid with a 20-pixel spacing decoration on a fixed 400 by
 * 400 RecyclerView. It then checks the inset each child gets on its left, right and bottom.
 */
package dratenia.app.com.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The four-column grid spacing: outer columns keep their outer edge flush. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpaceItemDecorationTest {

    @Test
    public void outerColumnsAreFlushAndMiddleColumnsSplitTheSpace() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        // The grid and the decoration are given the same column count of four, so the decoration's
        // columns line up with the layout's.
        list.setLayoutManager(new GridLayoutManager(app, 4));
        list.addItemDecoration(new SpaceItemDecoration(20, 4));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                // Fixed 10-pixel items fit every child inside 400 pixels, so getChildAt reaches
                // all eight.
                v.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 8;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Measure and layout are run by hand because the list is not attached to a window. Without
        // them there would be no children to inspect.
        list.layout(0, 0, 400, 400);

        // Inset pairs per column: the first column has no left inset and the last no right. Each
        // outer column totals 15 and each middle one 14. Item 5 uses entry 5 % 4 = 1, so it
        // expects 7 and 7.
        int[][] expected = {{0, 15}, {7, 7}, {7, 7}, {15, 0}};
        for (int i = 0; i < 8; i++) {
            Rect r = new Rect();
            list.getDecoratedBoundsWithMargins(list.getChildAt(i), r);
            View child = list.getChildAt(i);
            assertEquals("left of " + i, expected[i % 4][0], child.getLeft() - r.left);
            assertEquals("right of " + i, expected[i % 4][1], r.right - child.getRight());
            // Every item, in either row, gets the same 15-pixel bottom inset.
            assertEquals("bottom of " + i, 15, r.bottom - child.getBottom());
        }
    }
}
