/*
 * Watches every touch passing through this layout to detect a quick vertical swipe, without
 * consuming any event. Each event is first forwarded to the listener's onTouch. ACTION_DOWN
 * records time and position, and ACTION_UP decides whether a swipe happened before normal dispatch
 * continues.
 */
package dratenia.app.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dratenia.app.com.util.DensityUtils;

/**
 * 点击、单滑动手势处理
 **/
public class LiveGestureLayout extends FrameLayout {

    public LiveGestureLayout(Context context) {
        super(context);
        init();
    }

    public LiveGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveGestureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Both thresholds are 35dp converted to pixels. The field initializers have already run
        // when this is called, so these values are kept.
        maxWidthSize = DensityUtils.dp2px(getContext(), 35f);
        minScrollSize = DensityUtils.dp2px(getContext(), 35f);
    }

    private int maxWidthSize = 0;
    private int minScrollSize = 0;

    private OnTouchGestureListener listener;

    public void setOnTouchGestureListener(OnTouchGestureListener listener) {
        this.listener = listener;
    }

    private long actionTime = 0;
    private float startX = 0;
    private float startY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (listener != null) listener.onTouch(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionTime = System.currentTimeMillis();
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                long t = System.currentTimeMillis() - actionTime;
                // A swipe needs horizontal drift under maxWidthSize, a duration under 300ms and
                // vertical travel over minScrollSize. For example, if 35dp is 105px, a finger
                // moving from y=800 to y=600 in 200ms with 10px sideways drift gives dy=-200 and
                // reports an upward slide.
                if (Math.abs(event.getX() - startX) < maxWidthSize && t < 300) {
                    float dy = event.getY() - startY;
                    if (Math.abs(dy) > minScrollSize) {//上下滑动
                        // A positive dy means the finger moved down the screen, which is reported
                        // as false.
                        if (dy > 0) {
                            if (listener != null) listener.onSlideAction(false);
                        } else {
                            if (listener != null) listener.onSlideAction(true);
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public interface OnTouchGestureListener {
        /**
         * 上下滑动事件
         * true:往上滑动
         * false:往下滑动
         */
        void onSlideAction(boolean upSlide);

        void onTouch(MotionEvent event);
    }
}
