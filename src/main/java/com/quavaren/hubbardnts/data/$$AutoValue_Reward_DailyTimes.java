/*
 * Pairs a required day string with a required list of Reward.KeyAndValue times, with value-based
 * equals, hashCode and toString.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $$AutoValue_Reward_DailyTimes extends Reward.DailyTimes {

  private final String day;

  private final List<Reward.KeyAndValue> times;

  $$AutoValue_Reward_DailyTimes(
      String day,
      List<Reward.KeyAndValue> times) {
    if (day == null) {
      throw new NullPointerException("Null day");
    }
    this.day = day;
    if (times == null) {
      throw new NullPointerException("Null times");
    }
    // The list reference is stored as given. Later changes the caller makes to that list show
    // through getTimes and alter equals and hashCode results.
    this.times = times;
  }

  @Override
  public String getDay() {
    return day;
  }

  @Override
  public List<Reward.KeyAndValue> getTimes() {
    return times;
  }

  @Override
  public String toString() {
    return "DailyTimes{"
        + "day=" + day + ", "
        + "times=" + times
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reward.DailyTimes) {
      Reward.DailyTimes that = (Reward.DailyTimes) o;
      // List equality compares element by element in order, so the same times in a different order
      // make two DailyTimes unequal.
      return (this.day.equals(that.getDay()))
           && (this.times.equals(that.getTimes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= day.hashCode();
    h$ *= 1000003;
    h$ ^= times.hashCode();
    return h$;
  }

}
