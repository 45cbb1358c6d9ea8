/*
 * Immutable pair of non-null key and value strings, with equals, hashCode and toString based on
 * both.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_Reward_KeyAndValue extends Reward.KeyAndValue {
  private final String key;

  private final String value;

  $AutoValue_Reward_KeyAndValue(
      String key,
      String value) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "KeyAndValue{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Reward.KeyAndValue through its getters, not only against instances of
    // this class.
    if (o instanceof Reward.KeyAndValue) {
      Reward.KeyAndValue that = (Reward.KeyAndValue) o;
      return (this.key.equals(that.getKey()))
           && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For the key "a": 1 * 1000003 = 1000003, and XOR 97, the hash of "a", gives 999970. That
    // number is then multiplied by 1000003, with int overflow wrapping, before the value's hash is
    // XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }
}
