/*
 * Models a server reply of the form {"success": bool, "data": ...} and unwraps it for Retrofit
 * calls. The Moshi factory builds a typed adapter for the envelope. The Retrofit converter factory
 * asks the next converter to parse the body as that envelope type, then returns only the data on
 * success or throws HubbardException carrying the message on failure. The converter factory must
 * sit before the converter that parses JSON, because nextResponseBodyConverter looks only at the
 * factories after this one.
 */
package com.quavaren.hubbardnts.services;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class HubbardEnvelope<T> {
    private final boolean _success;
    private final String _message;
    private final T _data;

    /**
     * Only the adapter in this class builds instances. On failure, data is null and message holds
     * the error text; on success, message is null.
     */
    private HubbardEnvelope(boolean success, T data, String message) {
        _success = success;
        _message = message;
        _data = data;
    }

    public boolean isSuccess() {
        return _success;
    }

    public String getMessage() {
        return _message;
    }

    public T getData() {
        return _data;
    }

    @Override
    public String toString() {
        return "HubbardEnvelope{" +
                "success=" + _success +
                ", message=" + _message +
                ", data=" + _data +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HubbardEnvelope) {
            HubbardEnvelope<?> that = (HubbardEnvelope<?>) o;
            return (this._success == that.isSuccess())
                 && ((this._message == null) ? (that.getMessage() == null) : this._message.equals(that.getMessage()))
                 && ((this._data == null) ? (that.getData() == null) : this._data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. This keeps
        // hashCode consistent with equals, which compares all three fields.
        h ^= _success ? 1231 : 1237;
        h *= 1000003;
        h ^= (_message == null) ? 0 : this._message.hashCode();
        h *= 1000003;
        h ^= (_data == null) ? 0 : this._data.hashCode();
        return h;
    }

    public static class HubbardEnvelopeConverter extends Converter.Factory {
        @Override
        public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                          Annotation[] annotations,
                                                                          Retrofit retrofit) {
            // Wraps the requested type T into the envelope type so that the delegate parses the
            // whole reply. For example, a call returning List<String> makes the delegate parse
            // HubbardEnvelope<List<String>>.
            final Converter<ResponseBody, HubbardEnvelope<Object>> delegate =
                    retrofit.nextResponseBodyConverter(this,
                            Types.newParameterizedType(HubbardEnvelope.class, type),
                            annotations);
            return new Converter<ResponseBody, Object>() {
                @Override public Object convert(ResponseBody value) throws IOException {
                    HubbardEnvelope<Object> envelope = delegate.convert(value);
                    if (envelope != null) {
                        if (envelope.isSuccess()) {
                            return envelope.getData();
                        } else {
                            // HubbardException extends IOException, so Retrofit reports the
                            // server's failure through the call's normal error path.
                            throw new HubbardException(envelope.getMessage());
                        }
                    } else {
                        // A null envelope from the delegate gives a null result rather than an
                        // error.
                        return null;
                    }
                }
            };
        }
    }

    public static class HubbardEnvelopeJsonAdapterFactory implements JsonAdapter.Factory {

        @Override
        public @Nullable JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {

            // Returning null tells Moshi that this factory does not handle the type, so other
            // factories are tried. A raw envelope type with no type argument is also declined,
            // because its data type is unknown.
            if (Types.getRawType(type) != HubbardEnvelope.class) {
                return null;
            }

            if (!(type instanceof ParameterizedType)) {
                return null;
            }

            ParameterizedType pType = (ParameterizedType) type;

            // The data adapter is resolved once here for the single type argument, such as String
            // for HubbardEnvelope<String>, and is shared by every decode.
            JsonAdapter<?> paramAdapter = moshi.adapter(pType.getActualTypeArguments()[0]);

            return new HubbardEnvelopeJsonAdapter<>(moshi, paramAdapter);
        }
    }

    private static class HubbardEnvelopeJsonAdapter<T> extends JsonAdapter<HubbardEnvelope<T>> {

        private final JsonAdapter<Boolean> _successAdapter;
        private final JsonAdapter<String> _messageAdapter;
        private final JsonAdapter<T> _dataAdapter;

        HubbardEnvelopeJsonAdapter(Moshi moshi, JsonAdapter<T> dataAdapter) {
            _successAdapter = moshi.adapter(boolean.class);
            _messageAdapter = moshi.adapter(String.class);
            _dataAdapter = dataAdapter;
        }

        /**
         * There is no "message" key; the message travels in "data" when success is false.
         */
        private static final String[] NAMES = {
                "success",
                "data",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        @Override public @Nullable HubbardEnvelope<T> fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            Boolean success = null;
            String message = null;
            T data = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        success = _successAdapter.fromJson(reader);
                        break;
                    case 1:
                        // "data" holds the payload on success and the error message otherwise
                        if (success != null && success) {
                            data = _dataAdapter.fromJson(reader);
                        } else {
                            message = _messageAdapter.fromJson(reader);
                        }
                        break;
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            // A missing or null success counts as failure.
            return new HubbardEnvelope<T>(success != null && success, data, message);
        }

        @Override public void toJson(JsonWriter writer, @Nullable HubbardEnvelope<T> value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("success");
                _successAdapter.toJson(writer, value.isSuccess());
                writer.name("data");
                // Mirrors fromJson: a failed envelope writes its message under "data", so a round
                // trip keeps the same shape.
                if (value.isSuccess()) {
                    _dataAdapter.toJson(writer, value.getData());
                } else {
                    _messageAdapter.toJson(writer, value.getMessage());
                }
                writer.endObject();
            }
        }
    }
}
