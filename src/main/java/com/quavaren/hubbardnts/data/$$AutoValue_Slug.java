/*
 * Immutable record of an int id and three required strings, taxonomy, slug and encodedName. equals
 * and hashCode use all four fields. getEncodedName is the only package-private getter, and @Json
 * maps it to the key "name".
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Slug extends Slug {

  /**
   * Primitive, so it needs no null check. In hashCode its raw value is used as its own hash.
   */
  private final int id;

  private final String taxonomy;

  private final String slug;

  private final String encodedName;

  $$AutoValue_Slug(
      int id,
      String taxonomy,
      String slug,
      String encodedName) {
    this.id = id;
    if (taxonomy == null) {
      throw new NullPointerException("Null taxonomy");
    }
    this.taxonomy = taxonomy;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
    if (encodedName == null) {
      throw new NullPointerException("Null encodedName");
    }
    this.encodedName = encodedName;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getTaxonomy() {
    return taxonomy;
  }

  @Override
  public String getSlug() {
    return slug;
  }

  /**
   * Package-private, so only code in this package can read the raw stored name.
   */
  @Json(name = "name")
  @Override
  String getEncodedName() {
    return encodedName;
  }

  @Override
  public String toString() {
    return "Slug{"
        + "id=" + id + ", "
        + "taxonomy=" + taxonomy + ", "
        + "slug=" + slug + ", "
        + "encodedName=" + encodedName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Slug) {
      Slug that = (Slug) o;
      // id is compared by value first, then the three strings, which are all non-null by
      // construction.
      return this.id == that.getId()
           && this.taxonomy.equals(that.getTaxonomy())
           && this.slug.equals(that.getSlug())
           && this.encodedName.equals(that.getEncodedName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Example: for id 5 the step gives 1000003 ^ 5 = 1000006, since only the low bits 011 and 101
    // combine to 110.
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.taxonomy.hashCode();
    h$ *= 1000003;
    h$ ^= this.slug.hashCode();
    h$ *= 1000003;
    h$ ^= this.encodedName.hashCode();
    return h$;
  }

}
