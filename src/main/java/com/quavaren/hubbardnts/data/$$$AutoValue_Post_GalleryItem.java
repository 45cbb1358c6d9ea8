/*
 * Pairs a gallery caption, read from the JSON key "caption", with an optional image as an
 * immutable value; the caption is required and the image may be null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$$AutoValue_Post_GalleryItem extends Post.GalleryItem {

    private final String internalCaption;
    private final Post.Image image;

    /**
     * A null caption throws a NullPointerException naming internalCaption, while a null image is
     * stored as given.
     */
    $$$AutoValue_Post_GalleryItem(
            String internalCaption,
            Post.Image image) {
        if (internalCaption == null) {
            throw new NullPointerException("Null internalCaption");
        }
        this.internalCaption = internalCaption;
        this.image = image;
    }

    @Override
    @Json(name = "caption")
    public String getInternalCaption() {
        return internalCaption;
    }

    @Override
    public Post.Image getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "GalleryItem{"
                + "internalCaption=" + internalCaption + ", "
                + "image=" + image
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GalleryItem; the caption is compared directly because the constructor keeps
        // it non-null, and the image through a null-aware check.
        if (o instanceof Post.GalleryItem) {
            Post.GalleryItem that = (Post.GalleryItem) o;
            return (this.internalCaption.equals(that.getInternalCaption()))
                    && (this.image == null ? that.getImage() == null : this.image.equals(that.getImage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= internalCaption.hashCode();
        h$ *= 1000003;
        // A missing image adds 0, in line with equals treating two null images as equal.
        h$ ^= (image == null) ? 0 : image.hashCode();
        return h$;
    }

}
