/*
 * An immutable value holding the one password of a reset request. The constructor rejects null, so
 * getPassword never returns null, and equality and the hash code depend only on that string.
 */
package com.quavaren.hubbardnts.services;

/**
 * Password-reset request holding one required password string.
 */
abstract class $AutoValue_HubbardService_ResetPasswordParameters extends HubbardService.ResetPasswordParameters {

  private final String password;

  $AutoValue_HubbardService_ResetPasswordParameters(
      String password) {
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String toString() {
    return "ResetPasswordParameters{"
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ResetPasswordParameters counts, not just this class, and the comparison goes through its
    // getter.
    if (o instanceof HubbardService.ResetPasswordParameters) {
      HubbardService.ResetPasswordParameters that = (HubbardService.ResetPasswordParameters) o;
      return (this.password.equals(that.getPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Gives 1000003 ^ password.hashCode(); for the password "a" (hash 97) the result is 999970.
    h$ *= 1000003;
    h$ ^= password.hashCode();
    return h$;
  }

}
