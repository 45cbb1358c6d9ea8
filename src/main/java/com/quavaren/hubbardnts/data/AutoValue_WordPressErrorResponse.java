/*
 * Reads and writes a WordPress error body holding "code" and "message" strings through Moshi,
 * mapping it to an immutable value object. The adapter gets one String adapter per field from the
 * Moshi instance at construction. fromJson matches names against a prebuilt table, and toJson
 * always emits both names, code first.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
final class AutoValue_WordPressErrorResponse extends $AutoValue_WordPressErrorResponse {
  AutoValue_WordPressErrorResponse(String code, String message) {
    super(code, message);
  }

  /** Generated Json Adapter class for interop with AutoValue/Moshi */
  public static final class MoshiJsonAdapter extends JsonAdapter<WordPressErrorResponse> {
    private static final String[] NAMES;
    static { NAMES = new String[]{"code", "message"}; }
    /**
     * Indices match NAMES, with 0 for code and 1 for message; the switch in fromJson relies on
     * this.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> codeAdapter;
    private final JsonAdapter<String> messageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.codeAdapter = adapter(moshi, String.class);
      this.messageAdapter = adapter(moshi, String.class);
    }


    @Override
    @SuppressWarnings("MethodInputParametersMustBeFinal")
    public WordPressErrorResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String code = null;
      String message = null;
      while (reader.hasNext()) {
        int selectedName = reader.selectName(OPTIONS);
        switch (selectedName) {
          case 0: code = codeAdapter.fromJson(reader); break;
          case 1: message = messageAdapter.fromJson(reader); break;
          // Any other name has its value skipped, so extra fields in the body do not stop parsing.
          case -1: reader.nextName(); reader.skipValue(); continue;
          default: break;
        }
      }
      reader.endObject();
      // A field absent from the input is passed on as null.
      return new AutoValue_WordPressErrorResponse(code, message);
    }

    @Override
    public void toJson(JsonWriter writer, WordPressErrorResponse object) throws IOException {
      writer.beginObject();
      writer.name("code");
      codeAdapter.toJson(writer, object.getCode());
      writer.name("message");
      messageAdapter.toJson(writer, object.getMessage());
      writer.endObject();
    }
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
