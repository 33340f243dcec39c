/*
 * EditText with a trimmed-text getter and one replaceable text-change listener.
 * setOnXTextChangeListener stores the listener and registers a single TextWatcher, only on the
 * first call. That watcher forwards every event to whichever listener is current, so later calls
 * switch the target instead of adding more watchers. Passing null stops the forwarding, but the
 * watcher stays registered.
 */
package com.jalrovex.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class XEditText extends AppCompatEditText {
    private OnXTextChangeListener listener;
    private TextWatcher watcher;

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTrimmedString() {
        // A null Editable gives an empty string, so callers never receive null.
        return getText() == null ? "" : getText().toString().trim();
    }

    public void setOnXTextChangeListener(OnXTextChangeListener l) {
        listener = l;
        // The watcher reads the listener field each time an event arrives, so a replacement
        // listener needs no new registration.
        if (watcher != null) {
            return;
        }
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) listener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.afterTextChanged(s);
            }
        };
        addTextChangedListener(watcher);
    }

    public interface OnXTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
