/*
 * AppCompatTextView subclass that forwards the three standard view constructors and adds no
 * behaviour of its own; the two-argument form lets it be inflated from XML.
 */
package com.jalrovex.ui.DrawableView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
