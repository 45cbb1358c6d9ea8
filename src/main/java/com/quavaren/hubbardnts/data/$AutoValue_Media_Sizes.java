/*
 * Holds two Media values, mediumLarge and large, as final fields set once in the constructor with
 * no null check, so either may be null. Equality and hashing compare both fields null-safely
 * against any Media.Sizes through its getters, and the Moshi @Json name on getMediumLarge maps
 * that property to the medium_large key.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_Media_Sizes extends Media.Sizes {

  private final Media mediumLarge;

  private final Media large;

  $AutoValue_Media_Sizes(
      Media mediumLarge,
      Media large) {
    this.mediumLarge = mediumLarge;
    this.large = large;
  }

  @Json(name = "medium_large")
  @Override
  Media getMediumLarge() {
    return mediumLarge;
  }

  @Override
  Media getLarge() {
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
    if (o instanceof Media.Sizes) {
      Media.Sizes that = (Media.Sizes) o;
      return ((this.mediumLarge == null) ? (that.getMediumLarge() == null) : this.mediumLarge.equals(that.getMediumLarge()))
          && ((this.large == null) ? (that.getLarge() == null) : this.large.equals(that.getLarge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in that field's
    // hash, using 0 for null, so two objects with both fields null hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (mediumLarge == null) ? 0 : mediumLarge.hashCode();
    h$ *= 1000003;
    h$ ^= (large == null) ? 0 : large.hashCode();
    return h$;
  }

}
