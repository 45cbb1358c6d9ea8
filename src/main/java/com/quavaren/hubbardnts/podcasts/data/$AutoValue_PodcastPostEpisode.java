/*
 * Caches five derived values of an episode: the excerpt, podcast id, audio URL, artwork URL and
 * date. Once a superclass computation succeeds it is not run again for that instance. Each getter
 * uses double-checked locking on this, with a volatile boolean flag next to the volatile value.
 * The flag is needed because these results may legitimately be null, and a null value alone could
 * not show that the cache is filled.
 */
package com.quavaren.hubbardnts.podcasts.data;

import java.util.Date;

abstract class $AutoValue_PodcastPostEpisode extends $$AutoValue_PodcastPostEpisode {
  private volatile boolean getExcerpt$Memoized;

  private volatile String getExcerpt;

  private volatile boolean getPodcastId$Memoized;

  private volatile String getPodcastId;

  private volatile boolean getAudioUrl$Memoized;

  private volatile String getAudioUrl;

  private volatile boolean getArtworkUrl$Memoized;

  private volatile String getArtworkUrl;

  private volatile boolean getDate$Memoized;

  private volatile Date getDate;

  $AutoValue_PodcastPostEpisode(
      int id,
      String dateGmt,
      String link,
      RenderedText renderedTitle,
      RenderedText renderedContent,
      RenderedText renderedExcerpt,
      Meta meta,
      Long downloadDate) {
    super(id, dateGmt, link, renderedTitle, renderedContent, renderedExcerpt, meta, downloadDate);
  }

  @Override
  public String getExcerpt() {
    // The value is written before the flag, so a thread that sees the flag as true also sees the
    // value. If super.getExcerpt() throws, the flag stays false and the next call tries again.
    if (!getExcerpt$Memoized) {
      synchronized (this) {
        if (!getExcerpt$Memoized) {
          getExcerpt = super.getExcerpt();
          getExcerpt$Memoized = true;
        }
      }
    }
    return getExcerpt;
  }

  @Override
  public String getPodcastId() {
    if (!getPodcastId$Memoized) {
      synchronized (this) {
        if (!getPodcastId$Memoized) {
          getPodcastId = super.getPodcastId();
          getPodcastId$Memoized = true;
        }
      }
    }
    return getPodcastId;
  }

  @Override
  public String getAudioUrl() {
    if (!getAudioUrl$Memoized) {
      synchronized (this) {
        if (!getAudioUrl$Memoized) {
          getAudioUrl = super.getAudioUrl();
          getAudioUrl$Memoized = true;
        }
      }
    }
    return getAudioUrl;
  }

  @Override
  public String getArtworkUrl() {
    if (!getArtworkUrl$Memoized) {
      synchronized (this) {
        if (!getArtworkUrl$Memoized) {
          getArtworkUrl = super.getArtworkUrl();
          getArtworkUrl$Memoized = true;
        }
      }
    }
    return getArtworkUrl;
  }

  @Override
  public Date getDate() {
    if (!getDate$Memoized) {
      synchronized (this) {
        if (!getDate$Memoized) {
          getDate = super.getDate();
          getDate$Memoized = true;
        }
      }
    }
    return getDate;
  }
}
