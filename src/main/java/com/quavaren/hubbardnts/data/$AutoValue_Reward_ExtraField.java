/*
 * Holds an extra field's key, label and default text as an immutable value with equals, hashCode
 * and toString based on all three. Because the constructor rejects null for each, the later
 * methods dereference the fields without checks. The getters record each property's JSON name
 * through Moshi's @Json annotation.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_Reward_ExtraField extends Reward.ExtraField {
  private final String key;

  private final String label;

  private final String defaultString;

  $AutoValue_Reward_ExtraField(
      String key,
      String label,
      String defaultString) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (defaultString == null) {
      throw new NullPointerException("Null defaultString");
    }
    this.defaultString = defaultString;
  }

  @Json(name = "opt-in-key")
  @Override
  public String getKey() {
    return key;
  }

  @Json(name = "opt-in-label")
  @Override
  public String getLabel() {
    return label;
  }

  @Json(name = "opt-in-default")
  @Override
  String getDefaultString() {
    return defaultString;
  }

  @Override
  public String toString() {
    return "ExtraField{"
        + "key=" + key + ", "
        + "label=" + label + ", "
        + "defaultString=" + defaultString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Reward.ExtraField and compares through its getters, so an instance of another
    // subclass can be equal to this one.
    if (o instanceof Reward.ExtraField) {
      Reward.ExtraField that = (Reward.ExtraField) o;
      return (this.key.equals(that.getKey()))
           && (this.label.equals(that.getLabel()))
           && (this.defaultString.equals(that.getDefaultString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three hashes by multiplying by 1000003 and XORing, in the same field order equals
    // uses; int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= defaultString.hashCode();
    return h$;
  }
}
