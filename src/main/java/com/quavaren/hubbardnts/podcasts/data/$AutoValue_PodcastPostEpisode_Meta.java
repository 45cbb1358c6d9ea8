/*
 * Holds three lists from an episode's meta data (the pid, audio_url and artwork_url values) and
 * gives them value-based toString, equals and hashCode. None of the lists is checked, so any of
 * them may be null. equals treats a null list as matching only null, and hashCode counts it as 0.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_PodcastPostEpisode_Meta extends PodcastPostEpisode.Meta {

  private final List<String> podcastIds;

  private final List<String> audioUrls;

  private final List<String> artworkUrls;

  $AutoValue_PodcastPostEpisode_Meta(
      List<String> podcastIds,
      List<String> audioUrls,
      List<String> artworkUrls) {
    // The lists are stored as passed in, so this object shares them with the caller, and equals,
    // hashCode and toString reflect any later change made to them.
    this.podcastIds = podcastIds;
    this.audioUrls = audioUrls;
    this.artworkUrls = artworkUrls;
  }

  @Json(name = "pid")
  @Override
  public List<String> getPodcastIds() {
    return podcastIds;
  }

  @Json(name = "audio_url")
  @Override
  public List<String> getAudioUrls() {
    return audioUrls;
  }

  @Json(name = "artwork_url")
  @Override
  public List<String> getArtworkUrls() {
    return artworkUrls;
  }

  @Override
  public String toString() {
    return "Meta{"
         + "podcastIds=" + podcastIds + ", "
         + "audioUrls=" + audioUrls + ", "
         + "artworkUrls=" + artworkUrls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PodcastPostEpisode.Meta) {
      PodcastPostEpisode.Meta that = (PodcastPostEpisode.Meta) o;
      // List.equals compares elements in order, so the same ids in a different order do not match.
      return (this.podcastIds == null ? that.getPodcastIds() == null : this.podcastIds.equals(that.getPodcastIds()))
          && (this.audioUrls == null ? that.getAudioUrls() == null : this.audioUrls.equals(that.getAudioUrls()))
          && (this.artworkUrls == null ? that.getArtworkUrls() == null : this.artworkUrls.equals(that.getArtworkUrls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (podcastIds == null) ? 0 : podcastIds.hashCode();
    h$ *= 1000003;
    h$ ^= (audioUrls == null) ? 0 : audioUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (artworkUrls == null) ? 0 : artworkUrls.hashCode();
    return h$;
  }

}
