/*
 * Holds an opt-in checkbox setting as an immutable value of a key, a label and an optional default
 * string. The constructor requires key and label and throws NullPointerException if either is
 * null. optInDefault may be null, so equals and hashCode check it for null separately. Moshi reads
 * and writes the three properties under hyphenated JSON names.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_AppConfig_OptInBox extends AppConfig.OptInBox {

  private final String optInKey;

  private final String optInLabel;

  private final String optInDefault;

  $AutoValue_AppConfig_OptInBox(
      String optInKey,
      String optInLabel,
      String optInDefault) {
    if (optInKey == null) {
      throw new NullPointerException("Null optInKey");
    }
    this.optInKey = optInKey;
    if (optInLabel == null) {
      throw new NullPointerException("Null optInLabel");
    }
    this.optInLabel = optInLabel;
    // There is no null check here, so a missing default is kept as null.
    this.optInDefault = optInDefault;
  }

  @Json(name = "opt-in-key")
  @Override
  public String getOptInKey() {
    return optInKey;
  }

  @Json(name = "opt-in-label")
  @Override
  public String getOptInLabel() {
    return optInLabel;
  }

  @Json(name = "opt-in-default")
  @Override
  String getOptInDefault() {
    return optInDefault;
  }

  @Override
  public String toString() {
    return "OptInBox{"
        + "optInKey=" + optInKey + ", "
        + "optInLabel=" + optInLabel + ", "
        + "optInDefault=" + optInDefault
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfig.OptInBox) {
      AppConfig.OptInBox that = (AppConfig.OptInBox) o;
      return this.optInKey.equals(that.getOptInKey())
          && this.optInLabel.equals(that.getOptInLabel())
          && (this.optInDefault == null ? that.getOptInDefault() == null : this.optInDefault.equals(that.getOptInDefault()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= optInKey.hashCode();
    h$ *= 1000003;
    h$ ^= optInLabel.hashCode();
    h$ *= 1000003;
    // A null default contributes 0, which matches equals treating two null defaults as equal.
    h$ ^= (optInDefault == null) ? 0 : optInDefault.hashCode();
    return h$;
  }

}
