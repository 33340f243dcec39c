/*
 * LinearLayout subclass that forwards the three standard constructors and adds no behaviour, so it
 * can be declared in layout XML.
 */
package com.jalrovex.ui.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CountdownView extends LinearLayout {

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
