/*
 * Request body for a profile update that carries the user's personal details together with the
 * whole list of subscribed topics. It is built through create and written to JSON by the Moshi
 * adapter, whose snake_case keys come from the @Json annotations.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class SubscribedTopicUpdate {
    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();
    public abstract String getEmail();

    @Json(name = "first_name")
    public abstract String getFirstName();

    public abstract String getGender();

    @Json(name = "last_name")
    public abstract String getLastName();

    @Json(name = "nick_name")
    public abstract String getNickname();

    @Json(name = "zip")
    public abstract String getZipCode();

    /**
     * Sent under news_topics; each element holds only a taxonomy and a slug.
     */
    @Json(name = "news_topics")
    public abstract List<SubscribedTopic> getSubscribedTopics();

    public static SubscribedTopicUpdate create(String firstName,
                                               String lastName,
                                               String nickname,
                                               String email,
                                               String zipCode,
                                               String dateOfBirth,
                                               String gender,
                                               List<SubscribedTopic> subscribedTopics) {

        // The constructor takes gender before dateOfBirth, which swaps the last two strings
        // relative to this method's parameters. Reordering either list without the other would
        // send the date of birth as the gender.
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

    /**
     * The Moshi instance is needed to find adapters for the nested types, such as the list of
     * SubscribedTopic.
     */
    public static JsonAdapter<SubscribedTopicUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_SubscribedTopicUpdate.MoshiJsonAdapter(moshi);
    }
}
