/*
 * DeviceRegistrationParameters with a Moshi adapter for four strings under the keys platform,
 * token, type and udid. The adapter holds one String adapter per property, fetched once from the
 * Moshi instance in its constructor. fromJson starts every value as null, sets each from a key
 * matched by its index in NAMES, drops unmatched keys along with their values, and passes the four
 * results to the constructor in parameter order. toJson emits all four keys, always in the same
 * order, taking each value from its getter.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_DeviceRegistrationParameters
    extends $AutoValue_HubbardService_DeviceRegistrationParameters {

  AutoValue_HubbardService_DeviceRegistrationParameters(
      String platform,
      String token,
      String type,
      String udid) {
    super(platform, token, type, udid);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<HubbardService.DeviceRegistrationParameters> {

    /**
     * Matched by position: selectName on "type" returns 2, which the switch routes to typeAdapter;
     * reordering this array without reordering the cases would swap values between properties.
     */
    private static final String[] NAMES = {"platform", "token", "type", "udid"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> platformAdapter;
    private final JsonAdapter<String> tokenAdapter;
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<String> udidAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.platformAdapter = adapter(moshi, String.class);
      this.tokenAdapter = adapter(moshi, String.class);
      this.typeAdapter = adapter(moshi, String.class);
      this.udidAdapter = adapter(moshi, String.class);
    }

    @Override
    public HubbardService.DeviceRegistrationParameters fromJson(JsonReader reader)
        throws IOException {
      reader.beginObject();
      String platform = null;
      String token = null;
      String type = null;
      String udid = null;
      // Loops until the object has no more entries, so keys can arrive in any order and a repeated
      // key keeps its last value.
      while (reader.hasNext()) {
        int TOKEN = reader.selectName(OPTIONS);
        switch (TOKEN) {
          case 0:
            platform = platformAdapter.fromJson(reader);
            break;
          case 1:
            token = tokenAdapter.fromJson(reader);
            break;
          case 2:
            type = typeAdapter.fromJson(reader);
            break;
          case 3:
            udid = udidAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Arguments follow the constructor's order (platform, token, type, udid), which is also the
      // super call's order, regardless of the key order in the input.
      return new AutoValue_HubbardService_DeviceRegistrationParameters(
          platform,
          token,
          type,
          udid);
    }

    @Override
    public void toJson(JsonWriter writer, HubbardService.DeviceRegistrationParameters parameters)
        throws IOException {
      writer.beginObject();
      writer.name("platform");
      platformAdapter.toJson(writer, parameters.getPlatform());
      writer.name("token");
      tokenAdapter.toJson(writer, parameters.getToken());
      writer.name("type");
      typeAdapter.toJson(writer, parameters.getType());
      writer.name("udid");
      udidAdapter.toJson(writer, parameters.getUdid());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
