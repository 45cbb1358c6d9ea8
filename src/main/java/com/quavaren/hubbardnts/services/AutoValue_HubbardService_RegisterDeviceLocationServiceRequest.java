/*
 * Converts the device location service registration request to and from a JSON object with
 * platform, udid, type and status. Delegates are fetched from Moshi when the adapter is built.
 * fromJson walks the keys through OPTIONS, keeping the last value for each, and builds the value
 * once the object closes. toJson always writes the four keys in NAMES order.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_RegisterDeviceLocationServiceRequest extends $AutoValue_HubbardService_RegisterDeviceLocationServiceRequest {
    /**
     * Positions 0 to 3 match the switch cases, so "status" must stay at index 3 to reach the int
     * field.
     */
    private static final String[] NAMES = { "platform", "udid", "type", "status" };

    AutoValue_HubbardService_RegisterDeviceLocationServiceRequest(String platform, String udid, String type, int status) {
        super(platform, udid, type, status);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.RegisterDeviceLocationServiceRequest> {
        private final JsonAdapter<String> platformAdapter;
        private final JsonAdapter<String> udidAdapter;
        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<Integer> statusAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            platformAdapter = adapter(moshi, String.class);
            udidAdapter = adapter(moshi, String.class);
            typeAdapter = adapter(moshi, String.class);
            // status uses the primitive int adapter, so a null or fractional status fails the
            // read.
            statusAdapter = adapter(moshi, int.class);
        }

        @Override public HubbardService.RegisterDeviceLocationServiceRequest fromJson(JsonReader reader) throws IOException {
            // The three strings start as null and status starts at 0, so {"udid": "u"} yields
            // platform null, type null and status 0.
            String platform = null;

            String udid = null;

            String type = null;

            int status = 0;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        platform = platformAdapter.fromJson(reader);
                        break;

                    case 1:
                        udid = udidAdapter.fromJson(reader);
                        break;

                    case 2:
                        type = typeAdapter.fromJson(reader);
                        break;

                    case 3:
                        status = statusAdapter.fromJson(reader);
                        break;

                    // selectName leaves an unmatched name unread, so nextName consumes it before
                    // skipValue discards the value.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Arguments are passed in constructor order, not input order, so key order in the JSON
            // does not matter.
            return new AutoValue_HubbardService_RegisterDeviceLocationServiceRequest(platform, udid, type, status);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.RegisterDeviceLocationServiceRequest object) throws IOException {
            writer.beginObject();
            writer.name("platform");
            platformAdapter.toJson(writer, object.getPlatform());
            writer.name("udid");
            udidAdapter.toJson(writer, object.getUdid());
            writer.name("type");
            typeAdapter.toJson(writer, object.getType());
            writer.name("status");
            // The status number is written as read through the int adapter, and the three string
            // keys are always written even when null.
            statusAdapter.toJson(writer, object.getStatus());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
