/*
 * Converts a user response between a JSON object with "users" and "rewards" keys and an immutable
 * value built through the superclass constructor. fromJson accepts the keys in any order, skips
 * unknown ones and leaves absent ones null. toJson always writes "users" but omits "rewards" when
 * it is null. The indexes in NAMES must match the case numbers in fromJson.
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

final class AutoValue_User extends $AutoValue_User {
  AutoValue_User(
      List<User.UserInfo> users,
      List<Reward> rewards) {
    super(users, rewards);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<User> {

    private static final String[] NAMES = new String[] {"users", "rewards"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<User.UserInfo>> usersAdapter;
    private final JsonAdapter<List<Reward>> rewardsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The list types are built with Types.newParameterizedType so Moshi resolves adapters for
      // the element types.
      this.usersAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.UserInfo.class));
      // Only the rewards adapter is wrapped with nullSafe, so a JSON null for "rewards" reads as a
      // null list.
      this.rewardsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.class)).nullSafe();
    }

    @Override
    public User fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<User.UserInfo> users = null;
      List<Reward> rewards = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case -1: {
            // selectName leaves an unmatched name unread, so the name is consumed here and its
            // value skipped to reach the next key.
            reader.nextName();
            reader.skipValue();
            break;
          }
          case 0: {
            users = this.usersAdapter.fromJson(reader);
            break;
          }
          case 1: {
            rewards = this.rewardsAdapter.fromJson(reader);
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_User(
          users,
          rewards);
    }

    @Override
    public void toJson(JsonWriter writer, User instance) throws IOException {
      writer.beginObject();
      writer.name("users");
      this.usersAdapter.toJson(writer, instance.getUsers());
      // Fetched once into a local so the null test and the written value agree; a null list
      // produces no "rewards" key.
      List<Reward> rewards= instance.getRewards();
      if (rewards != null) {
        writer.name("rewards");
        this.rewardsAdapter.toJson(writer, rewards);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
