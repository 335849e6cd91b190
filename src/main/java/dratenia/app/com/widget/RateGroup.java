/*
 * Frame container whose height follows its width through a width-to-height ratio, read from the
 * first attribute of the RateRelative styleable or set later in code. A ratio of 0, the default,
 * leaves measuring as usual. A positive ratio makes onMeasure build the height spec from the width
 * spec, and setWidth edits the layout params so that width and height keep the same ratio.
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

public class RateGroup extends FrameLayout {
    /**
     * Width divided by height. A value of 0 or below turns the constraint off.
     */
    protected float rate = 0;
    public RateGroup(Context context) {
        super(context);
    }

    public RateGroup(Context context, AttributeSet attrs) {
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
            // A ratio of 1 reuses the whole width spec, mode included, as the height spec, giving
            // a square.
            height = widthMeasureSpec;
        }else if (rate > 0){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // For example, a width of 300 with a rate of 1.5 gives a height of 200. The quotient
            // is truncated, so a width of 301 also gives 200. The height keeps the width's mode.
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
        // Acts only for LinearLayout, FrameLayout or RelativeLayout params and ignores all others.
        // An unchanged width returns early, so the height is not worked out again even if the rate
        // has changed.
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
    public void setRate(float newRate) {
        // Requesting layout makes the new ratio apply on the next measure pass.
        this.rate = newRate;
        requestLayout();
    }
}
