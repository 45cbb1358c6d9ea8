/*
 * Represents a contest entry as an immutable value read from JSON by Moshi, where the accessor
 * annotations map the keys "content" and "expiration" onto raw string fields. The constructor
 * decides which fields are required, and equals, hashCode and toString all cover the same eight
 * fields in the same order, so two contests are equal exactly when every field matches.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$$AutoValue_Contest extends Contest {

    private final int id;
    private final String title;
    private final String photo;
    private final String description;
    private final String contentString;
    private final String expirationString;
    private final String url;
    private final boolean featured;

    /**
     * title, description, expirationString and url must be non-null and throw a
     * NullPointerException naming the field otherwise; photo and contentString may be null; id and
     * featured are primitives and take any value, including zero and false.
     */
    $$$AutoValue_Contest(
            int id,
            String title,
            String photo,
            String description,
            String contentString,
            String expirationString,
            String url,
            boolean featured) {
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.photo = photo;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.contentString = contentString;
        if (expirationString == null) {
            throw new NullPointerException("Null expirationString");
        }
        this.expirationString = expirationString;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        this.featured = featured;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPhoto() {
        return photo;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Package-private, bound to the JSON key "content", and may return null.
     */
    @Override
    @Json(name = "content")
    String getContentString() {
        return contentString;
    }

    /**
     * Bound to the JSON key "expiration" and kept as a plain string, not a date.
     */
    @Override
    @Json(name = "expiration")
    String getExpirationString() {
        return expirationString;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isFeatured() {
        return featured;
    }

    @Override
    public String toString() {
        return "Contest{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "photo=" + photo + ", "
                + "description=" + description + ", "
                + "contentString=" + contentString + ", "
                + "expirationString=" + expirationString + ", "
                + "url=" + url + ", "
                + "featured=" + featured
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Contest, not only this class, and reads the other side through its getters;
        // nullable fields use a null-aware ternary, so two nulls count as equal.
        if (o instanceof Contest) {
            Contest that = (Contest) o;
            return (this.id == that.getId())
                    && (this.title.equals(that.getTitle()))
                    && (this.photo == null ? that.getPhoto() == null : this.photo.equals(that.getPhoto()))
                    && (this.description.equals(that.getDescription()))
                    && (this.contentString == null ? that.getContentString() == null : this.contentString.equals(that.getContentString()))
                    && (this.expirationString.equals(that.getExpirationString()))
                    && (this.url.equals(that.getUrl()))
                    && (this.featured == that.isFeatured());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        // A null photo contributes 0 to the hash, in line with equals treating two null photos as
        // equal.
        h$ ^= (photo == null) ? 0 : photo.hashCode();
        h$ *= 1000003;
        h$ ^= description.hashCode();
        h$ *= 1000003;
        h$ ^= (contentString == null) ? 0 : contentString.hashCode();
        h$ *= 1000003;
        h$ ^= expirationString.hashCode();
        h$ *= 1000003;
        h$ ^= url.hashCode();
        h$ *= 1000003;
        // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= featured ? 1231 : 1237;
        return h$;
    }

}
