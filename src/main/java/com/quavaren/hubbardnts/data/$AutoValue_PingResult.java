/*
 * Immutable value for a ping response: a uuid string, a ListeningStats, and four lists holding
 * notifications, rewards, sweepstakes and contests. No argument is checked, so every field may be
 * null, and each getter returns exactly the reference passed to the constructor. equals, hashCode
 * and toString all cover the six fields in declaration order.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $AutoValue_PingResult extends PingResult {

  private final String uuid;

  private final ListeningStats stats;

  private final List<Notification> notifications;

  private final List<Reward> rewards;

  /**
   * sweepstakes and contests share the Contest element type and are told apart only by which field
   * holds them, so swapping the two lists changes equality.
   */
  private final List<Contest> sweepstakes;

  private final List<Contest> contests;

  $AutoValue_PingResult(
      String uuid,
      ListeningStats stats,
      List<Notification> notifications,
      List<Reward> rewards,
      List<Contest> sweepstakes,
      List<Contest> contests) {
    this.uuid = uuid;
    this.stats = stats;
    this.notifications = notifications;
    this.rewards = rewards;
    this.sweepstakes = sweepstakes;
    this.contests = contests;
  }

  @Override
  public String getUuid() {
    return uuid;
  }

  @Override
  public ListeningStats getStats() {
    return stats;
  }

  @Override
  public List<Notification> getNotifications() {
    return notifications;
  }

  @Override
  public List<Reward> getRewards() {
    return rewards;
  }

  @Override
  public List<Contest> getSweepstakes() {
    return sweepstakes;
  }

  @Override
  public List<Contest> getContests() {
    return contests;
  }

  @Override
  public String toString() {
    return "PingResult{"
        + "uuid=" + uuid + ", "
        + "stats=" + stats + ", "
        + "notifications=" + notifications + ", "
        + "rewards=" + rewards + ", "
        + "sweepstakes=" + sweepstakes + ", "
        + "contests=" + contests
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PingResult) {
      PingResult that = (PingResult) o;
      // Each field is compared through the other object's getter. null equals only null, so a null
      // list does not match an empty one.
      return ((this.uuid == null) ? (that.getUuid() == null) : this.uuid.equals(that.getUuid()))
          && ((this.stats == null) ? (that.getStats() == null) : this.stats.equals(that.getStats()))
          && ((this.notifications == null) ? (that.getNotifications() == null) : this.notifications.equals(that.getNotifications()))
          && ((this.rewards == null) ? (that.getRewards() == null) : this.rewards.equals(that.getRewards()))
          && ((this.sweepstakes == null) ? (that.getSweepstakes() == null) : this.sweepstakes.equals(that.getSweepstakes()))
          && ((this.contests == null) ? (that.getContests() == null) : this.contests.equals(that.getContests()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six fields in declaration order, with 0 for each null field. When every field is
    // null, each step only multiplies by 1000003, and int overflow wraps the product.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (uuid == null) ? 0 : uuid.hashCode();
    h$ *= 1000003;
    h$ ^= (stats == null) ? 0 : stats.hashCode();
    h$ *= 1000003;
    h$ ^= (notifications == null) ? 0 : notifications.hashCode();
    h$ *= 1000003;
    h$ ^= (rewards == null) ? 0 : rewards.hashCode();
    h$ *= 1000003;
    h$ ^= (sweepstakes == null) ? 0 : sweepstakes.hashCode();
    h$ *= 1000003;
    h$ ^= (contests == null) ? 0 : contests.hashCode();
    return h$;
  }

}
