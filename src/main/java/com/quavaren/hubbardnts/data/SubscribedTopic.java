/*
 * Value type for one subscribed topic, keyed by taxonomy and slug, that fulfils
 * SubscribedTopicModel and can be built from a Topic, through the model's Factory, or from JSON.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SubscribedTopic implements SubscribedTopicModel {
    /**
     * The Creator passes both strings straight to the AutoValue constructor in taxonomy, slug
     * order.
     */
    public static final Factory<SubscribedTopic> FACTORY =
            new Factory<>(new Creator<SubscribedTopic>() {
                @Override
                public SubscribedTopic create(String taxonomy, String slug) {
                    return new AutoValue_SubscribedTopic(taxonomy, slug);
                }
            });

    /**
     * Keeps only the Topic's taxonomy and slug; its name and image are dropped.
     */
    public static SubscribedTopic create(Topic topic) {
        return new AutoValue_SubscribedTopic(topic.getTaxonomy(), topic.getSlug());
    }

    public static JsonAdapter<SubscribedTopic> jsonAdapter(Moshi moshi) {
        return new AutoValue_SubscribedTopic.MoshiJsonAdapter(moshi);
    }
}
