/*
 * Immutable wrapper around a required list of notification ids, serialized under notification_ids.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_HubbardService_NotificationParameters extends HubbardService.NotificationParameters {

  private final List<Integer> notificationIds;

  $AutoValue_HubbardService_NotificationParameters(
      List<Integer> notificationIds) {
    if (notificationIds == null) {
      throw new NullPointerException("Null notificationIds");
    }
    // Holds the caller's list itself, so later edits to that list change what this object reports
    // and how it compares.
    this.notificationIds = notificationIds;
  }

  @Override
  @Json(name = "notification_ids")
  public List<Integer> getNotificationIds() {
    return notificationIds;
  }

  @Override
  public String toString() {
    return "NotificationParameters{"
        + "notificationIds=" + notificationIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.NotificationParameters) {
      HubbardService.NotificationParameters that = (HubbardService.NotificationParameters) o;
      // List equality checks elements in order, so [1, 2] and [2, 1] differ.
      return (this.notificationIds.equals(that.getNotificationIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // An empty list has List.hashCode 1, so the result is 1000003 ^ 1 = 1000002.
    h$ ^= notificationIds.hashCode();
    return h$;
  }

}
