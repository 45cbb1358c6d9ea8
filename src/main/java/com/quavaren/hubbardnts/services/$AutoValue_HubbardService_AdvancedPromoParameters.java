/*
 * Immutable reward id, promo code and date-time string, with the code written to JSON as promocode
 * and the id as reward_id. Both strings must be non-null. The date-time is kept as plain text and
 * is not parsed or checked here.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_AdvancedPromoParameters extends HubbardService.AdvancedPromoParameters {

  private final int rewardId;

  private final String promoCode;

  private final String dateTime;

  $AutoValue_HubbardService_AdvancedPromoParameters(
      int rewardId,
      String promoCode,
      String dateTime) {
    this.rewardId = rewardId;
    // rewardId is a primitive and can't be null, so only the two strings are checked. A null in
    // either throws before the object exists.
    if (promoCode == null) {
      throw new NullPointerException("Null promoCode");
    }
    this.promoCode = promoCode;
    if (dateTime == null) {
      throw new NullPointerException("Null dateTime");
    }
    this.dateTime = dateTime;
  }

  @Override
  @Json(name = "reward_id")
  public int getRewardId() {
    return rewardId;
  }

  @Override
  @Json(name = "promocode")
  public String getPromoCode() {
    return promoCode;
  }

  @Override
  public String getDateTime() {
    return dateTime;
  }

  @Override
  public String toString() {
    return "AdvancedPromoParameters{"
        + "rewardId=" + rewardId + ", "
        + "promoCode=" + promoCode + ", "
        + "dateTime=" + dateTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AdvancedPromoParameters and reads its values through getters.
    if (o instanceof HubbardService.AdvancedPromoParameters) {
      HubbardService.AdvancedPromoParameters that = (HubbardService.AdvancedPromoParameters) o;
      return (this.rewardId == that.getRewardId())
           && (this.promoCode.equals(that.getPromoCode()))
           && (this.dateTime.equals(that.getDateTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is mixed in as it is, so rewardId 7 gives 1000003 ^ 7 = 1000004 at this step.
    h$ ^= rewardId;
    h$ *= 1000003;
    h$ ^= promoCode.hashCode();
    h$ *= 1000003;
    h$ ^= dateTime.hashCode();
    return h$;
  }

}
