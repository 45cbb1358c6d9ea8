/*
 * Immutable QR-code check request made of a reward id and a required code string, serialized as
 * reward_id and qrcode.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.Json;

abstract class $AutoValue_HubbardService_QrCodeRewardCheckRequest extends HubbardService.QrCodeRewardCheckRequest {

  private final int rewardId;

  private final String qrCode;

  $AutoValue_HubbardService_QrCodeRewardCheckRequest(
      int rewardId,
      String qrCode) {
    this.rewardId = rewardId;
    // The code string is only checked for null, and its content and format are not validated.
    if (qrCode == null) {
      throw new NullPointerException("Null qrCode");
    }
    this.qrCode = qrCode;
  }

  @Override
  @Json(name = "reward_id")
  public int getRewardId() {
    return rewardId;
  }

  @Override
  @Json(name = "qrcode")
  public String getQrCode() {
    return qrCode;
  }

  @Override
  public String toString() {
    return "QrCodeRewardCheckRequest{"
        + "rewardId=" + rewardId + ", "
        + "qrCode=" + qrCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HubbardService.QrCodeRewardCheckRequest) {
      HubbardService.QrCodeRewardCheckRequest that = (HubbardService.QrCodeRewardCheckRequest) o;
      // Both the id and the code must match, compared with == and String.equals.
      return (this.rewardId == that.getRewardId())
           && (this.qrCode.equals(that.getQrCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With rewardId 7 this step gives 1000004, before the code's hash is mixed in.
    h$ ^= rewardId;
    h$ *= 1000003;
    h$ ^= qrCode.hashCode();
    return h$;
  }

}
