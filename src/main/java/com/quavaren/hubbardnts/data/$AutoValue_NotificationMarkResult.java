/*
 * Immutable value holding an int count and three strings (clicked, seen, viewed), all stored with
 * no null checks, so any string may be null. equals accepts any NotificationMarkResult and reads
 * the other side through its getters, matching the count exactly and each string null-safely.
 * hashCode folds the same four fields in the same order, so equal objects hash alike.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_NotificationMarkResult extends NotificationMarkResult {

  private final int count;

  private final String clicked;

  private final String seen;

  private final String viewed;

  $AutoValue_NotificationMarkResult(
      int count,
      String clicked,
      String seen,
      String viewed) {
    this.count = count;
    this.clicked = clicked;
    this.seen = seen;
    this.viewed = viewed;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public String getClicked() {
    return clicked;
  }

  @Override
  public String getSeen() {
    return seen;
  }

  @Override
  public String getViewed() {
    return viewed;
  }

  @Override
  public String toString() {
    return "NotificationMarkResult{"
        + "count=" + count + ", "
        + "clicked=" + clicked + ", "
        + "seen=" + seen + ", "
        + "viewed=" + viewed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationMarkResult) {
      NotificationMarkResult that = (NotificationMarkResult) o;
      return this.count == that.getCount()
          && ((this.clicked == null) ? (that.getClicked() == null) : this.clicked.equals(that.getClicked()))
          && ((this.seen == null) ? (that.getSeen() == null) : this.seen.equals(that.getSeen()))
          && ((this.viewed == null) ? (that.getViewed() == null) : this.viewed.equals(that.getViewed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int count is XORed in as its own hash. For example, count 5 on this first step gives
    // 1000003 ^ 5 = 1000006.
    h$ ^= count;
    h$ *= 1000003;
    h$ ^= (clicked == null) ? 0 : clicked.hashCode();
    h$ *= 1000003;
    h$ ^= (seen == null) ? 0 : seen.hashCode();
    h$ *= 1000003;
    h$ ^= (viewed == null) ? 0 : viewed.hashCode();
    return h$;
  }

}
