/*
 * Immutable request to enter a reward, holding an id, a source string, a map from string keys to
 * booleans and a notification flag. The id and flag are written to JSON as reward_id and
 * enable_notifications. Source and map must be non-null, but the map's keys and values are not
 * checked.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

import java.util.Map;

abstract class $AutoValue_HubbardService_EnterDmrRewardParameters extends HubbardService.EnterDmrRewardParameters {

  private final int rewardId;

  private final String source;

  private final Map<String, Boolean> times;

  private final boolean notificationEnabled;

  $AutoValue_HubbardService_EnterDmrRewardParameters(
      int rewardId,
      String source,
      Map<String, Boolean> times,
      boolean notificationEnabled) {
    this.rewardId = rewardId;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (times == null) {
      throw new NullPointerException("Null times");
    }
    // Stores the caller's map reference itself, so later changes to that map show up in getTimes,
    // equals and hashCode of this object.
    this.times = times;
    this.notificationEnabled = notificationEnabled;
  }

  @Override
  @Json(name = "reward_id")
  public int getRewardId() {
    return rewardId;
  }

  @Override
  public String getSource() {
    return source;
  }

  @Override
  public Map<String, Boolean> getTimes() {
    return times;
  }

  @Override
  @Json(name = "enable_notifications")
  public boolean isNotificationEnabled() {
    return notificationEnabled;
  }

  @Override
  public String toString() {
    return "EnterDmrRewardParameters{"
        + "rewardId=" + rewardId + ", "
        + "source=" + source + ", "
        + "times=" + times + ", "
        + "notificationEnabled=" + notificationEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.EnterDmrRewardParameters) {
      HubbardService.EnterDmrRewardParameters that = (HubbardService.EnterDmrRewardParameters) o;
      // Map equality follows Map.equals, so two maps with the same entries match whatever their
      // implementation or iteration order.
      return (this.rewardId == that.getRewardId())
           && (this.source.equals(that.getSource()))
           && (this.times.equals(that.getTimes()))
           && (this.notificationEnabled == that.isNotificationEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardId;
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    // Map.hashCode sums the entry hashes, so it does not depend on entry order either.
    h$ ^= times.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, as Boolean.hashCode does.
    h$ ^= notificationEnabled ? 1231 : 1237;
    return h$;
  }

}
