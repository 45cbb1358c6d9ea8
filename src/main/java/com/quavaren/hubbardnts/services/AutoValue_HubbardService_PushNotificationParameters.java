/*
 * Converts the push notification request value, three strings udid, type and type_id, to and from
 * a JSON object. The adapter holds one delegate per property, all fetched from Moshi at
 * construction. fromJson fills locals by matching keys against OPTIONS and skips unknown keys.
 * toJson writes all three keys in NAMES order, including null ones.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_PushNotificationParameters extends $AutoValue_HubbardService_PushNotificationParameters {
    /**
     * Indexes here are the switch case numbers in fromJson, so "type" must stay at 1 and "type_id"
     * at 2 unless the cases change with them.
     */
    private static final String[] NAMES = { "udid", "type", "type_id" };

    AutoValue_HubbardService_PushNotificationParameters(String udid, String type, String typeId) {
        super(udid, type, typeId);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.PushNotificationParameters> {
        private final JsonAdapter<String> udidAdapter;
        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<String> typeIdAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // The three delegates are all String adapters fetched separately, so changing one
            // property's type touches only its own field.
            udidAdapter = adapter(moshi, String.class);
            typeAdapter = adapter(moshi, String.class);
            typeIdAdapter = adapter(moshi, String.class);
        }

        @Override public HubbardService.PushNotificationParameters fromJson(JsonReader reader) throws IOException {
            // Any key left out of the input keeps null here, and a key given twice keeps its later
            // value.
            String udid = null;

            String type = null;

            String typeId = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        udid = udidAdapter.fromJson(reader);
                        break;

                    case 1:
                        type = typeAdapter.fromJson(reader);
                        break;

                    case 2:
                        typeId = typeIdAdapter.fromJson(reader);
                        break;

                    // An unknown key such as "badge" is consumed together with its value, and the
                    // loop continues with the next key.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The value is built only after endObject has checked that the object closed, so input
            // that is not a complete object never produces one.
            return new AutoValue_HubbardService_PushNotificationParameters(udid, type, typeId);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.PushNotificationParameters object) throws IOException {
            writer.beginObject();
            writer.name("udid");
            udidAdapter.toJson(writer, object.getUdid());
            writer.name("type");
            typeAdapter.toJson(writer, object.getType());
            writer.name("type_id");
            typeIdAdapter.toJson(writer, object.getTypeId());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
