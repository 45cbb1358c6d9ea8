/*
 * Immutable value object holding a platform, udid, type and integer status for a device
 * location-service registration request. The constructor rejects any null string with a
 * NullPointerException naming the field, so the getters, equals and hashCode can use the fields
 * without null checks. Each getter carries a Moshi @Json key name, and equals accepts any
 * implementation of the abstract request type by reading its getters.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_RegisterDeviceLocationServiceRequest extends HubbardService.RegisterDeviceLocationServiceRequest {

  private final String platform;

  private final String udid;

  private final String type;

  private final int status;

  /**
   * Fields are checked and assigned in parameter order, so a null udid throws only after platform
   * has passed its check; status is a primitive and needs no check.
   */
  $AutoValue_HubbardService_RegisterDeviceLocationServiceRequest(
      String platform,
      String udid,
      String type,
      int status) {
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (udid == null) {
      throw new NullPointerException("Null udid");
    }
    this.udid = udid;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.status = status;
  }

  @Json(name = "platform")
  @Override
  public String getPlatform() {
    return platform;
  }

  @Json(name = "udid")
  @Override
  public String getUdid() {
    return udid;
  }

  @Json(name = "type")
  @Override
  public String getType() {
    return type;
  }

  @Json(name = "status")
  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "RegisterDeviceLocationServiceRequest{"
        + "platform=" + platform + ", "
        + "udid=" + udid + ", "
        + "type=" + type + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters rather than its fields, so any subclass of the
    // request type with equal values counts as equal.
    if (o instanceof HubbardService.RegisterDeviceLocationServiceRequest) {
      HubbardService.RegisterDeviceLocationServiceRequest that = (HubbardService.RegisterDeviceLocationServiceRequest) o;
      return (this.platform.equals(that.getPlatform()))
           && (this.udid.equals(that.getUdid()))
           && (this.type.equals(that.getType()))
           && (this.status == that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with int overflow wrapping
    // silently; status is XORed in directly as its int value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= udid.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

}
