/*
 * Immutable query parameters for listing upcoming shows: an int limit plus non-null since and
 * period strings. The constructor rejects null strings with a NullPointerException, and equals,
 * hashCode and toString cover all three values.
 */
package com.quavaren.hubbardnts.services;

abstract class $AutoValue_HubbardService_UpcomingShowParameters extends HubbardService.UpcomingShowParameters {

  private final int limit;

  private final String since;

  private final String period;

  $AutoValue_HubbardService_UpcomingShowParameters(
      int limit,
      String since,
      String period) {
    this.limit = limit;
    if (since == null) {
      throw new NullPointerException("Null since");
    }
    this.since = since;
    if (period == null) {
      throw new NullPointerException("Null period");
    }
    this.period = period;
  }

  @Override
  public int getLimit() {
    return limit;
  }

  @Override
  public String getSince() {
    return since;
  }

  /**
   * Package-private, unlike the other getters, so period can only be read from within this
   * package.
   */
  @Override
  String getPeriod() {
    return period;
  }

  @Override
  public String toString() {
    return "UpcomingShowParameters{"
        + "limit=" + limit + ", "
        + "since=" + since + ", "
        + "period=" + period
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.UpcomingShowParameters) {
      HubbardService.UpcomingShowParameters that = (HubbardService.UpcomingShowParameters) o;
      return (this.limit == that.getLimit())
           && (this.since.equals(that.getSince()))
           && (this.period.equals(that.getPeriod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked first step: h is 1, times 1000003 gives 1000003, and XOR with a limit of 5 gives
    // 1000006 before the string hashes are mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= limit;
    h$ *= 1000003;
    h$ ^= since.hashCode();
    h$ *= 1000003;
    h$ ^= period.hashCode();
    return h$;
  }

}
