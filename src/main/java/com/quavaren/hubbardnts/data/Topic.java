/*
 * Fixed catalogue of news topics a user can choose from, arranged in six groups. Each Topic
 * carries a display name, a taxonomy, a slug and an image key. SubscribedTopic.create copies a
 * topic's taxonomy and slug pair when a choice is stored. getTopics builds the whole table on its
 * first call and returns that same array on later calls.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;

/**
 * AutoValue supplies the constructor, equals and hashCode. The constructor takes name, taxonomy,
 * slug and image in the order the getters are declared, and every entry below follows that order.
 */
@AutoValue
public abstract class Topic {

    public abstract String getName();
    /**
     * In this table the value is region, weather, traffic or section. Weather News and
     * Transportation News each have a taxonomy of their own, while the other local entries,
     * national and world share region.
     */
    public abstract String getTaxonomy();
    /**
     * No two entries share a taxonomy and slug pair, so each topic maps to its own row under the
     * primary key of subscribed_topic.
     */
    public abstract String getSlug();
    /**
     * A short key that often matches the slug but not always: Trending has slug trending-now and
     * image trending, and All Local News has slug local and image local_news.
     */
    public abstract String getImage();

    /**
     * Cache filled by the first getTopics call; null until then.
     */
    private static Topic[][] topics;

    /**
     * Every call after the first returns the very same array object, so code that writes into it
     * changes what later callers see.
     */
    public static Topic[][] getTopics() {
        // The table is built only while the cache is null; once set, it is never replaced.
        if (topics == null) {
            // Six groups in fixed order, holding 20, 10, 4, 9, 5 and 17 entries (65 in all): local
            // news with weather, transportation and the counties; national, world and topical
            // sections; money and business; food, health and lifestyle; entertainment; sports.
            // With plain array indexing, topics[5][11] is Golf. Inserting or moving an entry
            // shifts the index of every later entry in its group.
            topics = new Topic[][] {{
                    new AutoValue_Topic("All Local News", "region", "local","local_news"),
                    new AutoValue_Topic("Weather News", "weather", "weather-news","weather"),
                    new AutoValue_Topic("Transportation News", "traffic", "dc-transit","transportation"),
                    new AutoValue_Topic("DC", "region", "dc","dc"),
                    new AutoValue_Topic("Virginia", "region", "virginia","virginia"),
                    new AutoValue_Topic("Maryland", "region", "maryland","maryland"),
                    new AutoValue_Topic("Alexandria, VA", "region", "alexandria","alexandria"),
                    new AutoValue_Topic("Arlington County, VA", "region", "arlington","arlington"),
                    new AutoValue_Topic("Fairfax County, VA","region", "fairfax-county","fairfax"),
                    new AutoValue_Topic("Loudoun County, VA","region", "loudoun","loudoun"),
                    new AutoValue_Topic("Prince William County, VA","region", "prince-william-county","princewilliam"),
                    new AutoValue_Topic("Stafford County, VA","region", "stafford-county","stafford"),
                    new AutoValue_Topic("Anne Arundel County, MD","region", "anne-arundel-county","annearundel"),
                    new AutoValue_Topic("Baltimore County, MD", "region", "baltimore","baltimore"),
                    new AutoValue_Topic("Calvert County, MD", "region", "calvert-county","calvert"),
                    new AutoValue_Topic("Charles County, MD", "region", "charles-county","charles"),
                    new AutoValue_Topic("Frederick County, MD", "region", "frederick-county","frederick"),
                    new AutoValue_Topic("Howard County, MD", "region", "howard-county","howard"),
                    new AutoValue_Topic("Montgomery County, MD", "region", "montgomery","montgomery"),
                    new AutoValue_Topic("Prince George's County, MD", "region", "prince-georges-county","princegeorge")
            },{
                    new AutoValue_Topic("National", "region", "national","national"),
                    new AutoValue_Topic("World", "region", "world","world"),
                    new AutoValue_Topic("Government", "section", "government","government"),
                    new AutoValue_Topic("National Security", "section", "national-security","national_security"),
                    new AutoValue_Topic("Science", "section", "science","science"),
                    new AutoValue_Topic("Cybersecurity", "section", "cyber-security","cybersecurity"),
                    new AutoValue_Topic("Tech", "section", "tech","tech"),
                    new AutoValue_Topic("Social Media", "section", "social-media","socialmedia"),
                    new AutoValue_Topic("Education", "section", "education","education"),
                    new AutoValue_Topic("Trending", "section", "trending-now","trending")
            },{
                    new AutoValue_Topic("All Money & Business", "section", "business-finance","money_business"),
                    new AutoValue_Topic("Consumer Tips", "section", "consumer-news","consumertips"),
                    new AutoValue_Topic("Recalls", "section", "recalls","recalls"),
                    new AutoValue_Topic("Real Estate", "section", "real-estate","realestate")
            },{
                    new AutoValue_Topic("Food & Restaurants", "section", "food-restaurants","food"),
                    new AutoValue_Topic("Recipes", "section", "recipes","recipes"),
                    new AutoValue_Topic("Health & Fitness", "section", "health-fitness","healthfitness"),
                    new AutoValue_Topic("Parenting", "section", "parenting","parenting"),
                    new AutoValue_Topic("Pets", "section", "animals-pets","pets"),
                    new AutoValue_Topic("Life & Style", "section", "life-style","lifestyle"),
                    new AutoValue_Topic("Travel", "section", "travel","travel"),
                    new AutoValue_Topic("Gardening", "section", "gardening","gardening"),
                    new AutoValue_Topic("Fashion", "section", "fashion","fashion")
            },{
                    new AutoValue_Topic("Celebrity News", "section", "celebrities","celebrity"),
                    new AutoValue_Topic("Movies", "section", "movies","movies"),
                    new AutoValue_Topic("Music", "section", "music","music"),
                    new AutoValue_Topic("Television", "section", "tv","tv"),
                    new AutoValue_Topic("Arts", "section", "arts","arts")
            },{
                    new AutoValue_Topic("MLB", "section", "mlb","mlb"),
                    new AutoValue_Topic("Nationals", "section", "washington-nationals","nationals"),
                    new AutoValue_Topic("Orioles", "section", "baltimore-orioles","orioles"),
                    new AutoValue_Topic("NFL", "section", "nfl","nfl"),
                    new AutoValue_Topic("Redskins", "section", "washington-redskins","redskins"),
                    new AutoValue_Topic("Ravens", "section", "baltimore-ravens","ravens"),
                    new AutoValue_Topic("NBA", "section", "nba","nba"),
                    new AutoValue_Topic("Wizards", "section", "washington-wizards","wizards"),
                    new AutoValue_Topic("Mystics", "section", "washington-mystics","mystics"),
                    new AutoValue_Topic("NHL", "section", "nhl","nhl"),
                    new AutoValue_Topic("Capitals", "section", "washington-capitals","capitals"),
                    new AutoValue_Topic("Golf", "section", "golf","golf"),
                    new AutoValue_Topic("MLS", "section", "mls","soccer"),
                    new AutoValue_Topic("DC United", "section", "dc-united","dcunited"),
                    new AutoValue_Topic("Tennis", "section", "tennis","tennis"),
                    new AutoValue_Topic("NCAA Football","section", "ncaa-footbal","football"),
                    new AutoValue_Topic("NCAA Basketball","section", "ncass-basketball","basketball")
            }};
        }
        // Never null here, because the first call always takes the branch above.
        return topics;
    }
}
