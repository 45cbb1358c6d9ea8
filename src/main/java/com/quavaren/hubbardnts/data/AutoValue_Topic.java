/*
 * Immutable value holding a topic's name, taxonomy, slug and image, all of which the constructor
 * requires to be non-null. The getters return the stored fields, and equals, hashCode and toString
 * each use those same four fields in the same order.
 */
package com.quavaren.hubbardnts.data;

final class AutoValue_Topic extends Topic {

  private final String name;
  private final String taxonomy;
  private final String slug;
  private final String image;

  AutoValue_Topic(
      String name,
      String taxonomy,
      String slug,
      String image) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one; for example, null slug and null image give "Null slug".
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (taxonomy == null) {
      throw new NullPointerException("Null taxonomy");
    }
    this.taxonomy = taxonomy;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getTaxonomy() {
    return taxonomy;
  }

  @Override
  public String getSlug() {
    return slug;
  }

  @Override
  public String getImage() {
    return image;
  }

  @Override
  public String toString() {
    return "Topic{"
        + "name=" + name + ", "
        + "taxonomy=" + taxonomy + ", "
        + "slug=" + slug + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Topic, not only this class, and compares through its getters.
    if (o instanceof Topic) {
      Topic that = (Topic) o;
      return this.name.equals(that.getName())
          && this.taxonomy.equals(that.getTaxonomy())
          && this.slug.equals(that.getSlug())
          && this.image.equals(that.getImage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by 1000003 before each field's hash is XORed in. Because of
    // this, swapping two field values changes the result, and int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= taxonomy.hashCode();
    h$ *= 1000003;
    h$ ^= slug.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    return h$;
  }
}
