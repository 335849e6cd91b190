package dratenia.app.com.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.donkingliang.labels.LabelsView;

/**
 * LabelsView that, once an OnTagMoreListener is set, keeps to one line and tells the listener
 * when labels don't fit on it (the strip then offers a "more" button).
 */
public class MyLabelsView extends LabelsView {

    public interface OnTagMoreListener {
        void onTagMore();
    }

    private OnTagMoreListener onTagMoreListener;

    public MyLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagMoreListener(OnTagMoreListener listener) {
        onTagMoreListener = listener;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (onTagMoreListener != null && getChildCount() > 0) {
            // Labels are all of one height, so one line is as high as the first label.
            int height = getChildAt(0).getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        if (onTagMoreListener != null && count > 0 && getChildAt(count - 1).getTop() > getChildAt(0).getTop()) {
            onTagMoreListener.onTagMore();
        }
    }
}
