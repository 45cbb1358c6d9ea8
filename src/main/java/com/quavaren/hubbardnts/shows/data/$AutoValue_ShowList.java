/*
 * Immutable pair of a checksum and a list of shows, with equals, hashCode and toString over both.
 */
package com.quavaren.hubbardnts.shows.data;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_ShowList extends ShowList {

  private final String checksum;
  private final List<Show> shows;

  /**
   * Both fields are required, and either one being null throws NullPointerException; the JSON
   * adapter reaches this when a key is absent.
   */
  $AutoValue_ShowList(
      String checksum,
      List<Show> shows) {
    if (checksum == null) {
      throw new NullPointerException("Null checksum");
    }
    this.checksum = checksum;
    if (shows == null) {
      throw new NullPointerException("Null shows");
    }
    // The list is stored as given, so later changes the caller makes to it show through getShows.
    this.shows = shows;
  }

  @Override
  public String getChecksum() {
    return checksum;
  }

  @Json(name = "response")
  @Override
  public List<Show> getShows() {
    return shows;
  }

  @Override
  public String toString() {
    return "ShowList{"
        + "checksum=" + checksum + ", "
        + "shows=" + shows
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShowList) {
      ShowList that = (ShowList) o;
      // List equality compares the shows element by element using Show.equals.
      return (this.checksum.equals(that.getChecksum()))
           && (this.shows.equals(that.getShows()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= checksum.hashCode();
    h$ *= 1000003;
    h$ ^= shows.hashCode();
    return h$;
  }

}
