/*
 * Relative layout whose height follows its width through a width-to-height ratio, read from the
 * first RateRelative attribute or set later. A ratio of 0 leaves measuring as usual. A positive
 * ratio makes onMeasure build the height spec from the width spec, and setWidth resizes the layout
 * params so both sides keep that ratio.
 */
package dratenia.app.com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import dratenia.app.com.R;

public class RateLayout extends RelativeLayout {
    /**
     * Width divided by height. A value of 0 or below disables the constraint.
     */
    protected float rate = 0;
    public RateLayout(Context context) {
        super(context);
    }

    public RateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RateRelative);
            // -1 marks the attribute as absent, so the default of 0 is kept.
            float rate = a.getFloat(0, -1);
            if (rate != -1){
                this.rate = rate;
            }
            a.recycle();
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        if (rate == 1){
            // A ratio of 1 copies the width spec, mode and all, into the height spec, making the
            // layout square.
            height = widthMeasureSpec;
        }else if (rate > 0){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // For example, a width of 360 with a rate of 1.2 gives a height of 300. Results are
            // truncated toward zero, and the height uses the width's mode.
            height = MeasureSpec.makeMeasureSpec((int)(width / rate), widthMode);
        }
        super.onMeasure(widthMeasureSpec, height);
    }
    /**
     * 重新设置View的宽度
     *
     * @param width 新的宽度
     */
    public void setWidth(int width){
        // Handles only LinearLayout, FrameLayout or RelativeLayout params; any other kind is left
        // untouched. The early return on an equal width also skips recomputing the height after a
        // rate change.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams){
            if(params.width == width)return;
            params.width = width;
            if (rate > 0){
                params.height = (int)(width / rate);
            }
            setLayoutParams((LinearLayout.LayoutParams) params);
        }else if(params instanceof FrameLayout.LayoutParams){
            if(params.width == width)return;
            params.width = width;
            if (rate > 0){
                params.height = (int)(width / rate);
            }
            setLayoutParams((FrameLayout.LayoutParams) params);
        }else if(params instanceof RelativeLayout.LayoutParams){
            if(params.width == width)return;
            params.width = width;
            if (rate > 0){
                params.height = (int)(width / rate);
            }
            setLayoutParams((RelativeLayout.LayoutParams) params);
        }
    }
    /**
     * 重新设置View的宽高比
     *
     * @param newRate 新的宽高比
     */
    public void setRate(float newRate){
        this.rate = newRate;
        // The layout request makes the new ratio take effect on the next measure pass.
        requestLayout();
    }
}
