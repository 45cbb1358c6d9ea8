/*
 * Replaces only a view's top margin and keeps the other three; the view's layout params must be
 * margin params or the cast throws.
 */
package com.quavaren.hubbardnts.util;

import android.view.View;
import android.view.ViewGroup;

public class AppCompatButtonBindingAdapter {

    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }


}
