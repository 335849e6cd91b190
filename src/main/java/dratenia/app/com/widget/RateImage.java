/*
 * Image view whose height follows its width through a width-to-height ratio, taken from the first
 * attribute of the RateRelative styleable or set in code. With a positive ratio, onMeasure
 * replaces the height spec before the image view measures itself. With a ratio of 0 it measures as
 * usual.
 */
package dratenia.app.com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dratenia.app.com.R;

public class RateImage extends AppCompatImageView{
    protected float rate = 0;
    public RateImage(Context context) {
        super(context);
    }
    public RateImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RateRelative);
            // -1 means the attribute is absent and leaves the ratio at 0, which turns the
            // constraint off.
            float rate = a.getFloat(0, -1);
            if (rate != -1){
                this.rate = rate;
            }
            a.recycle();
        }
    }
    /**
     * Reads the same attribute as the two-argument constructor, for inflation with a default style
     * attribute.
     */
    public RateImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RateRelative);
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
            height = widthMeasureSpec;
        }else if (rate > 0){
            //getSize 获取尺寸，getMode 获取模式
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 400 with a rate of 2 gives a height spec of 200 in the
            // width's mode. A rate of 1 instead copies the width spec as it is.
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            height = MeasureSpec.makeMeasureSpec((int)(width / rate), widthMode);
        }
        super.onMeasure(widthMeasureSpec, height);
    }
    /**
     * 重新设置View的宽高比
     *
     * @param newRate 新的宽高比
     */
    public void setRate(float newRate){
        // Nothing requests a layout here, so a new ratio applies only when the view is next
        // measured.
        this.rate = newRate;
    }
}
