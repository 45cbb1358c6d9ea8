/*
 * Holds the eight stored values of a podcast post episode and supplies accessors, toString, equals
 * and hashCode. The constructor decides which values are required: dateGmt, link, renderedTitle
 * and meta must be non-null, while renderedContent, renderedExcerpt and downloadDate may be null.
 * equals and hashCode depend on that split, calling methods directly on the required fields and
 * guarding only the optional ones.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_PodcastPostEpisode extends PodcastPostEpisode {

  private final int id;

  private final String dateGmt;

  private final String link;

  private final RenderedText renderedTitle;

  private final RenderedText renderedContent;

  private final RenderedText renderedExcerpt;

  private final Meta meta;

  /**
   * This is a boxed Long rather than a long, so it can hold null, and the constructor does not
   * check it.
   */
  private final Long downloadDate;

  $$AutoValue_PodcastPostEpisode(
      int id,
      String dateGmt,
      String link,
      PodcastPostEpisode.RenderedText renderedTitle,
      PodcastPostEpisode.RenderedText renderedContent,
      PodcastPostEpisode.RenderedText renderedExcerpt,
      PodcastPostEpisode.Meta meta,
      Long downloadDate) {
    this.id = id;
    // Each required value is checked before it is assigned. A null in any of them throws
    // NullPointerException naming that field, and no instance is produced.
    if (dateGmt == null) {
      throw new NullPointerException("Null dateGmt");
    }
    this.dateGmt = dateGmt;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (renderedTitle == null) {
      throw new NullPointerException("Null renderedTitle");
    }
    this.renderedTitle = renderedTitle;
    // Unlike renderedTitle, content and excerpt are stored without a check, so they may be null.
    this.renderedContent = renderedContent;
    this.renderedExcerpt = renderedExcerpt;
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
    this.downloadDate = downloadDate;
  }

  @Override
  public int getId() {
    return id;
  }

  @Json(name = "date_gmt")
  @Override
  public String getDateGmt() {
    return dateGmt;
  }

  @Override
  public String getLink() {
    return link;
  }

  @Json(name = "title")
  @Override
  PodcastPostEpisode.RenderedText getRenderedTitle() {
    return renderedTitle;
  }

  @Json(name = "content")
  @Override
  PodcastPostEpisode.RenderedText getRenderedContent() {
    return renderedContent;
  }

  @Json(name = "excerpt")
  @Override
  PodcastPostEpisode.RenderedText getRenderedExcerpt() {
    return renderedExcerpt;
  }

  @Override
  PodcastPostEpisode.Meta getMeta() {
    return meta;
  }

  @Override
  public Long getDownloadDate() {
    return downloadDate;
  }

  @Override
  public String toString() {
    return "PodcastPostEpisode{"
         + "id=" + id + ", "
         + "dateGmt=" + dateGmt + ", "
         + "link=" + link + ", "
         + "renderedTitle=" + renderedTitle + ", "
         + "renderedContent=" + renderedContent + ", "
         + "renderedExcerpt=" + renderedExcerpt + ", "
         + "meta=" + meta + ", "
         + "downloadDate=" + downloadDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PodcastPostEpisode) {
      PodcastPostEpisode that = (PodcastPostEpisode) o;
      // The required fields are dereferenced without null checks because the constructor
      // guarantees they are set. The other object is read through its accessors, so it may be any
      // PodcastPostEpisode.
      return this.id == that.getId()
          && this.dateGmt.equals(that.getDateGmt())
          && this.link.equals(that.getLink())
          && this.renderedTitle.equals(that.getRenderedTitle())
          && (this.renderedContent == null ? that.getRenderedContent() == null : this.renderedContent.equals(that.getRenderedContent()))
          && (this.renderedExcerpt == null ? that.getRenderedExcerpt() == null : this.renderedExcerpt.equals(that.getRenderedExcerpt()))
          && this.meta.equals(that.getMeta())
          && (this.downloadDate == null ? that.getDownloadDate() == null : this.downloadDate.equals(that.getDownloadDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields that equals compares, using the multiply-by-1000003-then-XOR step
    // for each. Only the optional fields map null to 0; the required ones call hashCode directly.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= dateGmt.hashCode();
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= renderedTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (renderedContent == null) ? 0 : renderedContent.hashCode();
    h$ *= 1000003;
    h$ ^= (renderedExcerpt == null) ? 0 : renderedExcerpt.hashCode();
    h$ *= 1000003;
    h$ ^= meta.hashCode();
    h$ *= 1000003;
    h$ ^= (downloadDate == null) ? 0 : downloadDate.hashCode();
    return h$;
  }

}
