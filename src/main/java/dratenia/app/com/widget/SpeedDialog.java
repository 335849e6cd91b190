/*
 * Shows a bottom sheet with four playback-speed tabs and a close button. Each tab's view tag holds
 * its speed as text. A tap parses the tag to a float, passes it to the listener and closes the
 * dialog. show(float) uses the same tag text as a map key to colour the tab for the current speed.
 */
package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.databinding.SpeedDialogBinding;

public class SpeedDialog extends Dialog {

    private SpeedDialogBinding bindView;

    private OnSeedListener seedListener;


    /**
     * Handles the close button and all four tabs. A tab tag that does not parse as a float throws
     * NumberFormatException. With no seedListener a tab tap does nothing and the dialog stays
     * open.
     */
    private final View.OnClickListener listener = view -> {
        if (view == bindView.closeBtn) {
            dismiss();
            return;
        }
        if (seedListener != null) {
            seedListener.select(Float.valueOf(view.getTag().toString()));
            dismiss();
        }
    };


    public interface OnSeedListener {
        void select(float seed);
    }

    public SpeedDialog(Context context, OnSeedListener seedListener) {
        super(context, R.style.speed_dialog);
        this.seedListener = seedListener;
        // 初始化 Binding
        View view = LayoutInflater.from(context).inflate(R.layout.speed_dialog, null);
        bindView = DataBindingUtil.bind(view);
        // 设置内容视图和关闭按钮点击事件
        setContentView(bindView.getRoot());
        bindView.closeBtn.setOnClickListener(listener);

        // 设置宽度充满父布局
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // 在底部显示
        dialogWindow.setGravity(Gravity.BOTTOM);

        // tab and valueMap are declared below but have initializers, which run before this body,
        // so they are ready here.
        tab[0] = bindView.tab1;
        tab[1] = bindView.tab2;
        tab[2] = bindView.tab3;
        tab[3] = bindView.tab4;
        for (View textView : tab) {
            // Keys on the tag text exactly; a repeated tag keeps only the last tab.
            valueMap.put(textView.getTag().toString(), textView);
            textView.setOnClickListener(listener);
        }
    }

    private final TextView[] tab = new TextView[4];

    private final Map<String, View> valueMap = new HashMap<>();

    /**
     * Colours the matching tab and resets the other three to black.
     */
    private void selectText(View view) {
        for (TextView textView : tab) {
            if (textView == view) {
                textView.setTextColor(getContext().getResources().getColor(R.color.app_color_2));
            } else {
                textView.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * The key is String.valueOf(seed), so 1.0f looks up "1.0"; a tag written as "1" would not
     * match, and no tab would be coloured.
     */
    public void show(float seed) {
        super.show();
        View view = valueMap.get(String.valueOf(seed));
        if (view != null) {
            selectText(view);
        }
    }
}
