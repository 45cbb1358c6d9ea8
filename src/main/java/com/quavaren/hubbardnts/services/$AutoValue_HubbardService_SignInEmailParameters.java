/*
 * Immutable email-and-password pair for signing in by email. Both values must be non-null, since
 * the constructor throws a NullPointerException named after the missing field. equals compares
 * with any SignInEmailParameters implementation through its getters, and hashCode folds both
 * string hashes together with the 1000003 multiplier.
 */
package com.quavaren.hubbardnts.services;

abstract class $AutoValue_HubbardService_SignInEmailParameters extends HubbardService.SignInEmailParameters {

  private final String email;

  private final String password;

  $AutoValue_HubbardService_SignInEmailParameters(
      String email,
      String password) {
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String toString() {
    return "SignInEmailParameters{"
        + "email=" + email + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test is against the abstract parent type, so a null argument or an unrelated
    // class simply returns false.
    if (o instanceof HubbardService.SignInEmailParameters) {
      HubbardService.SignInEmailParameters that = (HubbardService.SignInEmailParameters) o;
      return (this.email.equals(that.getEmail()))
           && (this.password.equals(that.getPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    return h$;
  }

}
