// Stand-in for a third-party toggle-button widget library that no registry serves (its classes
// live in the androidx.appcompat.widget package but are not part of AppCompat): written from its
// callers. A checkable button meant to sit in a ToggleGroup. A click checks it; it is unchecked
// only by its group when another button is checked. The checked state is exposed as
// state_checked, so a background selector can show it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleButton extends AppCompatButton {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /** Told of every change of the checked state; set by the enclosing ToggleGroup. */
    interface OnCheckedChangeListener {
        void onCheckedChanged(ToggleButton button, boolean isChecked);
    }

    private boolean mChecked;
    private OnCheckedChangeListener mGroupListener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
            if (mGroupListener != null) {
                mGroupListener.onCheckedChanged(this, checked);
            }
        }
    }

    /** Checks the button; a checked button stays checked, as in a single-choice group. */
    @Override
    public boolean performClick() {
        setChecked(true);
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        mGroupListener = listener;
    }
}
