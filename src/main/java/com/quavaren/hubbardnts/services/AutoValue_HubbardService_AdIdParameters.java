/*
 * Concrete AdIdParameters type that adds a Moshi JSON adapter for four string properties. fromJson
 * reads one object, matching each key against a fixed name list by its index and skipping unknown
 * keys, then passes the collected values to the constructor. A key absent from the input leaves
 * its value null. toJson writes all four keys in the same order as the name list. The adapter
 * fetches one String adapter per property from the Moshi instance in its constructor and reuses
 * them on every call.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_AdIdParameters extends $AutoValue_HubbardService_AdIdParameters {

  AutoValue_HubbardService_AdIdParameters(
      String platform,
      String adId,
      String type,
      String udid) {
    super(platform, adId, type, udid);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.AdIdParameters> {

    /**
     * Index order here must match the switch cases in fromJson: 0 platform, 1 ad_id, 2 type, 3
     * udid.
     */
    private static final String[] NAMES = {"platform", "ad_id", "type", "udid"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> platformAdapter;
    private final JsonAdapter<String> adIdAdapter;
    private final JsonAdapter<String> typeAdapter;
    private final JsonAdapter<String> udidAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.platformAdapter = adapter(moshi, String.class);
      this.adIdAdapter = adapter(moshi, String.class);
      this.typeAdapter = adapter(moshi, String.class);
      this.udidAdapter = adapter(moshi, String.class);
    }

    @Override
    public HubbardService.AdIdParameters fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String platform = null;
      String adId = null;
      String type = null;
      String udid = null;
      while (reader.hasNext()) {
        // selectName returns the matching index, or -1 for a key not in NAMES without consuming
        // it, which is why the -1 case calls nextName before skipValue.
        int TOKEN = reader.selectName(OPTIONS);
        switch (TOKEN) {
          case 0:
            platform = platformAdapter.fromJson(reader);
            break;
          case 1:
            adId = adIdAdapter.fromJson(reader);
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
      return new AutoValue_HubbardService_AdIdParameters(
          platform,
          adId,
          type,
          udid);
    }

    @Override
    public void toJson(JsonWriter writer, HubbardService.AdIdParameters parameters)
        throws IOException {
      writer.beginObject();
      writer.name("platform");
      platformAdapter.toJson(writer, parameters.getPlatform());
      writer.name("ad_id");
      adIdAdapter.toJson(writer, parameters.getAdId());
      writer.name("type");
      typeAdapter.toJson(writer, parameters.getType());
      writer.name("udid");
      udidAdapter.toJson(writer, parameters.getUdid());
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so the result can be assigned to each typed field without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
