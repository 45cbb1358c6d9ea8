package com.quavaren.hubbardnts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.TimePicker;

/**
 * A time picker that can sit inside a scrolling parent: while a finger is on it, the parent is
 * asked not to take the touch, so the picker's own wheels scroll.
 */
public class NestedTimePicker extends TimePicker {

    public NestedTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return false;
    }
}
