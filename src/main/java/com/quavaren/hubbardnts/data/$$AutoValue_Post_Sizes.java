/*
 * Holds two optional image URL strings, medium-large and large, with value-based equals, hashCode
 * and toString. mediumLarge maps to the JSON key medium_large.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Post_Sizes extends Post.Sizes {

  private final String mediumLarge;

  private final String large;

  $$AutoValue_Post_Sizes(
      String mediumLarge,
      String large) {
    // Neither field is checked, so both may be null. An instance with both fields null equals any
    // other such Sizes.
    this.mediumLarge = mediumLarge;
    this.large = large;
  }

  @Json(name = "medium_large")
  @Override
  public String getMediumLarge() {
    return mediumLarge;
  }

  @Override
  public String getLarge() {
    return large;
  }

  @Override
  public String toString() {
    return "Sizes{"
        + "mediumLarge=" + mediumLarge + ", "
        + "large=" + large
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Post.Sizes) {
      Post.Sizes that = (Post.Sizes) o;
      return ((this.mediumLarge == null) ? (that.getMediumLarge() == null) : this.mediumLarge.equals(that.getMediumLarge()))
           && ((this.large == null) ? (that.getLarge() == null) : this.large.equals(that.getLarge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 to the hash, which agrees with equals treating two nulls as
    // equal.
    h$ ^= (mediumLarge == null) ? 0 : mediumLarge.hashCode();
    h$ *= 1000003;
    h$ ^= (large == null) ? 0 : large.hashCode();
    return h$;
  }

}
