/*
 * Immutable check request that pairs a reward id with a latitude and longitude, sent as reward_id,
 * lat and lng. The coordinates are boxed Doubles that must be non-null, and their range is not
 * checked.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_GeolocationRewardCheckRequest extends HubbardService.GeolocationRewardCheckRequest {

  private final int rewardId;

  private final Double lat;

  private final Double lng;

  $AutoValue_HubbardService_GeolocationRewardCheckRequest(
      int rewardId,
      Double lat,
      Double lng) {
    this.rewardId = rewardId;
    // A boxed Double can hold null, so null is rejected here.
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (lng == null) {
      throw new NullPointerException("Null lng");
    }
    this.lng = lng;
  }

  @Override
  @Json(name = "reward_id")
  public int getRewardId() {
    return rewardId;
  }

  @Override
  @Json(name = "lat")
  public Double getLat() {
    return lat;
  }

  @Override
  @Json(name = "lng")
  public Double getLng() {
    return lng;
  }

  @Override
  public String toString() {
    return "GeolocationRewardCheckRequest{"
        + "rewardId=" + rewardId + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.GeolocationRewardCheckRequest) {
      HubbardService.GeolocationRewardCheckRequest that = (HubbardService.GeolocationRewardCheckRequest) o;
      // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are not equal.
      return (this.rewardId == that.getRewardId())
           && (this.lat.equals(that.getLat()))
           && (this.lng.equals(that.getLng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardId;
    h$ *= 1000003;
    // Double.hashCode agrees with that equals, so 0.0 and -0.0 also hash differently.
    h$ ^= lat.hashCode();
    h$ *= 1000003;
    h$ ^= lng.hashCode();
    return h$;
  }

}
