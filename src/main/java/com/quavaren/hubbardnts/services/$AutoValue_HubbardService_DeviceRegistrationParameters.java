/*
 * Immutable set of four required strings (platform, token, type and device id) that describes a
 * device to register with the service. No property here carries a @Json rename, unlike most
 * sibling types. Equality and hashing cover all four fields.
 */
package com.quavaren.hubbardnts.services;

abstract class $AutoValue_HubbardService_DeviceRegistrationParameters extends HubbardService.DeviceRegistrationParameters {

  private final String platform;

  private final String token;

  private final String type;

  private final String udid;

  $AutoValue_HubbardService_DeviceRegistrationParameters(
      String platform,
      String token,
      String type,
      String udid) {
    // Checks run in parameter order. A null argument stops construction with a message naming that
    // field, and the half-built object is discarded.
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (udid == null) {
      throw new NullPointerException("Null udid");
    }
    this.udid = udid;
  }

  @Override
  public String getPlatform() {
    return platform;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getUdid() {
    return udid;
  }

  @Override
  public String toString() {
    return "DeviceRegistrationParameters{"
        + "platform=" + platform + ", "
        + "token=" + token + ", "
        + "type=" + type + ", "
        + "udid=" + udid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceRegistrationParameters implementation whose four getters return equal strings is
    // equal to this one.
    if (o instanceof HubbardService.DeviceRegistrationParameters) {
      HubbardService.DeviceRegistrationParameters that = (HubbardService.DeviceRegistrationParameters) o;
      return (this.platform.equals(that.getPlatform()))
           && (this.token.equals(that.getToken()))
           && (this.type.equals(that.getType()))
           && (this.udid.equals(that.getUdid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is multiplied by 1000003 and then xored with its hash. All four
    // fields are non-null by construction, so no null branch is needed.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= udid.hashCode();
    return h$;
  }

}
