/*
 * Holds a podcast title, url and image as immutable non-null strings, with value-based equals,
 * hashCode and toString over those three fields.
 */
package com.quavaren.hubbardnts.data;

abstract class $$AutoValue_PodcastInfo extends PodcastInfo {

  private final String title;

  private final String url;

  private final String image;

  $$AutoValue_PodcastInfo(
      String title,
      String url,
      String image) {
    // All three fields are required. The first null found, checked in the order title, url, image,
    // is named in the NullPointerException message.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getImage() {
    return image;
  }

  @Override
  public String toString() {
    return "PodcastInfo{"
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PodcastInfo) {
      PodcastInfo that = (PodcastInfo) o;
      return (this.title.equals(that.getTitle()))
           && (this.url.equals(that.getUrl()))
           && (this.image.equals(that.getImage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, so field order affects the result. No
    // null guards are needed because construction rejects nulls.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    return h$;
  }

}
