/*
 * Represents a feed episode as an immutable value bound from XML by TikXml, where the annotations
 * on each accessor say which element or attribute fills the field. Title, publication date,
 * description and enclosure are required by the constructor, while image and download date may be
 * null; equals and hashCode compare all six fields and treat two nulls as equal.
 */
package com.quavaren.hubbardnts.data;

import com.quavaren.hubbardnts.widget.binding.CleanHtmlConverter;
import com.tickaroo.tikxml.annotation.Attribute;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;

abstract class $$$AutoValue_Episode extends Episode {

    private final String internalTitle;
    private final String pubDate;
    private final String description;
    private final String image;
    private final String enclosure;
    private final Long downloadDate;

    /**
     * A null for any required argument throws a NullPointerException naming it; image and
     * downloadDate are stored as given, null included.
     */
    $$$AutoValue_Episode(
            String internalTitle,
            String pubDate,
            String description,
            String image,
            String enclosure,
            Long downloadDate) {
        if (internalTitle == null) {
            throw new NullPointerException("Null internalTitle");
        }
        this.internalTitle = internalTitle;
        if (pubDate == null) {
            throw new NullPointerException("Null pubDate");
        }
        this.pubDate = pubDate;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.image = image;
        if (enclosure == null) {
            throw new NullPointerException("Null enclosure");
        }
        this.enclosure = enclosure;
        this.downloadDate = downloadDate;
    }

    /**
     * Filled from the child element named title rather than one matching the accessor name.
     */
    @PropertyElement(name = "title")
    @Override
    String internalTitle() {
        return internalTitle;
    }

    @PropertyElement
    @Override
    public String pubDate() {
        return pubDate;
    }

    @PropertyElement
    @Override
    public String description() {
        return description;
    }

    /**
     * Filled from the href attribute of the itunes:image child element, and allowed to be null.
     */
    @Attribute(name = "href")
    @Path("itunes:image")
    @Override
    public String image() {
        return image;
    }

    /**
     * Filled from the url attribute of the enclosure element after it passes through
     * CleanHtmlConverter.
     */
    @Attribute(name = "url", converter = CleanHtmlConverter.class)
    @Path("enclosure")
    @Override
    public String enclosure() {
        return enclosure;
    }

    /**
     * A namespaced element held as a boxed Long, so it can be null, which the constructor accepts,
     * as distinct from zero.
     */
    @PropertyElement(name = "quavaren:downloadDate")
    @Override
    public Long downloadDate() {
        return downloadDate;
    }

    @Override
    public String toString() {
        return "Episode{"
                + "internalTitle=" + internalTitle + ", "
                + "pubDate=" + pubDate + ", "
                + "description=" + description + ", "
                + "image=" + image + ", "
                + "enclosure=" + enclosure + ", "
                + "downloadDate=" + downloadDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Episode through its accessors; downloadDate uses Long.equals, so
        // equal values in different boxes still match.
        if (o instanceof Episode) {
            Episode that = (Episode) o;
            return (this.internalTitle.equals(that.internalTitle()))
                    && (this.pubDate.equals(that.pubDate()))
                    && (this.description.equals(that.description()))
                    && (this.image == null ? that.image() == null : this.image.equals(that.image()))
                    && (this.enclosure.equals(that.enclosure()))
                    && (this.downloadDate == null ? that.downloadDate() == null : this.downloadDate.equals(that.downloadDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= internalTitle.hashCode();
        h$ *= 1000003;
        h$ ^= pubDate.hashCode();
        h$ *= 1000003;
        h$ ^= description.hashCode();
        h$ *= 1000003;
        h$ ^= (image == null) ? 0 : image.hashCode();
        h$ *= 1000003;
        h$ ^= enclosure.hashCode();
        h$ *= 1000003;
        // A null downloadDate hashes to 0; otherwise Long.hashCode folds the high and low 32 bits
        // together.
        h$ ^= (downloadDate == null) ? 0 : downloadDate.hashCode();
        return h$;
    }

}
