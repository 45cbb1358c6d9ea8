/*
 * Immutable token-and-secret pair for registering a Twitter credential; the constructor throws a
 * NullPointerException naming whichever string is null, and equals and hashCode combine both
 * values.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_RegisterTwitterParameters extends HubbardService.RegisterTwitterParameters {

  private final String token;

  private final String secret;

  $AutoValue_HubbardService_RegisterTwitterParameters(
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

  @Json(name = "token_secret")
  @Override
  public String getSecret() {
    return secret;
  }

  @Override
  public String toString() {
    return "RegisterTwitterParameters{"
        + "token=" + token + ", "
        + "secret=" + secret
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.RegisterTwitterParameters) {
      HubbardService.RegisterTwitterParameters that = (HubbardService.RegisterTwitterParameters) o;
      return (this.token.equals(that.getToken()))
           && (this.secret.equals(that.getSecret()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, so swapping the
    // token and secret values generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= secret.hashCode();
    return h$;
  }

}
