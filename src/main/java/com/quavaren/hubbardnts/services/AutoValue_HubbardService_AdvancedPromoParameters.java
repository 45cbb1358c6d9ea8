/*
 * AdvancedPromoParameters with a Moshi adapter for an int reward id and two strings, read from and
 * written to the keys reward_id, promocode and dateTime. fromJson walks the object once, filling
 * whichever values have a matching key and ignoring other keys, then builds the instance from what
 * it found. A missing reward_id stays 0 and a missing string stays null. toJson writes the three
 * keys in that fixed order from the getters.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_AdvancedPromoParameters
    extends $AutoValue_HubbardService_AdvancedPromoParameters {

  AutoValue_HubbardService_AdvancedPromoParameters(
      int rewardId,
      String promoCode,
      String dateTime) {
    super(rewardId, promoCode, dateTime);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService
      .AdvancedPromoParameters> {

    /**
     * The keys mix styles: reward_id is snake case, promocode is all lower case and dateTime is
     * camel case. Each must match an input key exactly, and each position must match its switch
     * case below.
     */
    private static final String[] NAMES = {"reward_id", "promocode", "dateTime"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> rewardIdAdapter;
    private final JsonAdapter<String> promoCodeAdapter;
    private final JsonAdapter<String> dateTimeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.rewardIdAdapter = adapter(moshi, int.class);
      this.promoCodeAdapter = adapter(moshi, String.class);
      this.dateTimeAdapter = adapter(moshi, String.class);
    }

    @Override
    public HubbardService.AdvancedPromoParameters fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      int rewardId = 0;
      String promoCode = null;
      String dateTime = null;
      while (reader.hasNext()) {
        int TOKEN = reader.selectName(OPTIONS);
        switch (TOKEN) {
          case 0:
            rewardId = rewardIdAdapter.fromJson(reader);
            break;
          case 1:
            promoCode = promoCodeAdapter.fromJson(reader);
            break;
          case 2:
            dateTime = dateTimeAdapter.fromJson(reader);
            break;
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Built only after endObject has consumed the closing brace, so the reader is positioned
      // past this object when the instance is returned.
      return new AutoValue_HubbardService_AdvancedPromoParameters(
          rewardId,
          promoCode,
          dateTime);
    }

    @Override
    public void toJson(JsonWriter writer, HubbardService.AdvancedPromoParameters parameters)
        throws IOException {
      writer.beginObject();
      writer.name("reward_id");
      rewardIdAdapter.toJson(writer, parameters.getRewardId());
      writer.name("promocode");
      promoCodeAdapter.toJson(writer, parameters.getPromoCode());
      writer.name("dateTime");
      dateTimeAdapter.toJson(writer, parameters.getDateTime());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
