/*
 * Holds four listening counts as an immutable value: today, week, month and all time. The fields
 * are primitive ints, so there are no null checks. equals compares them with == against any
 * ListeningStats through its getters, and hashCode folds the four counts in declaration order.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_ListeningStats extends ListeningStats {

  private final int listenedToday;

  private final int listenedWeek;

  private final int listenedMonth;

  private final int listenedAll;

  $AutoValue_ListeningStats(
      int listenedToday,
      int listenedWeek,
      int listenedMonth,
      int listenedAll) {
    this.listenedToday = listenedToday;
    this.listenedWeek = listenedWeek;
    this.listenedMonth = listenedMonth;
    this.listenedAll = listenedAll;
  }

  @Override
  public int getListenedToday() {
    return listenedToday;
  }

  @Override
  public int getListenedWeek() {
    return listenedWeek;
  }

  @Override
  public int getListenedMonth() {
    return listenedMonth;
  }

  @Override
  public int getListenedAll() {
    return listenedAll;
  }

  @Override
  public String toString() {
    return "ListeningStats{"
        + "listenedToday=" + listenedToday + ", "
        + "listenedWeek=" + listenedWeek + ", "
        + "listenedMonth=" + listenedMonth + ", "
        + "listenedAll=" + listenedAll
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListeningStats) {
      ListeningStats that = (ListeningStats) o;
      return this.listenedToday == that.getListenedToday()
          && this.listenedWeek == that.getListenedWeek()
          && this.listenedMonth == that.getListenedMonth()
          && this.listenedAll == that.getListenedAll();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each multiply by 1000003 wraps on int overflow, and that wrapping is part of the arithmetic
    // rather than an error.
    int h$ = 1;
    h$ *= 1000003;
    // An int field is XORed in directly, so its value serves as its own hash.
    h$ ^= listenedToday;
    h$ *= 1000003;
    h$ ^= listenedWeek;
    h$ *= 1000003;
    h$ ^= listenedMonth;
    h$ *= 1000003;
    h$ ^= listenedAll;
    return h$;
  }

}
