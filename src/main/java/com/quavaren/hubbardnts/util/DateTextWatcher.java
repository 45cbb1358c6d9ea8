/*
 * Reformats an EditText into a MM/DD/YYYY date as the user types, filling empty slots with spaces
 * and clamping a complete date into range. All work happens in onTextChanged, which strips
 * non-digits, rebuilds the text, writes it back and places the cursor; current remembers the last
 * text written so the change event caused by that write is ignored.
 */
package com.quavaren.hubbardnts.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Locale;

public class DateTextWatcher implements TextWatcher {
    private String current = "";
    /**
     * Reused on every change; day, month and year are set before asking for the month's length.
     */
    private Calendar cal = Calendar.getInstance();
    private static final String FILL_STRING = "        ";
    private final EditText _editText;

    public DateTextWatcher(EditText editText) {
        _editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(current)) {
            String clean = s.toString().replaceAll("[^\\d]", "");
            String cleanC = current.replaceAll("[^\\d]", "");

            int cl = clean.length();
            // The cursor goes after the digits plus one per slash passed: three digits give 4,
            // placing it after the 3 in "12/3 /    ".
            int sel = cl;
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }
            //Fix for pressing delete next to a forward slash
            if (clean.equals(cleanC)) sel--;

            if (clean.length() == 0) {
                // no digits left: clear the field
                sel = 0;
            } else {
                if (clean.length() < 8) {
                    // Padding to eight characters lets the slash layout below always cut at 2, 4
                    // and 8.
                    clean = clean + FILL_STRING.substring(clean.length());
                } else {
                    // Digits past the eighth are dropped, since only the first eight are read.
                    int month = Integer.parseInt(clean.substring(0, 2));
                    int day = Integer.parseInt(clean.substring(2, 4));
                    int year = Integer.parseInt(clean.substring(4, 8));

                    // Month is kept within 1–12 and year kept within 1900–2100. Year is set before the
                    // day cap so leap years count.
                    month = month < 1 ? 1 : (month > 12 ? 12 : month);
                    // Setting the date to 1 first keeps a leftover day such as 31 from rolling the
                    // chosen month over into the next when fields are recomputed.
                    cal.set(Calendar.DATE, 1);
                    cal.set(Calendar.MONTH, month - 1);
                    year = year < 1900 ? 1900 : (year > 2100 ? 2100 : year);
                    cal.set(Calendar.YEAR, year);

                    // Example: 13322024 becomes month 12 and day 32 capped to 31, giving
                    // 12/31/2024.
                    day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;

                    clean = String.format(Locale.US, "%02d%02d%04d", month, day, year);
                }

                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                sel = sel < 0 ? 0 : sel;
            }

            // current is set before setText because setText calls this method again, and the
            // equality check at the top then stops that call.
            current = clean;
            _editText.setText(current);
            _editText.setSelection(sel < current.length() ? sel : current.length());
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
