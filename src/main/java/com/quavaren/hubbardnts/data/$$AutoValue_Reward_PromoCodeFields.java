/*
 * Caches two values that the superclass computes, getTimeLimitMinutes and isAdvanced, once per
 * instance under a lock. The constructor forwards its six arguments unchanged.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;
import java.util.Map;

abstract class $$AutoValue_Reward_PromoCodeFields extends $$$AutoValue_Reward_PromoCodeFields {

  $$AutoValue_Reward_PromoCodeFields(
      String registrationBanner,
      String registrationTitle,
      Reward.PromoCodeTimes times,
      boolean advanced,
      Map<String, List<String>> dailyTimes, boolean consent) {
    super(registrationBanner, registrationTitle, times, advanced, dailyTimes, consent);
  }

  private volatile int getTimeLimitMinutes;

  /**
   * A separate flag is needed because 0 is a legitimate cached minute count and cannot stand for
   * "not yet computed".
   */
  private volatile boolean getTimeLimitMinutes$Memoized;

  @Override
  public int getTimeLimitMinutes() {
    // This is double-checked locking. The unlocked read serves later calls, and the recheck under
    // synchronized(this) lets only one first caller invoke super. The value is written before the
    // flag, so a thread that sees true also sees the value. If super throws, the flag stays false
    // and the next call retries.
    if (!getTimeLimitMinutes$Memoized) {
      synchronized (this) {
        if (!getTimeLimitMinutes$Memoized) {
          getTimeLimitMinutes = super.getTimeLimitMinutes();
          getTimeLimitMinutes$Memoized = true;
        }
      }
    }
    return getTimeLimitMinutes;
  }

  private volatile boolean isAdvanced;

  /**
   * False is a valid result here, so completion again needs its own flag.
   */
  private volatile boolean isAdvanced$Memoized;

  @Override
  public boolean isAdvanced() {
    if (!isAdvanced$Memoized) {
      synchronized (this) {
        if (!isAdvanced$Memoized) {
          isAdvanced = super.isAdvanced();
          isAdvanced$Memoized = true;
        }
      }
    }
    return isAdvanced;
  }

}
