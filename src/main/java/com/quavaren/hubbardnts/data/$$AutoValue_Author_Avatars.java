/*
 * Holds two avatar image URLs, both required to be non-null by the constructor, and compares and
 * hashes instances by those two values.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Author_Avatars extends Author.Avatars {

    private final String imageUrl96;
    private final String imageUrl48;

    $$AutoValue_Author_Avatars(
            String imageUrl96,
            String imageUrl48) {
        if (imageUrl96 == null) {
            throw new NullPointerException("Null imageUrl96");
        }
        this.imageUrl96 = imageUrl96;
        if (imageUrl48 == null) {
            throw new NullPointerException("Null imageUrl48");
        }
        this.imageUrl48 = imageUrl48;
    }

    /**
     * The JSON keys are the bare numbers "96" and "48"; these package-private getters map them to
     * named properties.
     */
    @Override
    @Json(name = "96")
    String getImageUrl96() {
        return imageUrl96;
    }

    @Override
    @Json(name = "48")
    String getImageUrl48() {
        return imageUrl48;
    }

    @Override
    public String toString() {
        return "Avatars{"
                + "imageUrl96=" + imageUrl96 + ", "
                + "imageUrl48=" + imageUrl48
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Author.Avatars) {
            Author.Avatars that = (Author.Avatars) o;
            // Neither field is ever null here, so equals is called directly; another Avatars that
            // returns null for one of them simply compares unequal.
            return this.imageUrl96.equals(that.getImageUrl96())
                    && this.imageUrl48.equals(that.getImageUrl48());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each URL's hash in turn, so swapping the two URLs
        // usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= imageUrl96.hashCode();
        h$ *= 1000003;
        h$ ^= imageUrl48.hashCode();
        return h$;
    }

}
