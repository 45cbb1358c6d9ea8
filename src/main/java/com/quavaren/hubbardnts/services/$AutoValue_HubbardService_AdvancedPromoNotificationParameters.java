/*
 * Immutable pair of a reward id and a notification on/off flag, written to JSON as reward_id and
 * enable_notifications. Both fields are primitives, so no null checks are needed.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_AdvancedPromoNotificationParameters extends HubbardService.AdvancedPromoNotificationParameters {

  private final int rewardId;

  private final boolean notificationEnabled;

  $AutoValue_HubbardService_AdvancedPromoNotificationParameters(
      int rewardId,
      boolean notificationEnabled) {
    this.rewardId = rewardId;
    this.notificationEnabled = notificationEnabled;
  }

  @Override
  @Json(name = "reward_id")
  public int getRewardId() {
    return rewardId;
  }

  @Override
  @Json(name = "enable_notifications")
  public boolean isNotificationEnabled() {
    return notificationEnabled;
  }

  @Override
  public String toString() {
    return "AdvancedPromoNotificationParameters{"
        + "rewardId=" + rewardId + ", "
        + "notificationEnabled=" + notificationEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.AdvancedPromoNotificationParameters) {
      HubbardService.AdvancedPromoNotificationParameters that = (HubbardService.AdvancedPromoNotificationParameters) o;
      // Both fields are primitives and are compared with ==.
      return (this.rewardId == that.getRewardId())
           && (this.notificationEnabled == that.isNotificationEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With rewardId 5 this step gives 1000003 ^ 5 = 1000006, before the flag is mixed in.
    h$ ^= rewardId;
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= notificationEnabled ? 1231 : 1237;
    return h$;
  }

}
