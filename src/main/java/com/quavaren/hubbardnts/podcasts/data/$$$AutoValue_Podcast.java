/*
 * Holds the seven raw fields of a podcast as immutable values and supplies their accessors,
 * toString, equals and hashCode. None of the String fields is checked, so any of them may be null,
 * and equals and hashCode treat two nulls as matching. The Json annotations set the keys name,
 * title, artworkUrl and featured_image for the four accessors that carry them; id, taxonomy and
 * slug have no annotation.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.Json;

abstract class $$$AutoValue_Podcast extends Podcast {

  private final int id;

  private final String nameString;

  private final String titleString;

  private final String artworkUrlString;

  private final String featuredImageString;

  private final String taxonomy;

  private final String slug;

  /**
   * Stores each argument exactly as given with no null check, so nameString, artworkUrlString or
   * any other String field can be null here.
   */
  $$$AutoValue_Podcast(
      int id,
      String nameString,
      String titleString,
      String artworkUrlString,
      String featuredImageString,
      String taxonomy,
      String slug) {
    this.id = id;
    this.nameString = nameString;
    this.titleString = titleString;
    this.artworkUrlString = artworkUrlString;
    this.featuredImageString = featuredImageString;
    this.taxonomy = taxonomy;
    this.slug = slug;
  }

  @Override
  public int getId() {
    return id;
  }

  @Json(name = "name")
  @Override
  String getNameString() {
    return nameString;
  }

  @Json(name = "title")
  @Override
  String getTitleString() {
    return titleString;
  }

  @Json(name = "artworkUrl")
  @Override
  String getArtworkUrlString() {
    return artworkUrlString;
  }

  @Json(name = "featured_image")
  @Override
  String getFeaturedImageString() {
    return featuredImageString;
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
  public String toString() {
    return "Podcast{"
         + "id=" + id + ", "
         + "nameString=" + nameString + ", "
         + "titleString=" + titleString + ", "
         + "artworkUrlString=" + artworkUrlString + ", "
         + "featuredImageString=" + featuredImageString + ", "
         + "taxonomy=" + taxonomy + ", "
         + "slug=" + slug
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Podcast, not only this class, by reading the other object through its accessors;
    // each nullable field matches when both sides are null or when equals agrees.
    if (o instanceof Podcast) {
      Podcast that = (Podcast) o;
      return this.id == that.getId()
          && (this.nameString == null ? that.getNameString() == null : this.nameString.equals(that.getNameString()))
          && (this.titleString == null ? that.getTitleString() == null : this.titleString.equals(that.getTitleString()))
          && (this.artworkUrlString == null ? that.getArtworkUrlString() == null : this.artworkUrlString.equals(that.getArtworkUrlString()))
          && (this.featuredImageString == null ? that.getFeaturedImageString() == null : this.featuredImageString.equals(that.getFeaturedImageString()))
          && (this.taxonomy == null ? that.getTaxonomy() == null : this.taxonomy.equals(that.getTaxonomy()))
          && (this.slug == null ? that.getSlug() == null : this.slug.equals(that.getSlug()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, with null counting as 0. It uses exactly the fields that equals compares, so
    // equal podcasts get equal hashes. After the id step with id 5, for example, the running value
    // is 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (nameString == null) ? 0 : nameString.hashCode();
    h$ *= 1000003;
    h$ ^= (titleString == null) ? 0 : titleString.hashCode();
    h$ *= 1000003;
    h$ ^= (artworkUrlString == null) ? 0 : artworkUrlString.hashCode();
    h$ *= 1000003;
    h$ ^= (featuredImageString == null) ? 0 : featuredImageString.hashCode();
    h$ *= 1000003;
    h$ ^= (taxonomy == null) ? 0 : taxonomy.hashCode();
    h$ *= 1000003;
    h$ ^= (slug == null) ? 0 : slug.hashCode();
    return h$;
  }

}
