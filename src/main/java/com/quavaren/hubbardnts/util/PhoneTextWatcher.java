/*
 * Reformats the field as (XXX) XXX-XXXX on every change, padding missing digits with spaces and
 * dropping any past the tenth, then places the cursor after the last typed digit.
 */
package com.quavaren.hubbardnts.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Phone TextWatcher to add phone number "masking" while user types.
 */
public class PhoneTextWatcher implements TextWatcher {

    private final EditText _editText;
    /**
     * Holds the last text this watcher set; the change caused by its own setText equals it and is
     * skipped, which stops the recursion.
     */
    private String current = "";
    private static final String FILL_STRING = "          ";


    public PhoneTextWatcher(EditText editText) {
        _editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(current)) {
            String cleanString = s.toString().replaceAll("[^\\d]", "");
            String oldString = current.replaceAll("[^\\d]", "");

            // The cursor goes after the digits plus the punctuation before them: 7 digits give 11,
            // the end of "(123) 456-7". Unchanged digits mean punctuation was deleted, so the
            // cursor steps back one, or from 6 to 4, just after the third digit.
            int position = cleanString.length() > 5 ? cleanString.length() + 4 : cleanString.length() > 2 ? cleanString.length() + 3 : cleanString.length() + 1;
            if (cleanString.equals(oldString))
                position = position != 6 ? position - 1 : 4;

            String formatted = "";
            if (cleanString.length() == 0) {
                position = 0;
            } else {
                if (cleanString.length() < 10) cleanString += FILL_STRING.substring(cleanString.length());
                formatted = String.format("(%s) %s-%s",
                        cleanString.substring(0, 3),
                        cleanString.substring(3, 6),
                        cleanString.substring(6, 10));
                position = position < 1 ? 1 : position;
            }

            current = formatted;
            _editText.setText(current);
            _editText.setSelection(position >= current.length() ? current.length() : position);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
