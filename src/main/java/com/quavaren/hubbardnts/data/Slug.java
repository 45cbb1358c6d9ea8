/*
 * Immutable taxonomy term holding an id, a taxonomy, a slug and an HTML-encoded name. It is built
 * either from JSON through the generated Moshi adapter or through two factories, which differ in
 * how they set the id and the slug.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.quavaren.compat.HtmlCompat;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Slug {
    /**
     * Sentinel id for slugs made by forFilter. isFilter compares against it, so forId(-1, ...)
     * also reports as a filter.
     */
    private static final int FILTER_ID = -1;

    /**
     * The slug is the id written in decimal; for example, forId(42, t, n) gives the slug "42".
     */
    public static Slug forId(int id, String taxonomy, String name) {
        return new AutoValue_Slug(id, taxonomy, String.valueOf(id), name);
    }

    public static Slug forFilter(String taxonomy, String slug, String name) {
        return new AutoValue_Slug(FILTER_ID, taxonomy, slug, name);
    }

    public abstract int getId();

    public abstract String getTaxonomy();

    public abstract String getSlug();

    @Json(name = "name")
    abstract String getEncodedName();

    public String getName() {
        return HtmlCompat.fromHtml(getEncodedName()).toString();
    }

    public boolean isFilter() {
        return getId() == FILTER_ID;
    }

    /**
     * Returns this when the taxonomy already matches; otherwise returns a copy with the same id,
     * slug and still-encoded name.
     */
    public Slug forceTaxonomy(String taxonomy) {
        return taxonomy.equals(getTaxonomy()) ? this :
                new AutoValue_Slug(getId(), taxonomy, getSlug(), getEncodedName());
    }

    public static JsonAdapter<Slug> jsonAdapter(Moshi moshi) {
        return new AutoValue_Slug.MoshiJsonAdapter(moshi);
    }
}
