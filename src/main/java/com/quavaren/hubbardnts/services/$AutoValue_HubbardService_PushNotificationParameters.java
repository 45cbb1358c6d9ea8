/*
 * Immutable set of three required strings (device id, type and type id), with only the type id
 * renamed in JSON, to type_id. Equality and hashing cover all three fields in declaration order.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_PushNotificationParameters extends HubbardService.PushNotificationParameters {

  private final String udid;

  private final String type;

  private final String typeId;

  $AutoValue_HubbardService_PushNotificationParameters(
      String udid,
      String type,
      String typeId) {
    // Checked in parameter order, so when several arguments are null the message names udid before
    // type or typeId.
    if (udid == null) {
      throw new NullPointerException("Null udid");
    }
    this.udid = udid;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (typeId == null) {
      throw new NullPointerException("Null typeId");
    }
    this.typeId = typeId;
  }

  @Override
  public String getUdid() {
    return udid;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  @Json(name = "type_id")
  public String getTypeId() {
    return typeId;
  }

  @Override
  public String toString() {
    return "PushNotificationParameters{"
        + "udid=" + udid + ", "
        + "type=" + type + ", "
        + "typeId=" + typeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PushNotificationParameters through its getters.
    if (o instanceof HubbardService.PushNotificationParameters) {
      HubbardService.PushNotificationParameters that = (HubbardService.PushNotificationParameters) o;
      return (this.udid.equals(that.getUdid()))
           && (this.type.equals(that.getType()))
           && (this.typeId.equals(that.getTypeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Field order matters here. udid, type and typeId are each multiplied and then xored in turn,
    // and int overflow wraps.
    h$ ^= udid.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= typeId.hashCode();
    return h$;
  }

}
