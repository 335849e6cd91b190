// Replaces EasyFloat: a draggable layout in a system overlay window (needs the overlay permission), found by tag.
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {
    private static final Map<String, View> FLOATS = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Removes the float window shown with this tag, if any. */
    public static void dismiss(String tag) {
        View view = FLOATS.remove(tag);
        if (view != null) {
            windowManager(view.getContext()).removeView(view);
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private String tag;
        private boolean dragEnable = true;
        private boolean border;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private Runnable callback;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** The layout is inflated on show() and handed to invokeView. */
        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /** Kept for the call; the window shows until dismissed. */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** Dragging keeps the window inside the screen. */
        public Builder setBorder() {
            border = true;
            return this;
        }

        /** Offsets move the window from its gravity position, rightwards and downwards when positive. */
        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        /** Runs once the window is shown. */
        public Builder registerCallback(Runnable callback) {
            this.callback = callback;
            return this;
        }

        public void show() {
            // A window already shown with the same tag is replaced here; the library instead
            // refuses a repeated tag and reports the failure through its callback.
            dismiss(tag);
            // This is always a system overlay window, with no per-activity float and no permission
            // request, so addView fails without the overlay permission, whereas the library can
            // float inside the current Activity or ask for the permission itself.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR);
            // Window x/y count inwards from a right/bottom gravity edge, screen offsets count rightwards/downwards.
            int signX = (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? -1 : 1;
            int signY = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -1 : 1;
            params.x = signX * offsetX;
            params.y = signY * offsetY;
            FloatLayout layout = new FloatLayout(context, params, signX, signY);
            View content = LayoutInflater.from(context).inflate(layoutId, layout, true);
            if (invokeView != null) {
                invokeView.invoke(content);
            }
            windowManager(context).addView(layout, params);
            FLOATS.put(tag, layout);
            if (callback != null) {
                callback.run();
            }
        }

        /** Takes over a gesture once it moves past the touch slop and moves the window with it. */
        private class FloatLayout extends FrameLayout {
            private final WindowManager.LayoutParams params;
            private final int signX;
            private final int signY;
            private final int touchSlop;
            private float lastX;
            private float lastY;
            private float downX;
            private float downY;

            FloatLayout(Context context, WindowManager.LayoutParams params, int signX, int signY) {
                super(context);
                this.params = params;
                this.signX = signX;
                this.signY = signY;
                touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                }
                return dragEnable && event.getActionMasked() == MotionEvent.ACTION_MOVE
                        && (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (!dragEnable) {
                    return super.onTouchEvent(event);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    params.x += signX * (int) (event.getRawX() - lastX);
                    params.y += signY * (int) (event.getRawY() - lastY);
                    if (border) {
                        DisplayMetrics metrics = getResources().getDisplayMetrics();
                        params.x = Math.max(0, Math.min(params.x, metrics.widthPixels - getWidth()));
                        params.y = Math.max(0, Math.min(params.y, metrics.heightPixels - getHeight()));
                    }
                    windowManager(getContext()).updateViewLayout(this, params);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        }
    }
}
