/*
 * Immutable holder of one required email string for a recovery request.
 */
package com.quavaren.hubbardnts.services;

abstract class $AutoValue_HubbardService_RecoverEmailParameters extends HubbardService.RecoverEmailParameters {

  private final String email;

  $AutoValue_HubbardService_RecoverEmailParameters(
      String email) {
    // Only null is rejected, and the address format is not checked.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String toString() {
    return "RecoverEmailParameters{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.RecoverEmailParameters) {
      HubbardService.RecoverEmailParameters that = (HubbardService.RecoverEmailParameters) o;
      return (this.email.equals(that.getEmail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For email "a" (hash 97) the result is 1000003 ^ 97 = 999970.
    h$ ^= email.hashCode();
    return h$;
  }

}
