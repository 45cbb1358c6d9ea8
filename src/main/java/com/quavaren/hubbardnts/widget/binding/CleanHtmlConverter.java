/*
 * TikXml converter that reads a value as HTML and keeps only its plain text; writing returns the
 * value unchanged.
 */
package com.quavaren.hubbardnts.widget.binding;

import com.quavaren.compat.HtmlCompat;
import com.tickaroo.tikxml.TypeConverter;

public class CleanHtmlConverter implements TypeConverter<String> {
    @Override
    public String read(String value) throws Exception {
        return HtmlCompat.fromHtml(value).toString();
    }

    @Override
    public String write(String value) throws Exception {
        return value;
    }
}
