/*
 * Memoizes getDate for each instance: the parent's date is computed on the first call and reused
 * on later calls.
 */
package com.quavaren.hubbardnts.podcasts.data;

import java.util.Date;

abstract class $AutoValue_StreamOnPlaylist_StreamOnItem extends $$AutoValue_StreamOnPlaylist_StreamOnItem {

  $AutoValue_StreamOnPlaylist_StreamOnItem(
      long pid,
      String name,
      String summary,
      String m3uUrl,
      int playlistDuration,
      String playlistDate) {
    super(pid, name, summary, m3uUrl, playlistDuration, playlistDate);
  }

  private volatile Date date;

  private volatile boolean dateMemoized;

  @Override
  public Date getDate() {
    // The volatile flag lets later calls skip the lock, and the second check stops two threads
    // both computing. The flag, not date, marks completion, so a null result is cached too.
    if (!dateMemoized) {
      synchronized (this) {
        if (!dateMemoized) {
          date = super.getDate();
          dateMemoized = true;
        }
      }
    }
    return date;
  }

}
