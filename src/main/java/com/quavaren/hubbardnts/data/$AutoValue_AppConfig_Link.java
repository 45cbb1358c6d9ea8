/*
 * Immutable title-and-URL pair that requires both strings at construction. equals and hashCode use
 * both, so two AppConfig.Link implementations with the same title and URL compare equal.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_AppConfig_Link extends AppConfig.Link {

  private final String title;

  private final String url;

  /**
   * title is checked before url, so when both are null the exception names title.
   */
  $AutoValue_AppConfig_Link(String title, String url) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "Link{"
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfig.Link) {
      AppConfig.Link that = (AppConfig.Link) o;
      return this.title.equals(that.getTitle())
           && this.url.equals(that.getUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // title is mixed in before url, so swapping the two strings between links gives a different
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.url.hashCode();
    return h$;
  }
}
