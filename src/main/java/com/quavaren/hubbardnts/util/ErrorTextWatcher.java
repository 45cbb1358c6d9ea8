/*
 * Clears the error shown on the TextInputLayout wrapping an EditText once the user types. The
 * layout is looked up once at construction; if none is found, the watcher does nothing.
 */
package com.quavaren.hubbardnts.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorTextWatcher implements TextWatcher {

    private final TextInputLayout _textInputLayout;
    private final boolean _checkEmailAddress;

    /**
     * Removes error text when user types something
     */
    public ErrorTextWatcher(EditText editText, boolean checkEmailAddress) {
        _textInputLayout = TextInputLayoutHelper.getTextInputLayout(editText);
        _checkEmailAddress = checkEmailAddress;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // nothing here
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (_textInputLayout != null) {
            // Acts only while an error is enabled and the text is non-empty; disabling the error
            // means later edits skip this until it is enabled again.
            if (_textInputLayout.isErrorEnabled() && s.length() > 0) {
                if (_checkEmailAddress) {
                    // In email mode the error stays until the whole text matches the platform
                    // email pattern, so a partial address leaves it showing.
                    if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                        _textInputLayout.setError(null);
                        _textInputLayout.setErrorEnabled(false);
                    }
                } else {
                    _textInputLayout.setError(null);
                    _textInputLayout.setErrorEnabled(false);
                }
            }
        }
    }
}
