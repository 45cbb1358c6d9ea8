/*
 * Represents a post read from JSON by Moshi, with the accessor annotations mapping snake_case keys
 * such as "date_gmt", "featured_media" and "custom_gallery" onto the fields. Only the date, link,
 * title and content are required at construction; every other reference field may be null, and the
 * int ids take any value passed, zero included. Equality and hashing cover all fifteen fields in
 * declaration order, so a change to any field, including the nested gallery list or author detail,
 * makes equals return false.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_Post extends Post {

    private final int id;
    private final String dateGmt;
    private final String link;
    private final String type;
    private final RenderedText renderedTitle;
    private final RenderedText renderedContent;
    private final RenderedText renderedExcerpt;
    private final int authorId;
    private final int mediaId;
    private final String format;
    /**
     * Stored as the caller's list reference with no copy, so later changes to that list also
     * change this post's equals and hashCode results.
     */
    private final List<GalleryItem> customGallery;
    private final Redirection redirection;
    private final String dfpPostHead;
    private final String imageCredit;
    private final AuthorDetail authorDetail;

    /**
     * dateGmt, link, renderedTitle and renderedContent throw a NullPointerException naming the
     * field when null; the other eleven arguments are stored unchecked.
     */
    $$$AutoValue_Post(
            int id,
            String dateGmt,
            String link,
            String type,
            RenderedText renderedTitle,
            RenderedText renderedContent,
            RenderedText renderedExcerpt,
            int authorId,
            int mediaId,
            String format,
            List<GalleryItem> customGallery,
            Redirection redirection,
            String dfpPostHead,
            String imageCredit,
            AuthorDetail authorDetail) {
        this.id = id;
        if (dateGmt == null) {
            throw new NullPointerException("Null dateGmt");
        }
        this.dateGmt = dateGmt;
        if (link == null) {
            throw new NullPointerException("Null link");
        }
        this.link = link;
        this.type = type;
        if (renderedTitle == null) {
            throw new NullPointerException("Null renderedTitle");
        }
        this.renderedTitle = renderedTitle;
        if (renderedContent == null) {
            throw new NullPointerException("Null renderedContent");
        }
        this.renderedContent = renderedContent;
        this.renderedExcerpt = renderedExcerpt;
        this.authorId = authorId;
        this.mediaId = mediaId;
        this.format = format;
        this.customGallery = customGallery;
        this.redirection = redirection;
        this.dfpPostHead = dfpPostHead;
        this.imageCredit = imageCredit;
        this.authorDetail = authorDetail;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * The GMT date is kept as the raw required string from "date_gmt".
     */
    @Override
    @Json(name = "date_gmt")
    public String getDateGmt() {
        return dateGmt;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Title, content and excerpt arrive as nested objects under the keys "title", "content" and
     * "excerpt", not as plain strings.
     */
    @Override
    @Json(name = "title")
    public RenderedText getRenderedTitle() {
        return renderedTitle;
    }

    @Override
    @Json(name = "content")
    public RenderedText getRenderedContent() {
        return renderedContent;
    }

    @Override
    @Json(name = "excerpt")
    public RenderedText getRenderedExcerpt() {
        return renderedExcerpt;
    }

    /**
     * The JSON key "author" carries a numeric id here, while the name and image arrive separately
     * through "author_detail".
     */
    @Override
    @Json(name = "author")
    public int getAuthorId() {
        return authorId;
    }

    /**
     * The key "featured_media" holds a media id as an int; it is compared with == and mixed into
     * the hash directly.
     */
    @Override
    @Json(name = "featured_media")
    public int getMediaId() {
        return mediaId;
    }

    @Override
    public String getFormat() {
        return format;
    }

    /**
     * Gallery items come from "custom_gallery"; a null list and an empty list are different values
     * for equals.
     */
    @Override
    @Json(name = "custom_gallery")
    public List<GalleryItem> getCustomGallery() {
        return customGallery;
    }

    @Override
    public Redirection getRedirection() {
        return redirection;
    }

    @Override
    @Json(name = "dfp_post_head")
    public String getDfpPostHead() {
        return dfpPostHead;
    }

    @Override
    @Json(name = "image_credit")
    public String getImageCredit() {
        return imageCredit;
    }

    @Override
    @Json(name = "author_detail")
    public AuthorDetail getAuthorDetail() {
        return authorDetail;
    }

    /**
     * Lists every field, nested values through their own toString, and prints null fields as
     * "null".
     */
    @Override
    public String toString() {
        return "Post{"
                + "id=" + id + ", "
                + "dateGmt=" + dateGmt + ", "
                + "link=" + link + ", "
                + "type=" + type + ", "
                + "renderedTitle=" + renderedTitle + ", "
                + "renderedContent=" + renderedContent + ", "
                + "renderedExcerpt=" + renderedExcerpt + ", "
                + "authorId=" + authorId + ", "
                + "mediaId=" + mediaId + ", "
                + "format=" + format + ", "
                + "customGallery=" + customGallery + ", "
                + "redirection=" + redirection + ", "
                + "dfpPostHead=" + dfpPostHead + ", "
                + "imageCredit=" + imageCredit + ", "
                + "authorDetail=" + authorDetail
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Post and reads it through getters; each nullable field is compared with a
        // null-aware ternary, and the chain stops at the first mismatch.
        if (o instanceof Post) {
            Post that = (Post) o;
            return (this.id == that.getId())
                    && (this.dateGmt.equals(that.getDateGmt()))
                    && (this.link.equals(that.getLink()))
                    && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
                    && (this.renderedTitle.equals(that.getRenderedTitle()))
                    && (this.renderedContent.equals(that.getRenderedContent()))
                    && (this.renderedExcerpt == null ? that.getRenderedExcerpt() == null : this.renderedExcerpt.equals(that.getRenderedExcerpt()))
                    && (this.authorId == that.getAuthorId())
                    && (this.mediaId == that.getMediaId())
                    && (this.format == null ? that.getFormat() == null : this.format.equals(that.getFormat()))
                    && (this.customGallery == null ? that.getCustomGallery() == null : this.customGallery.equals(that.getCustomGallery()))
                    && (this.redirection == null ? that.getRedirection() == null : this.redirection.equals(that.getRedirection()))
                    && (this.dfpPostHead == null ? that.getDfpPostHead() == null : this.dfpPostHead.equals(that.getDfpPostHead()))
                    && (this.imageCredit == null ? that.getImageCredit() == null : this.imageCredit.equals(that.getImageCredit()))
                    && (this.authorDetail == null ? that.getAuthorDetail() == null : this.authorDetail.equals(that.getAuthorDetail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, the running value is multiplied by 1000003 and then the field's hash is
        // XORed in, with int overflow wrapping silently; with id 5, for example, the first step
        // gives 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        // An int field is XORed in directly as its own hash.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= dateGmt.hashCode();
        h$ *= 1000003;
        h$ ^= link.hashCode();
        h$ *= 1000003;
        // Null optional fields contribute 0, in line with equals treating two nulls as equal.
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= renderedTitle.hashCode();
        h$ *= 1000003;
        h$ ^= renderedContent.hashCode();
        h$ *= 1000003;
        h$ ^= (renderedExcerpt == null) ? 0 : renderedExcerpt.hashCode();
        h$ *= 1000003;
        h$ ^= authorId;
        h$ *= 1000003;
        h$ ^= mediaId;
        h$ *= 1000003;
        h$ ^= (format == null) ? 0 : format.hashCode();
        h$ *= 1000003;
        h$ ^= (customGallery == null) ? 0 : customGallery.hashCode();
        h$ *= 1000003;
        h$ ^= (redirection == null) ? 0 : redirection.hashCode();
        h$ *= 1000003;
        h$ ^= (dfpPostHead == null) ? 0 : dfpPostHead.hashCode();
        h$ *= 1000003;
        h$ ^= (imageCredit == null) ? 0 : imageCredit.hashCode();
        h$ *= 1000003;
        h$ ^= (authorDetail == null) ? 0 : authorDetail.hashCode();
        return h$;
    }

}
