/*
 * Converts a subscribed-topic update between a JSON object and an immutable value. fromJson
 * gathers each recognised key into a local variable and passes all eight to the constructor, which
 * forwards them to the superclass; toJson writes them back out from the getters. The order of
 * NAMES, the case numbers in fromJson and the key strings in toJson must stay in step, because
 * selectName reports a position in NAMES. The first five fields are always written, while gender,
 * date of birth and the topic list are left out when null.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_SubscribedTopicUpdate extends $AutoValue_SubscribedTopicUpdate {
  AutoValue_SubscribedTopicUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      List<SubscribedTopic> subscribedTopics) {
    super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, subscribedTopics);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SubscribedTopicUpdate> {

    /**
     * selectName returns the index of the matched entry, so "nick_name" at index 2 lands in case 2
     * and sets nickname. JSON keys differ from field names: "zip" fills zipCode and "news_topics"
     * fills subscribedTopics.
     */
    private static final String[] NAMES = new String[] {"first_name", "last_name", "nick_name", "email", "zip", "gender", "date_of_birth", "news_topics"};
    /**
     * Built once and shared by every adapter instance, so each read matches keys against a
     * prepared set rather than rebuilding it.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> nicknameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> zipCodeAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<List<SubscribedTopic>> subscribedTopicsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      this.nicknameAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.zipCodeAdapter = adapter(moshi, String.class);
      // Only the three optional fields get nullSafe wrappers, which read a JSON null as a Java
      // null and write a Java null as JSON null.
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      // Types.newParameterizedType builds the full List of SubscribedTopic type, so Moshi supplies
      // an adapter for the element type rather than for a raw List.
      this.subscribedTopicsAdapter = adapter(moshi, Types.newParameterizedType(List.class, SubscribedTopic.class)).nullSafe();
    }

    @Override
    public SubscribedTopicUpdate fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Every field starts null, so a key missing from the input reaches the constructor as null.
      String firstName = null;
      String lastName = null;
      String nickname = null;
      String email = null;
      String zipCode = null;
      String gender = null;
      String dateOfBirth = null;
      List<SubscribedTopic> subscribedTopics = null;
      while (reader.hasNext()) {
        // Keys may arrive in any order. A key that appears twice keeps its last value, because
        // each case simply reassigns its variable.
        switch (reader.selectName(OPTIONS)) {
          case -1: {
            // On a miss selectName does not consume the name, so it is read here and its value
            // skipped; without both calls the loop would stay on the same entry.
            reader.nextName();
            reader.skipValue();
            break;
          }
          case 0: {
            firstName = this.firstNameAdapter.fromJson(reader);
            break;
          }
          case 1: {
            lastName = this.lastNameAdapter.fromJson(reader);
            break;
          }
          case 2: {
            nickname = this.nicknameAdapter.fromJson(reader);
            break;
          }
          case 3: {
            email = this.emailAdapter.fromJson(reader);
            break;
          }
          case 4: {
            zipCode = this.zipCodeAdapter.fromJson(reader);
            break;
          }
          case 5: {
            gender = this.genderAdapter.fromJson(reader);
            break;
          }
          case 6: {
            dateOfBirth = this.dateOfBirthAdapter.fromJson(reader);
            break;
          }
          case 7: {
            subscribedTopics = this.subscribedTopicsAdapter.fromJson(reader);
            break;
          }
        }
      }
      // Consumes the closing brace, leaving the reader just past this object for whatever adapter
      // called this one.
      reader.endObject();
      return new AutoValue_SubscribedTopicUpdate(
          firstName,
          lastName,
          nickname,
          email,
          zipCode,
          gender,
          dateOfBirth,
          subscribedTopics);
    }

    @Override
    public void toJson(JsonWriter writer, SubscribedTopicUpdate instance) throws IOException {
      writer.beginObject();
      writer.name("first_name");
      this.firstNameAdapter.toJson(writer, instance.getFirstName());
      writer.name("last_name");
      this.lastNameAdapter.toJson(writer, instance.getLastName());
      writer.name("nick_name");
      this.nicknameAdapter.toJson(writer, instance.getNickname());
      writer.name("email");
      this.emailAdapter.toJson(writer, instance.getEmail());
      writer.name("zip");
      this.zipCodeAdapter.toJson(writer, instance.getZipCode());
      // Each optional field is read once into a local, so the null test and the written value
      // agree. A null gender produces no "gender" key at all, not a JSON null.
      String gender= instance.getGender();
      if (gender != null) {
        writer.name("gender");
        this.genderAdapter.toJson(writer, gender);
      }
      String dateOfBirth= instance.getDateOfBirth();
      if (dateOfBirth != null) {
        writer.name("date_of_birth");
        this.dateOfBirthAdapter.toJson(writer, dateOfBirth);
      }
      List<SubscribedTopic> subscribedTopics= instance.getSubscribedTopics();
      if (subscribedTopics != null) {
        writer.name("news_topics");
        this.subscribedTopicsAdapter.toJson(writer, subscribedTopics);
      }
      writer.endObject();
    }

    /**
     * Returns a raw JsonAdapter so one helper can serve every field type; each assignment to a
     * typed field is unchecked.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
