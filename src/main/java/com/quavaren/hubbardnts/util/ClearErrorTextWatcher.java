package com.quavaren.hubbardnts.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Subclasses supply only clearError; the other callbacks do nothing.
 */
public abstract class ClearErrorTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // nothing here
    }

    /**
     * Clears the error once the text is not empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Emptying the field does not bring the error back; only non-empty text triggers
        // clearError.
        if (s.length() > 0) {
            clearError();
        }
    }

    protected abstract void clearError();

}
