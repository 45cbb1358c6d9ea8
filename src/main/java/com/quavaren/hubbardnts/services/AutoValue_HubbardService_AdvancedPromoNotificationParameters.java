/*
 * AdvancedPromoNotificationParameters with a Moshi adapter that maps the JSON keys reward_id and
 * enable_notifications to an int reward id and a boolean flag. fromJson starts both values at
 * their defaults, overwrites them as matching keys are read and skips any other key, so
 * {"reward_id": 7} yields reward id 7 with notifications false. toJson writes both keys in name
 * order, boxing the primitives to pass them to the Integer and Boolean adapters.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_AdvancedPromoNotificationParameters
    extends $AutoValue_HubbardService_AdvancedPromoNotificationParameters {

  AutoValue_HubbardService_AdvancedPromoNotificationParameters(
      int rewardId,
      boolean notificationEnabled) {
    super(rewardId, notificationEnabled);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<HubbardService.AdvancedPromoNotificationParameters> {

    private static final String[] NAMES = {"reward_id", "enable_notifications"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> rewardIdAdapter;
    private final JsonAdapter<Boolean> notificationEnabledAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Requests the adapters for the primitive int.class and boolean.class rather than the boxed
      // types; each result is unboxed straight into a primitive local in fromJson.
      this.rewardIdAdapter = adapter(moshi, int.class);
      this.notificationEnabledAdapter = adapter(moshi, boolean.class);
    }

    @Override
    public HubbardService.AdvancedPromoNotificationParameters fromJson(JsonReader reader)
        throws IOException {
      reader.beginObject();
      int rewardId = 0;
      boolean notificationEnabled = false;
      while (reader.hasNext()) {
        int TOKEN = reader.selectName(OPTIONS);
        switch (TOKEN) {
          case 0:
            rewardId = rewardIdAdapter.fromJson(reader);
            break;
          case 1:
            notificationEnabled = notificationEnabledAdapter.fromJson(reader);
            break;
          // An unrecognized key, such as "extra": {...}, is consumed by nextName and its whole
          // value, nested or not, by skipValue, leaving the reader on the next key.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_HubbardService_AdvancedPromoNotificationParameters(
          rewardId,
          notificationEnabled);
    }

    @Override
    public void toJson(JsonWriter writer, HubbardService.AdvancedPromoNotificationParameters
        parameters) throws IOException {
      writer.beginObject();
      writer.name("reward_id");
      rewardIdAdapter.toJson(writer, parameters.getRewardId());
      writer.name("enable_notifications");
      notificationEnabledAdapter.toJson(writer, parameters.isNotificationEnabled());
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
