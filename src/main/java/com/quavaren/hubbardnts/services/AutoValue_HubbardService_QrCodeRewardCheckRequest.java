/*
 * Converts the QR code reward check request to and from a JSON object with reward_id and qrcode.
 * Each adapter instance fetches its delegates from Moshi once. fromJson matches keys through
 * OPTIONS, keeps the last value per key and builds the value after the object ends. toJson writes
 * both keys in NAMES order.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_QrCodeRewardCheckRequest extends $AutoValue_HubbardService_QrCodeRewardCheckRequest {
    /**
     * The property qrCode maps to the lower-case key "qrcode", and its position 1 is the case
     * number used in fromJson.
     */
    private static final String[] NAMES = { "reward_id", "qrcode" };

    AutoValue_HubbardService_QrCodeRewardCheckRequest(int rewardId, String qrCode) {
        super(rewardId, qrCode);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.QrCodeRewardCheckRequest> {
        private final JsonAdapter<Integer> rewardIdAdapter;
        private final JsonAdapter<String> qrCodeAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // The primitive int adapter makes a null or non-integral reward_id a read failure
            // rather than a default.
            rewardIdAdapter = adapter(moshi, int.class);
            qrCodeAdapter = adapter(moshi, String.class);
        }

        @Override public HubbardService.QrCodeRewardCheckRequest fromJson(JsonReader reader) throws IOException {
            // Starting values stand when keys are absent, so {"qrcode": "x"} gives reward_id 0.
            int rewardId = 0;

            String qrCode = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        rewardId = rewardIdAdapter.fromJson(reader);
                        break;

                    case 1:
                        qrCode = qrCodeAdapter.fromJson(reader);
                        break;

                    // Skipping needs both steps: reading the unmatched name, then discarding its
                    // value, nested or not.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_HubbardService_QrCodeRewardCheckRequest(rewardId, qrCode);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.QrCodeRewardCheckRequest object) throws IOException {
            writer.beginObject();
            writer.name("reward_id");
            rewardIdAdapter.toJson(writer, object.getRewardId());
            writer.name("qrcode");
            // The qrcode key is written even when the code is null, and the writer's null handling
            // decides what is emitted.
            qrCodeAdapter.toJson(writer, object.getQrCode());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
