/*
 * Immutable value holding the platform, advertising id, type and device id sent to the service.
 * Every field must be non-null at construction. Equality and hashing cover all four strings, and
 * the advertising id is written to JSON under ad_id.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_AdIdParameters extends HubbardService.AdIdParameters {

  private final String platform;

  private final String adId;

  private final String type;

  private final String udid;

  $AutoValue_HubbardService_AdIdParameters(
      String platform,
      String adId,
      String type,
      String udid) {
    // Each null check runs before its field is set, so the first null argument in parameter order
    // is the one named in the NullPointerException message.
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (adId == null) {
      throw new NullPointerException("Null adId");
    }
    this.adId = adId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (udid == null) {
      throw new NullPointerException("Null udid");
    }
    this.udid = udid;
  }

  /**
   * The Moshi annotation below makes ad_id the JSON key for this property instead of adId.
   */
  @Override
  public String getPlatform() {
    return platform;
  }

  @Override
  @Json(name = "ad_id")
  public String getAdId() {
    return adId;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getUdid() {
    return udid;
  }

  @Override
  public String toString() {
    return "AdIdParameters{"
        + "platform=" + platform + ", "
        + "adId=" + adId + ", "
        + "type=" + type + ", "
        + "udid=" + udid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HubbardService.AdIdParameters through its getters, not just this class, so other
    // implementations with the same four values compare equal.
    if (o instanceof HubbardService.AdIdParameters) {
      HubbardService.AdIdParameters that = (HubbardService.AdIdParameters) o;
      return (this.platform.equals(that.getPlatform()))
           && (this.adId.equals(that.getAdId()))
           && (this.type.equals(that.getType()))
           && (this.udid.equals(that.getUdid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field in declaration order is mixed in by a multiply and then an xor.
    // The order of the fields changes the result, and int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= adId.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= udid.hashCode();
    return h$;
  }

}
