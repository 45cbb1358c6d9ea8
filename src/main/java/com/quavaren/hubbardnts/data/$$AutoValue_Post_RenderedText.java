/*
 * Wraps one required text string, read by Moshi from the JSON key rendered, with equality and hash
 * based only on that string.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $$AutoValue_Post_RenderedText extends Post.RenderedText {

  private final String text;

  $$AutoValue_Post_RenderedText(
      String text) {
    // A missing rendered value fails here with a NullPointerException, so getText never returns
    // null.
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
    if (o instanceof Post.RenderedText) {
      Post.RenderedText that = (Post.RenderedText) o;
      return (this.text.equals(that.getText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

}
