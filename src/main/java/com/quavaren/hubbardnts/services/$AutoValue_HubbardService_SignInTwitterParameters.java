/*
 * Immutable token-and-secret pair for signing in through Twitter, with the same null checks,
 * getter-based equals and 1000003 multiply-and-XOR hashCode as the other parameter holders. Unlike
 * RegisterTwitterParameters, no getter here carries a @Json key name.
 */
package com.quavaren.hubbardnts.services;

abstract class $AutoValue_HubbardService_SignInTwitterParameters extends HubbardService.SignInTwitterParameters {

  private final String token;

  private final String secret;

  /**
   * Token is checked and stored before secret is checked, so a call with both values null reports
   * "Null token".
   */
  $AutoValue_HubbardService_SignInTwitterParameters(
      String token,
      String secret) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (secret == null) {
      throw new NullPointerException("Null secret");
    }
    this.secret = secret;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public String getSecret() {
    return secret;
  }

  @Override
  public String toString() {
    return "SignInTwitterParameters{"
        + "token=" + token + ", "
        + "secret=" + secret
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.SignInTwitterParameters) {
      HubbardService.SignInTwitterParameters that = (HubbardService.SignInTwitterParameters) o;
      return (this.token.equals(that.getToken()))
           && (this.secret.equals(that.getSecret()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= secret.hashCode();
    return h$;
  }

}
