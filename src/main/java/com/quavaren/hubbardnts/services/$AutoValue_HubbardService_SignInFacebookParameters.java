/*
 * An immutable value holding one Facebook access token. The constructor rejects null, so getToken
 * never returns null, and equality and the hash code depend only on the token string.
 */
package com.quavaren.hubbardnts.services;

/**
 * Facebook sign-in or registration request holding one required access-token string.
 */
abstract class $AutoValue_HubbardService_SignInFacebookParameters extends HubbardService.SignInFacebookParameters {

  private final String token;

  $AutoValue_HubbardService_SignInFacebookParameters(
      String token) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public String toString() {
    return "SignInFacebookParameters{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SignInFacebookParameters counts, not just this class, and the comparison goes through
    // its getter.
    if (o instanceof HubbardService.SignInFacebookParameters) {
      HubbardService.SignInFacebookParameters that = (HubbardService.SignInFacebookParameters) o;
      return (this.token.equals(that.getToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Gives 1000003 ^ token.hashCode(); for the token "t" (hash 116) the result is 999991.
    h$ *= 1000003;
    h$ ^= token.hashCode();
    return h$;
  }

}
