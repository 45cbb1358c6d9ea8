/*
 * Wraps a decoded user payload so the app can read one profile. Every public getter reads the
 * first UserInfo in the users list and either returns a field as is or reshapes it, for example by
 * turning category field lists into key-to-boolean maps, reformatting the date of birth or parsing
 * the join timestamp. UserInfo is decoded by its own CustomJsonAdapter, which reads keys by hand
 * and fills defaults for missing ones, while writing goes through the generated adapter.
 * copyWithPhoto builds a new User with a replaced photo instead of changing this one.
 * NotificationCategoryField holds one key/boolean pair, and Gender limits gender strings to the
 * two constants.
 */
package com.quavaren.hubbardnts.data;

import androidx.annotation.StringDef;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@AutoValue
public abstract class User {
    /**
     * Private and read only by validateDateOfBirth through String.matches, so the whole input must
     * be two digits, slash, two digits, slash, four digits.
     */
    private static final String DATE_OF_BIRTH_MATCH_STRING = "\\d{2}/\\d{2}/\\d{4}";
    /**
     * Anchored at the start but not at the end, so a timestamp with a time part after the date
     * still matches; groups 1, 2 and 3 are year, month and day.
     */
    private static final Pattern DATE_OF_BIRTH_PATTERN = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})");
    /**
     * Shared by every call to getJoinedDate; the trailing Z expects a numeric zone offset such as
     * -0800, and the pattern is built with the device's default locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    /**
     * These plain getters all go through getUserInfo, so each one needs the users list to hold at
     * least one entry.
     */
    public String getUuid() {
        return getUserInfo().getUuid();
    }

    public int getId() {
        return getUserInfo().getId();
    }

    public String getEmail() {
        return getUserInfo().getEmail();
    }

    public String getFirstName() {
        return getUserInfo().getFirstName();
    }

    public String getLastName() {
        return getUserInfo().getLastName();
    }

    public String getNickname() {
        return getUserInfo().getNickName();
    }

    public String getPhoto() {
        return getUserInfo().getPhoto();
    }

    public String getAddress() {
        return getUserInfo().getAddress();
    }

    public String getCity() {
        return getUserInfo().getCity();
    }

    public String getState() {
        return getUserInfo().getState();
    }

    public String getZip() {
        return getUserInfo().getZip();
    }

    public String getPhone() {
        return getUserInfo().getPhone();
    }

    /**
     * The four listened counters are 0 when the key was absent from the JSON, because
     * CustomJsonAdapter starts them at 0.
     */
    public int getListenedToday() {
        return getUserInfo().getListenedToday();
    }

    public int getListenedWeek() {
        return getUserInfo().getListenedWeek();
    }

    public int getListenedMonth() {
        return getUserInfo().getListenedMonth();
    }

    public int getListenedAll() {
        return getUserInfo().getListenedAll();
    }

    /**
     * Bundles the four counters from a single UserInfo into a ListeningStats, passed in the order
     * today, week, month, all.
     */
    public ListeningStats getListeningStats() {
        UserInfo userInfo = getUserInfo();
        return ListeningStats.create(userInfo.getListenedToday(), userInfo.getListenedWeek(),
                userInfo.getListenedMonth(), userInfo.getListenedAll());
    }

    /**
     * The list is null when the key was missing or held a non-array that CustomJsonAdapter
     * skipped; callers get an immutable empty list instead, so they can iterate without a null
     * check.
     */
    public List<SubscribedTopic> getSubscribedTopics() {
        List<SubscribedTopic> topics = getUserInfo().getNewsTopics();
        return (topics == null) ? Collections.emptyList() : topics;
    }

    /**
     * Matching is exact and case-sensitive: "male" returns GENDER_MALE, but "Male", an empty
     * string or null all return null, so the result is either one of the two constants or null.
     */
    @Gender
    public String getGender() {
        String gender = getUserInfo().getGender();

        if (GENDER_MALE.equals(gender)) {
            return GENDER_MALE;
        } else if (GENDER_FEMALE.equals(gender)) {
            return GENDER_FEMALE;
        } else {
            return null;
        }
    }

    public String getRawDateOfBirth() {
        return getUserInfo().getDateOfBirth();
    }

    /**
     * Rewrites a value that begins with a year-month-day date as month/day/year, so yyyy-mm-dd
     * followed by a time becomes mm/dd/yyyy and the time is dropped; a value that does not begin
     * that way, or null, is returned unchanged.
     */
    public String getDateOfBirth() {
        String dateString = getUserInfo().getDateOfBirth();
        if (dateString != null) {
            Matcher matcher = DATE_OF_BIRTH_PATTERN.matcher(dateString);
            if (matcher.find()) {
                return matcher.group(2) + "/" + matcher.group(3) + "/" + matcher.group(1);
            }
        }
        return dateString;
    }

    public String getRawJoinedDate() {
        return getUserInfo().getCreatedAt();
    }

    /**
     * Parses createdAt with the shared DATE_FORMAT; when the text cannot be parsed, the current
     * time is returned instead of an error, so a bad timestamp shows as joining now.
     */
    public Date getJoinedDate() {
        try {
            return DATE_FORMAT.parse(getUserInfo().getCreatedAt());
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Builds a fresh ArrayMap from the notification category fields, and when two fields share a
     * key the later one wins. A null or empty list gives Collections.emptyMap, which is immutable,
     * so callers must not write to the result.
     */
    public Map<String, Boolean> getNotificationCategories() {
        List<NotificationCategoryField> fields = getUserInfo().getNotificationCategoryFields();
        if (fields == null || fields.size() == 0) {
            return Collections.emptyMap();
        }

        Map<String, Boolean> map = new ArrayMap<>(fields.size());
        for (NotificationCategoryField field : fields) {
            map.put(field.getKey(), field.getValue());
        }

        return map;
    }

    public boolean isEligibleForRewards() {
        return getUserInfo().isEligibleForRewards();
    }

    /**
     * Requires nine fields to be non-null and non-empty: first and last name, date of birth,
     * email, phone, address, city, state and zip, and it returns false at the first one that is
     * missing. Whitespace-only text counts as present, and nickname, gender and photo are not
     * checked.
     */
    public boolean isRewardProfileComplete() {
        String firstName = getFirstName();
        if (firstName == null || firstName.length() == 0) {
            return false;
        }

        String lastName = getLastName();
        if (lastName == null || lastName.length() == 0) {
            return false;
        }

        // Uses the reformatted date, which is null only when the raw value is null and empty only
        // when the raw value is empty, so the check gives the same answer as checking the raw
        // value.
        String dob = getDateOfBirth();
        if (dob == null || dob.length() == 0) {
            return false;
        }

        String email = getEmail();
        if (email == null || email.length() == 0) {
            return false;
        }

        String phone = getPhone();
        if (phone == null || phone.length() == 0) {
            return false;
        }

        String address = getAddress();
        if (address == null || address.length() == 0) {
            return false;
        }

        String city = getCity();
        if (city == null || city.length() == 0) {
            return false;
        }

        String state = getState();
        if (state == null || state.length() == 0) {
            return false;
        }

        String zip = getZip();
        return zip != null && zip.length() != 0;
    }

    /**
     * Copies the opt-in fields into a new mutable SimpleArrayMap keyed by field key; a null list
     * gives an empty map rather than null, and a repeated key keeps the last value.
     */
    public SimpleArrayMap<String, Boolean> getOptInSelections() {
        List<NotificationCategoryField> fields = getUserInfo().getOptInFields();
        if (fields == null) {
            return new SimpleArrayMap<>(0);
        }

        SimpleArrayMap<String, Boolean> map = new SimpleArrayMap<>(fields.size());

        for (NotificationCategoryField field : fields) {
            map.put(field.getKey(), field.getValue());
        }

        return map;
    }

    /**
     * Performs the same key-to-boolean copy as getOptInSelections over the notification category
     * fields; unlike getNotificationCategories, a null or empty list still yields a new writable
     * map.
     */
    public SimpleArrayMap<String, Boolean> getNotificationCategorySelections() {
        List<NotificationCategoryField> fields = getUserInfo().getNotificationCategoryFields();
        if (fields == null) {
            return new SimpleArrayMap<>(0);
        }

        SimpleArrayMap<String, Boolean> map = new SimpleArrayMap<>(fields.size());

        for (NotificationCategoryField field : fields) {
            map.put(field.getKey(), field.getValue());
        }

        return map;
    }

    /**
     * Performs the same copy for the push notification category fields.
     */
    public SimpleArrayMap<String, Boolean> getPushNotificationCategorySelections() {
        List<NotificationCategoryField> fields = getUserInfo().getPushNotificationCategoryFields();
        if (fields == null) {
            return new SimpleArrayMap<>(0);
        }

        SimpleArrayMap<String, Boolean> map = new SimpleArrayMap<>(fields.size());

        for (NotificationCategoryField field : fields) {
            map.put(field.getKey(), field.getValue());
        }

        return map;
    }

    /**
     * Builds a new UserInfo with every field taken from this one except the photo, and pairs it
     * with getRewards() in a User whose users list holds only that one entry. Values pass through
     * the public getters. As a result, the date of birth is stored in its mm/dd/yyyy form when the
     * raw value matched the pattern, gender is reduced to one of the two constants or null, and a
     * null topic list becomes an empty list.
     */
    public User copyWithPhoto(String photo) {
        UserInfo userInfo = new AutoValue_User_UserInfo(
                getId(), getUserInfo().getUuid(), getEmail(), getNickname(), getFirstName(), getLastName(),
                photo, getAddress(), getCity(), getState(), getZip(), getPhone(), getDateOfBirth(),
                getGender(), getListenedToday(), getListenedWeek(), getListenedMonth(), getListenedAll(),
                getUserInfo().getCreatedAt(), getSubscribedTopics(), getUserInfo().getOptInFields(),
                getUserInfo().getNotificationCategoryFields(), getUserInfo().getPushNotificationCategoryFields(),
                isEligibleForRewards());
        return new AutoValue_User(Collections.singletonList(userInfo), getRewards());
    }

    /**
     * The decoded users array; every getter in this class reads only index 0.
     */
    abstract List<UserInfo> getUsers();

    public abstract List<Reward> getRewards();

    /**
     * Throws IndexOutOfBoundsException when the users list is empty, so a User must carry at least
     * one UserInfo.
     */
    UserInfo getUserInfo() {
        return getUsers().get(0);
    }

    /**
     * Treats null or empty as valid, so the date of birth is optional; otherwise the whole string
     * must be digits in the mm/dd/yyyy shape. For example, "99/99/9999" passes because only digit
     * counts are checked, not month or day ranges, while "9-9-9999" fails.
     */
    public static boolean validateDateOfBirth(String dateOfBirth) {
        return dateOfBirth == null
                || dateOfBirth.length() == 0
                || dateOfBirth.matches(DATE_OF_BIRTH_MATCH_STRING);
    }

    public static JsonAdapter<User> jsonAdapter(Moshi moshi) {
        return new AutoValue_User.MoshiJsonAdapter(moshi);
    }

    /**
     * Holds the profile fields as decoded from JSON; a field absent from the payload stays at the
     * 0, false or null that CustomJsonAdapter.fromJson starts it with.
     */
    @AutoValue
    public abstract static class UserInfo {
        abstract int getId();
        abstract String getUuid();
        abstract String getEmail();
        abstract String getNickName();
        abstract String getFirstName();
        abstract String getLastName();
        abstract String getPhoto();
        abstract String getAddress();
        abstract String getCity();
        abstract String getState();
        abstract String getZip();
        abstract String getPhone();
        abstract String getDateOfBirth();
        abstract String getGender();
        abstract int getListenedToday();
        abstract int getListenedWeek();
        abstract int getListenedMonth();
        abstract int getListenedAll();
        abstract String getCreatedAt();
        abstract List<SubscribedTopic> getNewsTopics();
        abstract List<NotificationCategoryField> getOptInFields();
        abstract List<NotificationCategoryField> getNotificationCategoryFields();
        abstract List<NotificationCategoryField> getPushNotificationCategoryFields();
        abstract boolean isEligibleForRewards();

        public static JsonAdapter<UserInfo> jsonAdapter(Moshi moshi) {
            return new CustomJsonAdapter(moshi);
        }

        /**
         * Reads UserInfo by hand so that missing keys get defaults and a non-array newsTopics
         * value is tolerated, but delegates writing to the generated AutoValue adapter.
         */
        static final class CustomJsonAdapter extends JsonAdapter<UserInfo> {
            /**
             * The position of each name is the index selectName returns, so this array must keep
             * the same order as the case labels in fromJson; inserting a name shifts every later
             * case.
             */
            private static final String[] NAMES = new String[] { "id", "uuid", "email", "nickName", "firstName", "lastName",
                    "photo", "address", "city", "state", "zip", "phone", "dateOfBirth", "gender", "listenedToday",
                    "listenedWeek", "listenedMonth", "listenedAll", "createdAt", "newsTopics", "optInFields",
                    "notificationCategoryFields", "pushNotificationCategoryFields", "eligibleForRewards"};

            /**
             * Built once so that selectName can match incoming keys against the prepared option
             * set instead of comparing strings field by field.
             */
            private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

            private final JsonAdapter<Integer> idAdapter;
            private final JsonAdapter<String> uuidAdapter;
            private final JsonAdapter<String> emailAdapter;
            private final JsonAdapter<String> nickNameAdapter;
            private final JsonAdapter<String> firstNameAdapter;
            private final JsonAdapter<String> lastNameAdapter;
            private final JsonAdapter<String> photoAdapter;
            private final JsonAdapter<String> addressAdapter;
            private final JsonAdapter<String> cityAdapter;
            private final JsonAdapter<String> stateAdapter;
            private final JsonAdapter<String> zipAdapter;
            private final JsonAdapter<String> phoneAdapter;
            private final JsonAdapter<String> dateOfBirthAdapter;
            private final JsonAdapter<String> genderAdapter;
            private final JsonAdapter<Integer> listenedTodayAdapter;
            private final JsonAdapter<Integer> listenedWeekAdapter;
            private final JsonAdapter<Integer> listenedMonthAdapter;
            private final JsonAdapter<Integer> listenedAllAdapter;
            private final JsonAdapter<String> createdAtAdapter;
            private final JsonAdapter<List<SubscribedTopic>> newsTopicsAdapter;
            private final JsonAdapter<List<NotificationCategoryField>> optInFieldsAdapter;
            private final JsonAdapter<List<NotificationCategoryField>> notificationCategoryFieldsAdapter;
            private final JsonAdapter<List<NotificationCategoryField>> pushNotificationCategoryFieldsAdapter;
            private final JsonAdapter<Boolean> eligibleForRewardsAdapter;
            private final JsonAdapter<UserInfo> generatedAdapter;

            /**
             * Looks up every delegate adapter once at construction, so fromJson does no adapter
             * lookups per call.
             */
            CustomJsonAdapter(Moshi moshi) {
                idAdapter = moshi.adapter(int.class);
                uuidAdapter = moshi.adapter(String.class);
                emailAdapter = moshi.adapter(String.class);
                nickNameAdapter = moshi.adapter(String.class);
                firstNameAdapter = moshi.adapter(String.class);
                lastNameAdapter = moshi.adapter(String.class);
                photoAdapter = moshi.adapter(String.class);
                addressAdapter = moshi.adapter(String.class);
                cityAdapter = moshi.adapter(String.class);
                stateAdapter = moshi.adapter(String.class);
                zipAdapter = moshi.adapter(String.class);
                phoneAdapter = moshi.adapter(String.class);
                dateOfBirthAdapter = moshi.adapter(String.class);
                genderAdapter = moshi.adapter(String.class);
                listenedTodayAdapter = moshi.adapter(int.class);
                listenedWeekAdapter = moshi.adapter(int.class);
                listenedMonthAdapter = moshi.adapter(int.class);
                listenedAllAdapter = moshi.adapter(int.class);
                createdAtAdapter = moshi.adapter(String.class);
                newsTopicsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SubscribedTopic.class));
                optInFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NotificationCategoryField.class));
                notificationCategoryFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NotificationCategoryField.class));
                pushNotificationCategoryFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NotificationCategoryField.class));
                eligibleForRewardsAdapter = moshi.adapter(boolean.class);
                // Used only by toJson.
                generatedAdapter = new AutoValue_User_UserInfo.MoshiJsonAdapter(moshi);
            }

            @Override
            public UserInfo fromJson(JsonReader reader) throws IOException {
                // The defaults below stand for absent keys: 0 for id and counters, false for
                // eligibility and null for text and lists.
                reader.beginObject();

                int id = 0;
                String uuid = null;
                String email = null;
                String nickName = null;
                String firstName = null;
                String lastName = null;
                String photo = null;
                String address = null;
                String city = null;
                String state = null;
                String zip = null;
                String phone = null;
                String dateOfBirth = null;
                String gender = null;
                int listenedToday = 0;
                int listenedWeek = 0;
                int listenedMonth = 0;
                int listenedAll = 0;
                String createdAt = null;
                List<SubscribedTopic> newsTopics = null;
                List<NotificationCategoryField> optInFields = null;
                List<NotificationCategoryField> notificationCategoryFields = null;
                List<NotificationCategoryField> pushNotificationCategoryFields = null;
                boolean eligibleForRewards = false;

                // Each recognised key overwrites its local variable, so if a key repeats, the last
                // value wins.
                while (reader.hasNext()) {
                    switch (reader.selectName(OPTIONS)) {
                        case 0:
                            id = idAdapter.fromJson(reader);
                            break;
                        case 1:
                            uuid = uuidAdapter.fromJson(reader);
                            break;
                        case 2:
                            email = emailAdapter.fromJson(reader);
                            break;
                        case 3:
                            nickName = nickNameAdapter.fromJson(reader);
                            break;
                        case 4:
                            firstName = firstNameAdapter.fromJson(reader);
                            break;
                        case 5:
                            lastName = lastNameAdapter.fromJson(reader);
                            break;
                        case 6:
                            photo = photoAdapter.fromJson(reader);
                            break;
                        case 7:
                            address = addressAdapter.fromJson(reader);
                            break;
                        case 8:
                            city = cityAdapter.fromJson(reader);
                            break;
                        case 9:
                            state = stateAdapter.fromJson(reader);
                            break;
                        case 10:
                            zip = zipAdapter.fromJson(reader);
                            break;
                        case 11:
                            phone = phoneAdapter.fromJson(reader);
                            break;
                        case 12:
                            dateOfBirth = dateOfBirthAdapter.fromJson(reader);
                            break;
                        case 13:
                            gender = genderAdapter.fromJson(reader);
                            break;
                        case 14:
                            listenedToday = listenedTodayAdapter.fromJson(reader);
                            break;
                        case 15:
                            listenedWeek = listenedWeekAdapter.fromJson(reader);
                            break;
                        case 16:
                            listenedMonth = listenedMonthAdapter.fromJson(reader);
                            break;
                        case 17:
                            listenedAll = listenedAllAdapter.fromJson(reader);
                            break;
                        case 18:
                            createdAt = createdAtAdapter.fromJson(reader);
                            break;
                        case 19:
                            // When newsTopics is not an array, the local stays null, and
                            // getSubscribedTopics later reports an empty list.
                            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                                newsTopics = newsTopicsAdapter.fromJson(reader);
                            } else {
                                // Values that aren't arrays are ignored.
                                reader.skipValue();
                            }
                            break;
                        case 20:
                            optInFields = optInFieldsAdapter.fromJson(reader);
                            break;
                        case 21:
                            notificationCategoryFields = notificationCategoryFieldsAdapter.fromJson(reader);
                            break;
                        case 22:
                            pushNotificationCategoryFields = pushNotificationCategoryFieldsAdapter.fromJson(reader);
                            break;
                        case 23:
                            eligibleForRewards = eligibleForRewardsAdapter.fromJson(reader);
                            break;
                        // selectName returns -1 without consuming an unknown name, so nextName
                        // must read it before skipValue discards its value; otherwise the reader
                        // would still be positioned on the name.
                        case -1:
                            reader.nextName();
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();

                // The constructor arguments follow the same order as NAMES and as the getter
                // declarations above.
                return new AutoValue_User_UserInfo(id, uuid, email, nickName, firstName, lastName, photo,
                        address, city, state, zip, phone, dateOfBirth, gender, listenedToday, listenedWeek,
                        listenedMonth, listenedAll, createdAt, newsTopics, optInFields, notificationCategoryFields,
                        pushNotificationCategoryFields, eligibleForRewards);
            }

            /**
             * Serialisation is handed entirely to the generated adapter built in the constructor.
             */
            @Override
            public void toJson(JsonWriter writer, UserInfo value) throws IOException {
                generatedAdapter.toJson(writer, value);
            }
        }
    }

    /**
     * One named toggle, a category key and whether it is on; lists of these feed User's
     * map-building getters and the registration opt-in payload.
     */
    @AutoValue
    public abstract static class NotificationCategoryField {
        public abstract String getKey();
        public abstract boolean getValue();

        public static NotificationCategoryField create(String key, boolean value) {
            return new AutoValue_User_NotificationCategoryField(key, value);
        }

        public static JsonAdapter<NotificationCategoryField> jsonAdapter(Moshi moshi) {
            return new AutoValue_User_NotificationCategoryField.MoshiJsonAdapter(moshi);
        }
    }

    @StringDef({GENDER_MALE, GENDER_FEMALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {}
}
