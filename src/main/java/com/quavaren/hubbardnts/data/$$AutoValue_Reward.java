/*
 * Caches five derived values on top of $$$AutoValue_Reward: expiration date, description,
 * requirement, raw requirement and locations. The constructor only forwards its twenty-six
 * arguments. Each getter runs the superclass computation once under double-checked locking and
 * returns the stored value afterwards. The expiration date may be null, so a separate flag tracks
 * it. The other four must never be null and use null in their own field as the not-yet-computed
 * marker.
 */
package com.quavaren.hubbardnts.data;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

abstract class $$AutoValue_Reward extends $$$AutoValue_Reward {

  private volatile boolean getExpirationDate$Memoized;

  private volatile Date getExpirationDate;

  private volatile CharSequence getDescription;

  private volatile CharSequence getRequirement;

  private volatile CharSequence getRawRequirement;

  private volatile List<Reward.Geolocation> getLocations;

  $$AutoValue_Reward(
      List<Reward.Geolocation> locations,
      List<Reward.QrCodeLocation> qrCodeLocations,
      int id,
      String title,
      String descriptionString,
      String requirementString,
      int priority,
      String code,
      String startDateString,
      String endDateString,
      boolean userMatches,
      boolean userQualifies,
      int prizeAgeLimit,
      int maxClaims,
      String prize,
      String location,
      int startTime,
      int endTime,
      List<Reward.ExtraField> stationFields,
      boolean autoApply,
      boolean repeatable,
      String mediaName,
      String noMediaUrl,
      boolean showExpired,
      Reward.ListenAndWinFields listenAndWin,
      Reward.PromoCodeFields promoCode) {
    super(locations, qrCodeLocations, id, title, descriptionString, requirementString, priority, code, startDateString, endDateString, userMatches, userQualifies, prizeAgeLimit, maxClaims, prize, location, startTime, endTime, stationFields, autoApply, repeatable, mediaName, noMediaUrl, showExpired, listenAndWin, promoCode);
  }

  @Nullable
  @Override
  public Date getExpirationDate() {
    // Because null is a valid result here, the flag rather than the value shows whether the date
    // was computed, and a null date is cached like any other.
    if (!getExpirationDate$Memoized) {
      synchronized (this) {
        if (!getExpirationDate$Memoized) {
          getExpirationDate = super.getExpirationDate();
          getExpirationDate$Memoized = true;
        }
      }
    }
    return getExpirationDate;
  }

  @Override
  public CharSequence getDescription() {
    if (getDescription == null) {
      synchronized (this) {
        if (getDescription == null) {
          getDescription = super.getDescription();
          // If the superclass returns null, this throws before anything is cached. Each later call
          // then repeats the computation and throws again until it yields a value.
          if (getDescription == null) {
            throw new NullPointerException("getDescription() cannot return null");
          }
        }
      }
    }
    return getDescription;
  }

  @Override
  public CharSequence getRequirement() {
    if (getRequirement == null) {
      synchronized (this) {
        if (getRequirement == null) {
          getRequirement = super.getRequirement();
          if (getRequirement == null) {
            throw new NullPointerException("getRequirement() cannot return null");
          }
        }
      }
    }
    return getRequirement;
  }

  @Override
  public CharSequence getRawRequirement() {
    if (getRawRequirement == null) {
      synchronized (this) {
        if (getRawRequirement == null) {
          getRawRequirement = super.getRawRequirement();
          if (getRawRequirement == null) {
            throw new NullPointerException("getRawRequirement() cannot return null");
          }
        }
      }
    }
    return getRawRequirement;
  }

  @Override
  public List<Reward.Geolocation> getLocations() {
    if (getLocations == null) {
      synchronized (this) {
        if (getLocations == null) {
          getLocations = super.getLocations();
          if (getLocations == null) {
            throw new NullPointerException("getLocations() cannot return null");
          }
        }
      }
    }
    // The same List reference is returned on every call after the first.
    return getLocations;
  }

}
