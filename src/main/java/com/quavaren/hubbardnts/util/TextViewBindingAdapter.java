package com.quavaren.hubbardnts.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text style (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC) on the view's current
     * font family, so a later NORMAL undoes an earlier ITALIC.
     */
    public static void setTextStyle(TextView textView, int style) {
        textView.setTypeface(Typeface.create(textView.getTypeface(), style));
    }
}
