/*
 * Converts the promo request value to and from a JSON object with reward_id and promocode.
 * Delegate adapters come from Moshi once per adapter instance. fromJson routes each key through
 * OPTIONS into local variables and builds the value at the end of the object. toJson writes both
 * keys in NAMES order.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_HubbardService_PromoParameters extends $AutoValue_HubbardService_PromoParameters {
    /**
     * The JSON key is "promocode" in lower case, while the property is promoCode. Index 0 and
     * index 1 are the case numbers the switch in fromJson uses.
     */
    private static final String[] NAMES = { "reward_id", "promocode" };

    AutoValue_HubbardService_PromoParameters(int rewardId, String promoCode) {
        super(rewardId, promoCode);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<HubbardService.PromoParameters> {
        private final JsonAdapter<Integer> rewardIdAdapter;
        private final JsonAdapter<String> promoCodeAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            rewardIdAdapter = adapter(moshi, int.class);
            promoCodeAdapter = adapter(moshi, String.class);
        }

        @Override public HubbardService.PromoParameters fromJson(JsonReader reader) throws IOException {
            // Without a reward_id key the value is built with 0, and without promocode it is built
            // with null.
            int rewardId = 0;

            String promoCode = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // The primitive int adapter rejects a null or a fractional reward_id, so
                        // such input ends the read with an exception instead of yielding a value.
                        rewardId = rewardIdAdapter.fromJson(reader);
                        break;

                    case 1:
                        promoCode = promoCodeAdapter.fromJson(reader);
                        break;

                    // The name has to be consumed before skipValue, because selectName leaves an
                    // unmatched name unread.
                    case -1:
                        // Unknown name, skip it.
                        reader.nextName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_HubbardService_PromoParameters(rewardId, promoCode);
        }

        @Override public void toJson(JsonWriter writer, HubbardService.PromoParameters object) throws IOException {
            writer.beginObject();
            writer.name("reward_id");
            rewardIdAdapter.toJson(writer, object.getRewardId());
            writer.name("promocode");
            // The value goes through the String adapter even when it is null, so how a null promo
            // code appears depends on the writer's null handling.
            promoCodeAdapter.toJson(writer, object.getPromoCode());
            writer.endObject();
        }

        private <T> JsonAdapter<T> adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    }
}
