/*
 * Adds lazy caching for the three derived values of Show: start date, end date and description.
 * Each value is computed once through the superclass method and then returned from a field.
 * Double-checked locking on this instance, with volatile flags, keeps the computation to a single
 * run even when several threads call at once.
 */
package com.quavaren.hubbardnts.shows.data;

abstract class $AutoValue_Show extends $$AutoValue_Show {

  /**
   * A separate flag is needed because the cached value may itself be null, for example when a date
   * string fails to parse.
   */
  private volatile boolean getStartDate$Memoized = false;
  private volatile java.util.Date getStartDate;
  private volatile boolean getEndDate$Memoized = false;
  private volatile java.util.Date getEndDate;
  private volatile boolean getDescription$Memoized = false;
  private volatile java.lang.String getDescription;

  $AutoValue_Show(
      int id,
      java.lang.String name,
      java.lang.String photo,
      java.lang.String additionalInfo,
      java.lang.String content,
      java.lang.String startDateLocal,
      java.lang.String startDateString,
      java.lang.String endDateString,
      java.lang.String type) {
    super(id, name, photo, additionalInfo, content, startDateLocal, startDateString, endDateString, type);
  }

  @java.lang.Override
  public java.util.Date getStartDate() {
    if (!getStartDate$Memoized) {
      synchronized (this) {
        if (!getStartDate$Memoized) {
          // The value is written before the volatile flag, so a reader that sees the flag as true
          // also sees the value.
          getStartDate = super.getStartDate();
          getStartDate$Memoized = true;
        }
      }
    }
    return getStartDate;
  }

  @java.lang.Override
  public java.util.Date getEndDate() {
    if (!getEndDate$Memoized) {
      synchronized (this) {
        if (!getEndDate$Memoized) {
          getEndDate = super.getEndDate();
          getEndDate$Memoized = true;
        }
      }
    }
    return getEndDate;
  }

  @java.lang.Override
  public java.lang.String getDescription() {
    if (!getDescription$Memoized) {
      synchronized (this) {
        if (!getDescription$Memoized) {
          getDescription = super.getDescription();
          getDescription$Memoized = true;
        }
      }
    }
    return getDescription;
  }

}
