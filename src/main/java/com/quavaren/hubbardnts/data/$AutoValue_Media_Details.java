/*
 * Holds a media item's sizes and image metadata as an immutable pair, and either field may be
 * null. Moshi reads imageMeta from the JSON member "image_meta". equals and hashCode treat null
 * fields as equal to null and hash them as 0.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_Media_Details extends Media.Details {

  private final Media.Sizes sizes;

  private final Media.ImageMeta imageMeta;

  $AutoValue_Media_Details(
      Media.Sizes sizes,
      Media.ImageMeta imageMeta) {
    this.sizes = sizes;
    this.imageMeta = imageMeta;
  }

  @Override
  Media.Sizes getSizes() {
    return sizes;
  }

  @Json(name = "image_meta")
  @Override
  Media.ImageMeta getImageMeta() {
    return imageMeta;
  }

  @Override
  public String toString() {
    return "Details{"
        + "sizes=" + sizes + ", "
        + "imageMeta=" + imageMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Media.Details) {
      Media.Details that = (Media.Details) o;
      // Each field compares null to null as equal before calling equals, so a Details with both
      // fields null equals another with both fields null.
      return (this.sizes == null ? that.getSizes() == null : this.sizes.equals(that.getSizes()))
          && (this.imageMeta == null ? that.getImageMeta() == null : this.imageMeta.equals(that.getImageMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sizes == null) ? 0 : sizes.hashCode();
    h$ *= 1000003;
    h$ ^= (imageMeta == null) ? 0 : imageMeta.hashCode();
    return h$;
  }

}
