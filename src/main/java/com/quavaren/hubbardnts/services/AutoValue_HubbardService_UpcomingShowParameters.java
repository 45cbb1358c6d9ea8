/*
 * Holds the query for upcoming shows, made of a numeric limit plus since and period strings, and
 * converts it to and from a three-key JSON object through a Moshi adapter. The adapter reads the
 * keys in any order, skips unknown ones, and writes them back as limit, since, period.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_HubbardService_UpcomingShowParameters extends $AutoValue_HubbardService_UpcomingShowParameters {
    AutoValue_HubbardService_UpcomingShowParameters(
            int limit,
            String since,
            String period) {
        super(limit, since, period);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.UpcomingShowParameters> {

        /**
         * Typed as Integer because JsonAdapter needs an object type. It comes from
         * moshi.adapter(int.class), and fromJson unboxes its result into the primitive limit.
         */
        private final JsonAdapter<Integer> limitAdapter;
        private final JsonAdapter<String> sinceAdapter;
        private final JsonAdapter<String> periodAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.limitAdapter = moshi.adapter(int.class);
            this.sinceAdapter = moshi.adapter(String.class);
            this.periodAdapter = moshi.adapter(String.class);
        }

        private static final String[] NAMES;

        static {
            // Positions 0, 1 and 2 are the case labels used in fromJson, so adding a key here
            // means adding a matching case.
            NAMES = new String[]{
                "limit",
                "since",
                "period",
            };
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        @Override public HubbardService.UpcomingShowParameters fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Starts at 0, so an input with no "limit" key yields a limit of 0, whereas an absent
            // since or period stays null.
            int limit = 0;
            String since = null;
            String period = null;
            while (reader.hasNext()) {
                    switch (reader.selectName(OPTIONS)) {
                case 0:
                        limit = limitAdapter.fromJson(reader);
                        break;
                case 1:
                        since = sinceAdapter.fromJson(reader);
                        break;
                case 2:
                        period = periodAdapter.fromJson(reader);
                        break;
                // Unrecognised names, such as a misspelt key, are consumed and ignored rather than
                // causing a failure.
                case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }
                    reader.endObject();
            return new AutoValue_HubbardService_UpcomingShowParameters(limit, since, period);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.UpcomingShowParameters object) throws IOException {
            writer.beginObject();
            writer.name("limit");
            limitAdapter.toJson(writer, object.getLimit());
            writer.name("since");
            sinceAdapter.toJson(writer, object.getSince());
            writer.name("period");
            periodAdapter.toJson(writer, object.getPeriod());
            writer.endObject();
        }
    }
}
