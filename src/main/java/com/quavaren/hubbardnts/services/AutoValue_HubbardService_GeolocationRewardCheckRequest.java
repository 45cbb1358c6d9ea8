/*
 * Converts the geolocation reward check request to and from a JSON object with reward_id, lat and
 * lng. Each adapter instance fetches its delegate adapters from Moshi once. fromJson matches keys
 * against OPTIONS, keeps the last value seen for each key and builds the value after the object
 * closes. toJson always writes the three keys in NAMES order.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_GeolocationRewardCheckRequest extends $AutoValue_HubbardService_GeolocationRewardCheckRequest {
    /**
     * Positions 0 to 2 are the case numbers in fromJson, so this order and the switch must change
     * together.
     */
    private static final String[] NAMES = { "reward_id", "lat", "lng" };

    AutoValue_HubbardService_GeolocationRewardCheckRequest(int rewardId, Double lat, Double lng) {
        super(rewardId, lat, lng);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.GeolocationRewardCheckRequest> {
        private final JsonAdapter<Integer> rewardIdAdapter;
        private final JsonAdapter<Double> latAdapter;
        private final JsonAdapter<Double> lngAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // int.class selects Moshi's primitive int adapter, which reads with nextInt, so a null
            // or a non-integral number such as 1.5 for reward_id fails the read.
            rewardIdAdapter = adapter(moshi, int.class);
            // Boxed Double lets a coordinate stay null, which is its value whenever lat or lng is
            // absent from the input.
            latAdapter = adapter(moshi, Double.class);
            lngAdapter = adapter(moshi, Double.class);
        }

        @Override public HubbardService.GeolocationRewardCheckRequest fromJson(JsonReader reader) throws IOException {
            int rewardId = 0;

            Double lat = null;

            Double lng = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        rewardId = rewardIdAdapter.fromJson(reader);
                        break;

                    case 1:
                        lat = latAdapter.fromJson(reader);
                        break;

                    case 2:
                        lng = lngAdapter.fromJson(reader);
                        break;

                    // Unknown keys such as "alt" are consumed by name and then by value so the
                    // rest of the object can still be read.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // A body of only {"reward_id": 3} yields reward_id 3 with both coordinates null.
            return new AutoValue_HubbardService_GeolocationRewardCheckRequest(rewardId, lat, lng);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.GeolocationRewardCheckRequest object) throws IOException {
            writer.beginObject();
            writer.name("reward_id");
            rewardIdAdapter.toJson(writer, object.getRewardId());
            writer.name("lat");
            // lat and lng are written even when null. Whether a null pair shows up in the output
            // is left to the writer's null handling.
            latAdapter.toJson(writer, object.getLat());
            writer.name("lng");
            lngAdapter.toJson(writer, object.getLng());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
