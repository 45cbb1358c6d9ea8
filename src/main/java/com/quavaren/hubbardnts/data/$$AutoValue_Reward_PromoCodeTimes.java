/*
 * Immutable value pairing a map from String keys to lists of strings with a timezone string. Both
 * are required at construction, and equals and hashCode are built from both.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

abstract class $$AutoValue_Reward_PromoCodeTimes extends Reward.PromoCodeTimes {

  /**
   * Stored by reference without copying. Because Map.equals compares entries, two maps with the
   * same contents in a different iteration order still compare equal.
   */
  private final Map<String, List<String>> dateTimes;

  private final String timezone;

  $$AutoValue_Reward_PromoCodeTimes(
      Map<String, List<String>> dateTimes,
      String timezone) {
    // Each required argument is checked before it is assigned, so a null map fails before the
    // timezone is examined.
    if (dateTimes == null) {
      throw new NullPointerException("Null dateTimes");
    }
    this.dateTimes = dateTimes;
    if (timezone == null) {
      throw new NullPointerException("Null timezone");
    }
    this.timezone = timezone;
  }

  @Json(name = "datetimes")
  @Override
  public Map<String, List<String>> getDateTimes() {
    return dateTimes;
  }

  @Override
  public String getTimezone() {
    return timezone;
  }

  @Override
  public String toString() {
    return "PromoCodeTimes{"
        + "dateTimes=" + dateTimes + ", "
        + "timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reward.PromoCodeTimes) {
      Reward.PromoCodeTimes that = (Reward.PromoCodeTimes) o;
      // Any Reward.PromoCodeTimes with an equal map and timezone matches, read through its
      // getters.
      return this.dateTimes.equals(that.getDateTimes())
           && this.timezone.equals(that.getTimezone());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with an empty map, whose hash is 0, h becomes 1000003, stays 1000003 after the XOR,
    // then becomes 1000003 * 1000003 wrapped to int before the timezone hash is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.dateTimes.hashCode();
    h$ *= 1000003;
    h$ ^= this.timezone.hashCode();
    return h$;
  }

}
