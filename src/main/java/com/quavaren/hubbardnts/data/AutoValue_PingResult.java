/*
 * Converts the ping response between JSON and PingResult values using Moshi, and builds instances
 * through the parent class's constructor. MoshiJsonAdapter creates one delegate adapter per field
 * when it is constructed. fromJson walks the object's keys, passes each known key's value to its
 * delegate, and collects the six results into a new AutoValue_PingResult. toJson goes the other
 * way and writes only the fields whose getter returns non-null.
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

@SuppressWarnings("unchecked")
final class AutoValue_PingResult extends $AutoValue_PingResult {

  AutoValue_PingResult(
      String uuid,
      ListeningStats stats,
      List<Notification> notifications,
      List<Reward> rewards,
      List<Contest> sweepstakes,
      List<Contest> contests) {
    super(uuid, stats, notifications, rewards, sweepstakes, contests);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PingResult> {

    /**
     * Key order here sets the index that selectName returns: "uuid" is 0 and "contests" is 5,
     * matching the switch cases in fromJson, so reordering this array means renumbering those
     * cases.
     */
    private static final String[] NAMES =
         new String[]{"uuid", "stats", "notifications", "rewards", "sweepstakes", "contests"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> uuidAdapter;
    private final JsonAdapter<ListeningStats> statsAdapter;
    private final JsonAdapter<List<Notification>> notificationsAdapter;
    private final JsonAdapter<List<Reward>> rewardsAdapter;
    private final JsonAdapter<List<Contest>> sweepstakesAdapter;
    private final JsonAdapter<List<Contest>> contestsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes each delegate return null for a JSON null, so an entry like "stats": null
      // leaves the field null instead of reaching the ListeningStats adapter.
      this.uuidAdapter = adapter(moshi, String.class).nullSafe();
      this.statsAdapter = adapter(moshi, ListeningStats.class).nullSafe();
      this.notificationsAdapter =
         adapter(moshi, Types.newParameterizedType(List.class, Notification.class)).nullSafe();
      this.rewardsAdapter =
         adapter(moshi, Types.newParameterizedType(List.class, Reward.class)).nullSafe();
      this.sweepstakesAdapter =
         adapter(moshi, Types.newParameterizedType(List.class, Contest.class)).nullSafe();
      this.contestsAdapter =
         adapter(moshi, Types.newParameterizedType(List.class, Contest.class)).nullSafe();
    }

    /**
     * A key missing from the JSON leaves its local at null, so the payload {} yields an instance
     * whose six fields are all null.
     */
    @Override public PingResult fromJson(JsonReader reader) throws IOException {
      String uuid = null;
      ListeningStats stats = null;
      List<Notification> notifications = null;
      List<Reward> rewards = null;
      List<Contest> sweepstakes = null;
      List<Contest> contests = null;
      reader.beginObject();
      // selectName returns a key's index in NAMES, or -1 for any other key. For -1 the name has
      // not been consumed yet, so nextName reads it and skipValue discards its whole value, nested
      // objects included. A key that appears twice overwrites the earlier value.
      while (reader.hasNext()) { switch (reader.selectName(OPTIONS)) {
        case 0: uuid = uuidAdapter.fromJson(reader); continue;
        case 1: stats = statsAdapter.fromJson(reader); continue;
        case 2: notifications = notificationsAdapter.fromJson(reader); continue;
        case 3: rewards = rewardsAdapter.fromJson(reader); continue;
        case 4: sweepstakes = sweepstakesAdapter.fromJson(reader); continue;
        case 5: contests = contestsAdapter.fromJson(reader); continue;
        case -1: reader.nextName(); reader.skipValue(); continue;
      }}
      reader.endObject();
      return new AutoValue_PingResult(
          uuid,
          stats,
          notifications,
          rewards,
          sweepstakes,
          contests);
    }

    /**
     * Keys are written in NAMES order, and a null field is left out entirely rather than written
     * as a JSON null.
     */
    @Override public void toJson(JsonWriter writer, PingResult object) throws IOException {
      writer.beginObject();
      String uuid = object.getUuid();
      if (uuid != null) {
        writer.name("uuid");
        uuidAdapter.toJson(writer, uuid);
      }
      ListeningStats stats = object.getStats();
      if (stats != null) {
        writer.name("stats");
        statsAdapter.toJson(writer, stats);
      }
      List<Notification> notifications = object.getNotifications();
      if (notifications != null) {
        writer.name("notifications");
        notificationsAdapter.toJson(writer, notifications);
      }
      List<Reward> rewards = object.getRewards();
      if (rewards != null) {
        writer.name("rewards");
        rewardsAdapter.toJson(writer, rewards);
      }
      List<Contest> sweepstakes = object.getSweepstakes();
      if (sweepstakes != null) {
        writer.name("sweepstakes");
        sweepstakesAdapter.toJson(writer, sweepstakes);
      }
      List<Contest> contests = object.getContests();
      if (contests != null) {
        writer.name("contests");
        contestsAdapter.toJson(writer, contests);
      }
      writer.endObject();
    }

    /**
     * The raw return type lets the constructor assign this one helper's result to adapter fields
     * of different element types.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
