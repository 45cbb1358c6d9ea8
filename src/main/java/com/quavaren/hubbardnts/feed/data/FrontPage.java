/*
 * Value type for the front-page JSON, made up of a wrapped top article and a list of headlines.
 * Its static jsonAdapter methods hand Moshi the adapters for FrontPage and ArticleWrapper.
 */
package com.quavaren.hubbardnts.feed.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class FrontPage {
    /**
     * Unwraps "homepage-top" to reach the Article held under its "article" key. A null wrapper
     * makes this call throw.
     */
    public Article getTopArticle() {
        return getHomepageTop().getArticle();
    }

    @Json(name = "homepage-top")
    abstract ArticleWrapper getHomepageTop();

    @Json(name = "homepage-headlines")
    public abstract List<Headline> getHeadlines();

    @AutoValue
    abstract static class ArticleWrapper {
        public static JsonAdapter<ArticleWrapper> jsonAdapter(Moshi moshi) {
            return new AutoValue_FrontPage_ArticleWrapper.MoshiJsonAdapter(moshi);
        }

        abstract Article getArticle();
    }

    public static JsonAdapter<FrontPage> jsonAdapter(Moshi moshi) {
        return new AutoValue_FrontPage.MoshiJsonAdapter(moshi);
    }
}
