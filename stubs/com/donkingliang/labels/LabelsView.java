// Replaces LabelsView (donkingliang): TextView labels wrapped in lines, one selected at a time.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int[][] STATES = {{android.R.attr.state_selected}, {}};
    private final int spacing;
    private int selected = -1;
    private OnLabelSelectChangeListener listener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's label attributes (text colour, size, background, margins, select type) are
        // not read here, so every label gets the fixed look set in setLabels.
        spacing = dp(10);
    }

    /** Replaces the labels; none is selected afterwards. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        selected = -1;
        if (labels == null) {
            return;
        }
        for (String text : labels) {
            TextView label = new TextView(getContext());
            label.setText(text);
            label.setTag(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setTextColor(new ColorStateList(STATES, new int[]{0xFF5065FC, 0xFF333333}));
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(14));
            background.setColor(0xFFF2F2F2);
            label.setBackground(background);
            label.setOnClickListener(v -> select(indexOfChild(v)));
            addView(label);
        }
    }

    /** Selects the first given position, as a tap on that label would. */
    public void setSelects(int... positions) {
        if (positions != null && positions.length > 0) {
            // Tapping here always keeps one label selected; the library's select type can leave
            // labels unselectable or allow several, and in its multi mode every given position is
            // selected.
            select(positions[0]);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the selection; the listener hears the old label go and the new one come. */
    private void select(int position) {
        if (position == selected || position < 0 || position >= getChildCount()) {
            return;
        }
        int old = selected;
        selected = position;
        if (old >= 0 && old < getChildCount()) {
            notifyChange(old, false);
        }
        notifyChange(position, true);
    }

    private void notifyChange(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(isSelect);
        if (listener != null) {
            listener.onLabelSelectChange(label, label.getTag(), isSelect, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, widest = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widest = Math.max(widest, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
