// Stand-in for a third-party toggle-button widget library that no registry serves (its classes
// live in the androidx.appcompat.widget package but are not part of AppCompat): written from its
// callers. A LinearLayout holding ToggleButtons of which at most one is checked: checking one
// (by a click or by code) unchecks the others, and the listener gets the checked button's id.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

public class ToggleGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ToggleGroup group, @IdRes int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    private boolean mUpdating;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final ToggleButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        if (isChecked && !mUpdating) {
            setCheckedId(button.getId());
        }
    };

    public ToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof ToggleButton) {
            ((ToggleButton) child).setOnCheckedChangeWidgetListener(mChildListener);
        }
        super.addView(child, index, params);
    }

    /** Checks the button with this id and unchecks the others. */
    public void check(@IdRes int id) {
        if (id != mCheckedId) {
            setCheckedId(id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        mUpdating = true;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            if (child instanceof ToggleButton) {
                ((ToggleButton) child).setChecked(child.getId() == id);
            }
        }
        mUpdating = false;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
