/*
 * Converts the enter-reward request value to and from a JSON object holding a reward_id integer, a
 * string stored under the key in NAMES slot 1, and an optional opt_in_fields list. The nested
 * adapter gets one delegate adapter per property from Moshi when it is constructed, then reuses
 * them for every read and write. Reading matches each key against the shared OPTIONS table, whose
 * indexes must line up with NAMES and with the switch cases, and builds a new value once the
 * object closes. Writing emits the keys in NAMES order.
 */
package com.quavaren.hubbardnts.services;

import com.quavaren.hubbardnts.data.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_HubbardService_EnterRewardParameters extends $AutoValue_HubbardService_EnterRewardParameters {
    /**
     * Each entry's position is the case number that fromJson's switch uses for that property, so
     * reordering or inserting here without renumbering the cases sends values into the wrong
     * field.
     */
    private static final String[] NAMES = { "reward_id", "5ec40d64f93b1d02fbe0d78c0c9d00c2", "opt_in_fields" };

    AutoValue_HubbardService_EnterRewardParameters(int rewardId, String yes, List<User.NotificationCategoryField> optInFields) {
        super(rewardId, yes, optInFields);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.EnterRewardParameters> {
        private final JsonAdapter<Integer> rewardIdAdapter;
        private final JsonAdapter<String> yesAdapter;
        private final JsonAdapter<List<User.NotificationCategoryField>> optInFieldsAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            rewardIdAdapter = adapter(moshi, int.class);
            yesAdapter = adapter(moshi, String.class);
            // The wrapped adapter reads a JSON null as a null list instead of failing, which
            // matches toJson leaving the key out when the list is null.
            optInFieldsAdapter = this.<List<User.NotificationCategoryField>>adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class)).nullSafe();
        }

        @Override public HubbardService.EnterRewardParameters fromJson(JsonReader reader) throws IOException {
            // A key missing from the input leaves its starting value, so an absent reward_id
            // yields 0 and an absent string or list yields null. A repeated key keeps the last
            // value read.
            int rewardId = 0;

            String yes = null;

            List<User.NotificationCategoryField> optInFields = null;

            reader.beginObject();
            while (reader.hasNext()) {
                // selectName returns the key's index in OPTIONS, or -1 when the key is not in
                // NAMES.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        rewardId = rewardIdAdapter.fromJson(reader);
                        break;

                    case 1:
                        yes = yesAdapter.fromJson(reader);
                        break;

                    case 2:
                        optInFields = optInFieldsAdapter.fromJson(reader);
                        break;

                    // With -1 the name has not been consumed, so it is read first, and skipValue
                    // then drops the whole value, nested ones included, before the loop moves to
                    // the next key.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_HubbardService_EnterRewardParameters(rewardId, yes, optInFields);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.EnterRewardParameters object) throws IOException {
            writer.beginObject();
            writer.name("reward_id");
            rewardIdAdapter.toJson(writer, object.getRewardId());
            writer.name("5ec40d64f93b1d02fbe0d78c0c9d00c2");
            yesAdapter.toJson(writer, object.getYes());
            List<User.NotificationCategoryField> optInFields = object.getOptInFields();
            // A null list writes no opt_in_fields pair at all, so a value with reward_id 5 and a
            // null list produces only the first two keys.
            if (optInFields != null) {
                writer.name("opt_in_fields");
                optInFieldsAdapter.toJson(writer, optInFields);
            }
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        /**
         * Static, so it is built once from NAMES when the class initializes and shared by every
         * adapter instance.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
