/*
 * A numeric edit text that caps its input at LENGTH characters and calls a listener with the whole
 * text each time an edit leaves exactly LENGTH characters.
 */
package dratenia.app.com.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of the 6-digit SMS code; the listener hears the code once all 6 digits are in.
 */
public class VerCodeInputView extends AppCompatEditText {
    public static final int LENGTH = 6;

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    private OnCompleteListener listener;

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts anything past LENGTH, so pasting 8 digits into an empty field
        // keeps the first 6, and the check below never sees more than 6.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Equality is enough because of the filter. Replacing a digit while 6 are in fires
                // the listener again, and a shorter text or a missing listener fires nothing.
                if (s.length() == LENGTH && listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
    }

    /**
     * A listener set after the code is complete is not called for it; it only hears later edits.
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }
}
