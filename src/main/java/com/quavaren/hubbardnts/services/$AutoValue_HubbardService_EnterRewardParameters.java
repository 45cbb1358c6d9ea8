/*
 * Immutable reward-entry request with a reward id, a required string and an optional list of
 * opt-in fields, each tied to the JSON key given in its @Json annotation. Unlike the other fields,
 * the list may be null, and equals and hashCode handle that case explicitly.
 */
package com.quavaren.hubbardnts.services;

import com.quavaren.hubbardnts.data.User;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_HubbardService_EnterRewardParameters extends HubbardService.EnterRewardParameters {

  private final int rewardId;

  private final String yes;

  private final List<User.NotificationCategoryField> optInFields;

  $AutoValue_HubbardService_EnterRewardParameters(
      int rewardId,
      String yes,
      List<User.NotificationCategoryField> optInFields) {
    // Only yes is checked, and optInFields is accepted as null.
    this.rewardId = rewardId;
    if (yes == null) {
      throw new NullPointerException("Null yes");
    }
    this.yes = yes;
    this.optInFields = optInFields;
  }

  @Override
  @Json(name = "reward_id")
  public int getRewardId() {
    return rewardId;
  }

  /**
   * Written to JSON under the key given in the annotation below, not under yes.
   */
  @Override
  @Json(name = "5ec40d64f93b1d02fbe0d78c0c9d00c2")
  public String getYes() {
    return yes;
  }

  @Override
  @Json(name = "opt_in_fields")
  public List<User.NotificationCategoryField> getOptInFields() {
    return optInFields;
  }

  @Override
  public String toString() {
    return "EnterRewardParameters{"
        + "rewardId=" + rewardId + ", "
        + "yes=" + yes + ", "
        + "optInFields=" + optInFields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.EnterRewardParameters) {
      HubbardService.EnterRewardParameters that = (HubbardService.EnterRewardParameters) o;
      // Two null lists count as equal, while a null list and a non-null list never do.
      return (this.rewardId == that.getRewardId())
           && (this.yes.equals(that.getYes()))
           && ((this.optInFields == null) ? (that.getOptInFields() == null) : this.optInFields.equals(that.getOptInFields()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardId;
    h$ *= 1000003;
    h$ ^= yes.hashCode();
    h$ *= 1000003;
    // A null list contributes 0, so it hashes like any list whose hashCode is 0 while still being
    // unequal to it.
    h$ ^= (optInFields == null) ? 0 : optInFields.hashCode();
    return h$;
  }

}
