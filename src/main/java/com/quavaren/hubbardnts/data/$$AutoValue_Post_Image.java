/*
 * Holds an image's caption, description, optional url and sizes as immutable fields, with equals,
 * hashCode and toString based on all four.
 */
package com.quavaren.hubbardnts.data;

abstract class $$AutoValue_Post_Image extends Post.Image {

  private final String caption;

  private final String description;

  private final String url;

  private final Post.Sizes sizes;

  $$AutoValue_Post_Image(
      String caption,
      String description,
      String url,
      Post.Sizes sizes) {
    // caption, description and sizes must be non-null. url alone may be null, which is why only
    // url gets null-aware handling in equals and hashCode.
    if (caption == null) {
      throw new NullPointerException("Null caption");
    }
    this.caption = caption;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.url = url;
    if (sizes == null) {
      throw new NullPointerException("Null sizes");
    }
    this.sizes = sizes;
  }

  @Override
  public String getCaption() {
    return caption;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public Post.Sizes getSizes() {
    return sizes;
  }

  @Override
  public String toString() {
    return "Image{"
        + "caption=" + caption + ", "
        + "description=" + description + ", "
        + "url=" + url + ", "
        + "sizes=" + sizes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Post.Image and compares through its getters. sizes is compared with Post.Sizes
    // equals, so two images whose distinct Sizes objects are equal are themselves equal.
    if (o instanceof Post.Image) {
      Post.Image that = (Post.Image) o;
      return (this.caption.equals(that.getCaption()))
           && (this.description.equals(that.getDescription()))
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
           && (this.sizes.equals(that.getSizes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, when url is null the third step XORs in 0, so the result depends only on the
    // other three hashes and their order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= caption.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= sizes.hashCode();
    return h$;
  }

}
