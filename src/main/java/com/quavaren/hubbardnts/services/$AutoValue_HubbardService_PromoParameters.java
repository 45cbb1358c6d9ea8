/*
 * Immutable pair of a reward id and a promo code, sent as reward_id and promocode. The code must
 * be non-null.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_PromoParameters extends HubbardService.PromoParameters {

  private final int rewardId;

  private final String promoCode;

  $AutoValue_HubbardService_PromoParameters(
      int rewardId,
      String promoCode) {
    this.rewardId = rewardId;
    if (promoCode == null) {
      throw new NullPointerException("Null promoCode");
    }
    this.promoCode = promoCode;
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
  public String toString() {
    return "PromoParameters{"
        + "rewardId=" + rewardId + ", "
        + "promoCode=" + promoCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.PromoParameters) {
      HubbardService.PromoParameters that = (HubbardService.PromoParameters) o;
      // The id is compared with == first, so the string comparison runs only when the ids match.
      return (this.rewardId == that.getRewardId())
           && (this.promoCode.equals(that.getPromoCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With rewardId 7 this step gives 1000003 ^ 7 = 1000004, and the code's hash is mixed in after
    // another multiply.
    h$ ^= rewardId;
    h$ *= 1000003;
    h$ ^= promoCode.hashCode();
    return h$;
  }

}
