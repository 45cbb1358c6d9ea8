/*
 * Holds one notification category as an immutable value of four required strings: key, label,
 * description and a default setting string. The constructor throws a NullPointerException naming
 * the field for each null argument, so the getters, equals and hashCode can dereference every
 * field without checks. equals accepts any AppConfig.NotificationCategory and compares it through
 * its getters, and hashCode mixes the same four fields in the same order, so equal values hash
 * alike.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_AppConfig_NotificationCategory extends AppConfig.NotificationCategory {

  private final String key;

  private final String label;

  private final String description;

  private final String defaultString;

  $AutoValue_AppConfig_NotificationCategory(
      String key,
      String label,
      String description,
      String defaultString) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (defaultString == null) {
      throw new NullPointerException("Null defaultString");
    }
    this.defaultString = defaultString;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getDescription() {
    return description;
  }

  /**
   * Moshi maps this property to the JSON name "default", which is a Java keyword and cannot be
   * used as an identifier.
   */
  @Json(name = "default")
  @Override
  String getDefaultString() {
    return defaultString;
  }

  @Override
  public String toString() {
    return "NotificationCategory{"
        + "key=" + key + ", "
        + "label=" + label + ", "
        + "description=" + description + ", "
        + "defaultString=" + defaultString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfig.NotificationCategory) {
      AppConfig.NotificationCategory that = (AppConfig.NotificationCategory) o;
      return this.key.equals(that.getKey())
          && this.label.equals(that.getLabel())
          && this.description.equals(that.getDescription())
          && this.defaultString.equals(that.getDefaultString());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by the prime 1000003 and then XORs in one field's hash, so a single
    // field with hash h would give 1000003 ^ h.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= defaultString.hashCode();
    return h$;
  }

}
