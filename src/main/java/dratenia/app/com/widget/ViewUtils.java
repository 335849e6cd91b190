/*
 * Slides a view sideways by setting its left margin from a pager's scroll position, so it tracks
 * the page being viewed.
 */
package dratenia.app.com.widget;

import android.view.View;
import android.widget.FrameLayout;

public class ViewUtils {
    public static void pageScrolled(View view, int position, float positionOffset) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Moves one own-width per page: position 2, offset 0.5 and width 100 give a 250 px margin.
        // The cast needs FrameLayout params.
        params.leftMargin = (int) (position * view.getWidth() + view.getWidth() * positionOffset);
        view.setLayoutParams(params);
    }
}
