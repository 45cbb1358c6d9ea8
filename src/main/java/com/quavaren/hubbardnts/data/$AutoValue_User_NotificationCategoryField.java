/*
 * Holds an immutable pair of a key string and a boolean flag with value semantics: two instances
 * are equal when both the keys and the flags match, and the hash is built from the same two
 * fields.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_User_NotificationCategoryField extends User.NotificationCategoryField {

  private final String key;
  private final boolean value;

  $AutoValue_User_NotificationCategoryField(
      String key,
      boolean value) {
    // A null key is rejected here, so equals and hashCode can call key methods without null
    // checks.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.value = value;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public boolean getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "NotificationCategoryField{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User.NotificationCategoryField) {
      User.NotificationCategoryField that = (User.NotificationCategoryField) o;
      return (this.key.equals(that.getKey()))
           && (this.value == that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= value ? 1231 : 1237;
    return h$;
  }

}
