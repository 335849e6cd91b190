package dratenia.app.com.ui.adapter.course;

import android.content.Context;

import java.util.List;

/**
 * Recommended course cards of the old home page: the same card as the latest courses.
 */
public class RecommedAdapter extends LatestCourseAdapter {
    public RecommedAdapter(int layoutResID, List data, Context context, int width) {
        super(layoutResID, data, context, width);
    }
}
