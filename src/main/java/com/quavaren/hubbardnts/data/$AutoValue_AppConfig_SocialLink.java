/*
 * Wraps one required URL string as an immutable value. The constructor throws NullPointerException
 * on null, and equals, hashCode and toString depend on the URL alone.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_AppConfig_SocialLink extends AppConfig.SocialLink {

  private final String url;

  $AutoValue_AppConfig_SocialLink(
      String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "SocialLink{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfig.SocialLink) {
      AppConfig.SocialLink that = (AppConfig.SocialLink) o;
      return this.url.equals(that.getUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one field the hash is (1 * 1000003) ^ url.hashCode().
    h$ ^= url.hashCode();
    return h$;
  }

}
