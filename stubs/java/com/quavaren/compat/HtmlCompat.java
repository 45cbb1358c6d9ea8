// Stand-in for the com.quavaren.compat library, which no registry serves: a small working
// replacement with only the member the app calls, written from its callers. fromHtml turns an
// HTML fragment (titles, names, excerpts, captions) into styled text with entities decoded.
package com.quavaren.compat;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

public final class HtmlCompat {

    private HtmlCompat() {
    }

    /**
     * Parses the HTML the legacy way (block elements separated by blank lines). A null source
     * gives empty text, since data-binding expressions pass fields that may be unset.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        if (source == null) {
            return new SpannedString("");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
