/*
 * Immutable podcast record that accepts two JSON shapes, one keyed by name and artworkUrl and one
 * by title and featured_image. It exposes a single name and a single artwork URL, each with
 * fallbacks. Podcasts sort by name with a leading "The " ignored. Two cached placeholder instances
 * stand for no podcast and for the downloads list, and the class can be parceled through its
 * abstract type.
 */
package com.quavaren.hubbardnts.podcasts.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
@SuppressWarnings("WeakerAccess")
public abstract class Podcast implements Comparable<Podcast>, Parcelable {

    public abstract int getId();

    @Json(name = "name")
    abstract String getNameString();

    @Json(name = "title")
    abstract String getTitleString();

    /**
     * Prefers name, then title, then a fixed label: a null name with title "Sermons" gives
     * "Sermons"; both null gives "Untitled".
     */
    public String getName() {
        String name = getNameString();
        if (name == null) {
            name = getTitleString();
        }
        return name != null ? name : "Untitled";
    }

    @Json(name = "artworkUrl")
    abstract String getArtworkUrlString();

    @Json(name = "featured_image")
    abstract String getFeaturedImageString();

    public String getArtworkUrl() {
        String url = getArtworkUrlString();
        if (url == null) {
            url = getFeaturedImageString();
        }
        return url != null ? url : "";
    }

    public abstract String getSlug();

    public abstract String getTaxonomy();

    private static Podcast sNoPodcast;

    public static Podcast getNoPodcast() {
        if (sNoPodcast == null) {
            // Arguments follow the order of the abstract getters: id, name, title, artwork URL,
            // featured image, slug, taxonomy.
            sNoPodcast = new AutoValue_Podcast(0, "", null, "", null, null, null);
        }

        return sNoPodcast;
    }

    private static Podcast sDownloadsPodcast;

    /**
     * The first call fixes the instance, so later calls return it unchanged whatever name, package
     * or drawable they pass. Its id is -1 and its artwork is an android.resource URI that names
     * the drawable by its numeric id.
     */
    public static Podcast getDownloadsPodcast(String name, String packageName, @DrawableRes int artworkRes) {
        if (sDownloadsPodcast == null) {
            sDownloadsPodcast = new AutoValue_Podcast(-1, name, null, "android.resource://" + packageName + "/drawable/" + artworkRes, null, null, null);
        }

        return sDownloadsPodcast;
    }

    String getSortingName() {
        String name = getName();
        // Only the capitalised prefix is stripped, so "The Daily" sorts as "Daily" but "the Daily"
        // keeps its prefix; the comparison is case-sensitive String ordering.
        if (name.startsWith("The ")) {
            name = name.substring(4);
        }
        return name;
    }

    @Override
    public int compareTo(Podcast o) {
        return getSortingName().compareTo(o.getSortingName());
    }

    public static JsonAdapter<Podcast> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Podcast.MoshiJsonAdapter(moshi);
    }

    /**
     * Forwards to the concrete class's creator so code holding only the Podcast type can read
     * instances and create arrays from a Parcel.
     */
    public static final Creator<Podcast> AUTOVALUE_CREATOR = new Creator<Podcast>() {
        @Override
        public Podcast createFromParcel(Parcel parcel) {
            return AutoValue_Podcast.CREATOR.createFromParcel(parcel);
        }

        @Override
        public Podcast[] newArray(int size) {
            return AutoValue_Podcast.CREATOR.newArray(size);
        }
    };
}
