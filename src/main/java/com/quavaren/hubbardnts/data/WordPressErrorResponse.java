/*
 * Decodes the code and message of a WordPress REST error body, and recognises the code for an
 * invalid page number.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class WordPressErrorResponse {
    private static final String CODE_INVALID_PAGE_NUMBER = "rest_post_invalid_page_number";

    public abstract String getCode();
    public abstract String getMessage();

    /**
     * The constant is on the left, so a null code returns false rather than throwing.
     */
    public boolean isInvalidPageNumber() {
        return CODE_INVALID_PAGE_NUMBER.equals(getCode());
    }

    public static JsonAdapter<WordPressErrorResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_WordPressErrorResponse.MoshiJsonAdapter(moshi);
    }
}
