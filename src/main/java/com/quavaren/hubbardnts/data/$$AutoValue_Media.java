/*
 * Holds a media item's source URL, which the constructor requires, and an optional details object,
 * with equality and hashing based on both values.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Media extends Media {

    private final String sourceUrl;
    private final Media.Details details;

    $$AutoValue_Media(
            String sourceUrl,
            Media.Details details) {
        if (sourceUrl == null) {
            throw new NullPointerException("Null sourceUrl");
        }
        this.sourceUrl = sourceUrl;
        // details is stored without a null check, so it may be null; equals and hashCode handle
        // that case.
        this.details = details;
    }

    /**
     * Moshi reads these properties from the snake_case keys "source_url" and "media_details"; both
     * getters are package-private.
     */
    @Override
    @Json(name = "source_url")
    String getSourceUrl() {
        return sourceUrl;
    }

    @Override
    @Json(name = "media_details")
    Media.Details getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "Media{"
                + "sourceUrl=" + sourceUrl + ", "
                + "details=" + details
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Media) {
            Media that = (Media) o;
            // sourceUrl is compared directly and details null-safely, so two items with the same
            // URL whose details are both null are equal.
            return this.sourceUrl.equals(that.getSourceUrl())
                    && (this.details == null ? that.getDetails() == null : this.details.equals(that.getDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= sourceUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (details == null) ? 0 : details.hashCode();
        return h$;
    }

}
