/*
 * Holds an author's name and a loosely typed image list as an immutable value in which both fields
 * are optional; nothing is checked at construction, so equals and hashCode guard every field
 * against null.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $$$AutoValue_Post_AuthorDetail extends Post.AuthorDetail {

    private final String name;
    private final List<Object> image;

    $$$AutoValue_Post_AuthorDetail(
            String name,
            List<Object> image) {
        this.name = name;
        this.image = image;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Package-private and typed List<Object>, so elements are compared only through their own
     * equals.
     */
    @Override
    List<Object> getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "AuthorDetail{"
                + "name=" + name + ", "
                + "image=" + image
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Post.AuthorDetail) {
            Post.AuthorDetail that = (Post.AuthorDetail) o;
            return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                    && (this.image == null ? that.getImage() == null : this.image.equals(that.getImage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null name or image list contributes 0, so a detail with both fields null hashes to
        // 1000003 * 1000003 wrapped to int, which is -721379959.
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (image == null) ? 0 : image.hashCode();
        return h$;
    }

}
