/*
 * Converts the notification request value, which holds one list of integer ids, to and from a JSON
 * object whose only recognised key is notification_ids. A single delegate list adapter is fetched
 * from Moshi when the adapter is built. fromJson skips every other key and toJson writes that one
 * key.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_HubbardService_NotificationParameters extends $AutoValue_HubbardService_NotificationParameters {
    private static final String[] NAMES = { "notification_ids" };

    AutoValue_HubbardService_NotificationParameters(List<Integer> notificationIds) {
        super(notificationIds);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.NotificationParameters> {
        private final JsonAdapter<List<Integer>> notificationIdsAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // newParameterizedType builds the List<Integer> type at run time, because a class
            // literal cannot carry the element type, and this lets Moshi choose a list adapter
            // with Integer elements.
            notificationIdsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Integer.class));
        }

        @Override public HubbardService.NotificationParameters fromJson(JsonReader reader) throws IOException {
            // Stays null if the object lacks notification_ids, so reading {} produces a value
            // whose list is null.
            List<Integer> notificationIds = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        notificationIds = notificationIdsAdapter.fromJson(reader);
                        break;

                    // Unrecognised keys are read and their values skipped whole, so extra fields
                    // in the input do not stop the read.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_HubbardService_NotificationParameters(notificationIds);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.NotificationParameters object) throws IOException {
            writer.beginObject();
            writer.name("notification_ids");
            // The key is always written, whatever the list holds.
            notificationIdsAdapter.toJson(writer, object.getNotificationIds());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
