/*
 * Immutable value holding a topic's taxonomy and slug, both required to be non-null at
 * construction. equals, hashCode and toString all derive from just those two strings, so two
 * instances built from the same pair are interchangeable as map keys or list entries.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_SubscribedTopic extends SubscribedTopic {

  private final String taxonomy;

  private final String slug;

  $AutoValue_SubscribedTopic(
      String taxonomy,
      String slug) {
    if (taxonomy == null) {
      throw new NullPointerException("Null taxonomy");
    }
    this.taxonomy = taxonomy;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
  }

  @Override
  public String taxonomy() {
    return taxonomy;
  }

  @Override
  public String slug() {
    return slug;
  }

  @Override
  public String toString() {
    return "SubscribedTopic{"
        + "taxonomy=" + taxonomy + ", "
        + "slug=" + slug
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscribedTopic) {
      SubscribedTopic that = (SubscribedTopic) o;
      // Reads the other object through its accessors, so any SubscribedTopic with the same pair
      // compares equal.
      return (this.taxonomy.equals(that.taxonomy()))
           && (this.slug.equals(that.slug()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taxonomy.hashCode();
    h$ *= 1000003;
    h$ ^= slug.hashCode();
    return h$;
  }

}
