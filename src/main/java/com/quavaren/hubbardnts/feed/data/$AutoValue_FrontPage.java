/*
 * Holds a front page made of one lead article wrapper and a list of headlines, both required at
 * construction and read back through getters tagged with the JSON names "homepage-top" and
 * "homepage-headlines". Equality and hashing are built from both fields, so two pages with equal
 * content compare equal.
 */
package com.quavaren.hubbardnts.feed.data;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_FrontPage extends FrontPage {
    private final ArticleWrapper homepageTop;
    private final List<Headline> headlines;

    $AutoValue_FrontPage(ArticleWrapper homepageTop, List<Headline> headlines) {
        // Rejecting null here is what lets equals and hashCode dereference both fields without
        // checks.
        if (homepageTop == null) {
            throw new NullPointerException("Null homepageTop");
        }
        this.homepageTop = homepageTop;
        if (headlines == null) {
            throw new NullPointerException("Null headlines");
        }
        this.headlines = headlines;
    }

    @Override
    @Json(name = "homepage-top")
    ArticleWrapper getHomepageTop() {
        return homepageTop;
    }

    @Override
    @Json(name = "homepage-headlines")
    public List<Headline> getHeadlines() {
        return headlines;
    }

    @Override
    public String toString() {
        return "FrontPage{"
                + "homepageTop=" + homepageTop + ", "
                + "headlines=" + headlines
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any FrontPage, not only this class, and reads the other side through its
        // getters.
        if (o instanceof FrontPage) {
            FrontPage that = (FrontPage) o;
            return (this.homepageTop.equals(that.getHomepageTop()))
                    && (this.headlines.equals(that.getHeadlines()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Works out as ((1 * 1000003) ^ top.hashCode()) * 1000003 ^ headlines.hashCode(); int
        // overflow wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= homepageTop.hashCode();
        h$ *= 1000003;
        h$ ^= headlines.hashCode();
        return h$;
    }
}
