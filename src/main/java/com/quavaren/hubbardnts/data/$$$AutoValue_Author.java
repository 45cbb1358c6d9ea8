/*
 * Holds an author's name and avatar set as an immutable value, with Moshi's Json annotation
 * binding the avatars to the key "avatar_urls"; both fields are required, which lets equality and
 * hashing use them without null checks.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$$AutoValue_Author extends Author {

    private final String name;
    private final Avatars avatars;

    /**
     * A null argument fails fast with a NullPointerException naming the field, before any later
     * field is assigned.
     */
    $$$AutoValue_Author(
            String name,
            Avatars avatars) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (avatars == null) {
            throw new NullPointerException("Null avatars");
        }
        this.avatars = avatars;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @Json(name = "avatar_urls")
    Avatars getAvatars() {
        return avatars;
    }

    @Override
    public String toString() {
        return "Author{"
                + "name=" + name + ", "
                + "avatars=" + avatars
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Author) {
            Author that = (Author) o;
            return (this.name.equals(that.getName()))
                    && (this.avatars.equals(that.getAvatars()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field step multiplies by 1000003 and then XORs in that field's hash, so the result
        // is (1000003 ^ name hash) * 1000003 ^ avatars hash, with int overflow wrapping silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= avatars.hashCode();
        return h$;
    }

}
