/*
 * Wraps one required string, keyed by rendered in JSON, and compares and hashes by that string
 * alone. The constructor throws NullPointerException on null, so equals and hashCode use text
 * directly.
 */
package com.quavaren.hubbardnts.podcasts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_PodcastPostEpisode_RenderedText extends PodcastPostEpisode.RenderedText {

  private final String text;

  $AutoValue_PodcastPostEpisode_RenderedText(
      String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Json(name = "rendered")
  @Override
  String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "RenderedText{"
         + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PodcastPostEpisode.RenderedText) {
      PodcastPostEpisode.RenderedText that = (PodcastPostEpisode.RenderedText) o;
      return this.text.equals(that.getText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With a single field the hash is 1000003 ^ text.hashCode(). For example, text "a" hashes to
    // 97, which gives 1000003 ^ 97 = 999970.
    h$ ^= text.hashCode();
    return h$;
  }

}
