/*
 * Frame container that keeps its height proportional to its width, using a width-to-height ratio
 * from the first RateRelative attribute or from setRate. A ratio of 0 means no constraint. A
 * positive ratio makes onMeasure derive the height spec from the width spec, and setWidth writes a
 * matching width and height into the layout params.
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

public class RateView extends FrameLayout {
    /**
     * Width divided by height. A value of 0 or below leaves the height spec unchanged.
     */
    protected float rate = 0;
    public RateView(Context context) {
        super(context);
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null){
            //获取 attrs.xml 标签为 RateRelative 标签的所有属性
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RateRelative);
            //设置默认值为 -1
            float rate = a.getFloat(0, -1);
            // An absent attribute leaves the ratio at 0, so the view measures as a plain
            // FrameLayout.
            if (rate != -1){
                this.rate = rate;
            }
            a.recycle();
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        //rate 等于 1 时,即高度等于 width,否则设置宽高比
        if (rate == 1){
            height = widthMeasureSpec;
        }else if (rate > 0){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // For example, a width of 480 with a rate of 1.6 gives a height of 300, and 481
            // truncates to 300 as well. The height takes the width's mode.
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
        // Only LinearLayout, FrameLayout or RelativeLayout params are changed. When the width is
        // already equal the method returns without touching the height, even after a rate change.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams){
            if(params.width == width)return;
            params.width = width;
            if (rate > 0){
                // The height is derived with the same truncated division as onMeasure, so the
                // params match what measuring would produce.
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
        // Requesting layout makes the new ratio apply on the next measure pass.
        this.rate = newRate;
        requestLayout();
    }
}
