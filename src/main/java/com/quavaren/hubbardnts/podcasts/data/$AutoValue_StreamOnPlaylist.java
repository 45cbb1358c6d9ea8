/*
 * Holds a required list of StreamOnItem entries, read from the JSON key playlists, and delegates
 * equality and hash to the list's own equals and hashCode.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_StreamOnPlaylist extends StreamOnPlaylist {

  private final List<StreamOnItem> items;

  $AutoValue_StreamOnPlaylist(
      List<StreamOnItem> items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    // The reference is stored as given, so later changes to the caller's list show through
    // getItems, equals and hashCode.
    this.items = items;
  }

  @Json(name = "playlists")
  @Override
  public List<StreamOnItem> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "StreamOnPlaylist{"
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamOnPlaylist) {
      StreamOnPlaylist that = (StreamOnPlaylist) o;
      return this.items.equals(that.getItems());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= items.hashCode();
    return h;
  }

}
