/*
 * Declares the Retrofit endpoints the app calls on a WordPress REST API, with helpers that build
 * their query parameters and read error bodies. Callers build a parameter map with
 * PodcastParameterBuilder or the static SectionParameterBuilder methods and pass it to a @QueryMap
 * endpoint such as getPosts or getPodcastEpisodes. An instance of SectionParameterBuilder instead
 * gathers comma-joined integer lists, one per parameter name. When a response is unsuccessful,
 * ErrorParser turns its error body into a WordPressErrorResponse, or returns null.
 */
package com.quavaren.hubbardnts.services;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbardnts.data.Author;
import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Search;
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.data.WordPressErrorResponse;
import com.quavaren.hubbardnts.podcasts.data.Podcast;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.quavaren.hubbardnts.podcasts.data.StreamOnPlaylist;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WordPressService {

    @GET("wp/v2/posts/")
    Call<List<Post>> getPosts(@QueryMap Map<String, String> params);

    /**
     * Takes a ready URL, so a caller can request a link it already holds without rebuilding its
     * query; Retrofit resolves a relative value against the base URL.
     */
    @GET()
    Call<List<Post>> getPosts(@Url String url);

    @GET("wp/v2/users/{id}")
    Call<Author> getAuthor(@Path("id") int authorId);

    @GET("wp/v2/users/")
    Call<List<Author>> getAuthorsBySlug(@Query("slug") String slug);

    @GET("wp/v2/media/{mediaId}")
    Call<Media> getMedia(@Path("mediaId") int mediaId);

    @GET("wp/v1/search/")
    Call<Search> getSearchPosts(@Query("q") String search);

    @GET("wp/v2/audio")
    Call<List<PodcastPostEpisode>> getPodcastEpisodes(@QueryMap Map<String, String> params);

    @GET("wp/v2/show?per_page=100")
    Call<List<Podcast>> getOnDemandPodcasts();

    @GET("wp/v2/show?per_page=100&orderby=count&order=desc")
    Call<List<Podcast>> getExclusivePodcasts();

    /**
     * The path segment picks the collection and slugName filters it, so getSlugInfo("category",
     * "news") requests wp/v2/category/?slug=news.
     */
    @GET("wp/v2/{slug}/")
    Call<List<Slug>> getSlugInfo(@Path("slug") String slug, @Query("slug") String slugName);

    /**
     * The leading slash makes Retrofit resolve this against the host root rather than the base
     * URL's path, sending codeName as filter[meta_value].
     */
    @GET("/")
    Call<List<PodcastPostEpisode>> getPodcastEpisodeById(@Query("filter[meta_value]") String codeName);

    @GET("")
    Call<StreamOnPlaylist> getStreamOnPlaylist();

    final class PodcastParameterBuilder {

        public static Map<String, String> build(@NonNull Podcast podcast) {
            Map<String, String> params = new HashMap<>(1);
            params.put(podcast.getTaxonomy(), String.valueOf(podcast.getId()));
            return params;
        }

        /**
         * For a podcast with taxonomy "show" and id 42, build(podcast, 10, 2) yields {show=42,
         * per_page=10, page=2}.
         */
        public static Map<String, String> build(@NonNull Podcast podcast, int perPage, int page) {
            Map<String, String> params = new HashMap<>(3);
            params.put(podcast.getTaxonomy(), String.valueOf(podcast.getId()));
            params.put("per_page", String.valueOf(perPage));
            params.put("page", String.valueOf(page));
            return params;
        }
    }

    final class SectionParameterBuilder {

        public static Map<String, String> build(@NonNull String taxonomy, int sectionId, int perPage, int page) {
            Map<String, String> params = new HashMap<>(3);
            params.put(taxonomy, String.valueOf(sectionId));
            params.put("per_page", String.valueOf(perPage));
            params.put("page", String.valueOf(page));
            return params;
        }

        /**
         * Filters by a text value instead of a numeric id; a taxonomy named "per_page" or "page"
         * would be overwritten by the paging entries put after it.
         */
        public static Map<String, String> build(@NonNull String taxonomy, @NonNull String authorName,
                                                int perPage, int page) {
            Map<String, String> params = new HashMap<>(3);
            params.put(taxonomy, authorName);
            params.put("per_page", String.valueOf(perPage));
            params.put("page", String.valueOf(page));
            return params;
        }

        private Map<String, CommaList<Integer>> parameters = new HashMap<>(5);

        public SectionParameterBuilder() {
        }

        /**
         * Repeated calls with one name extend one list: add("categories", 3) then
         * add("categories", 7) gives "3,7". A null value still creates the entry but adds nothing,
         * leaving an empty string.
         */
        public SectionParameterBuilder add(@NonNull String parameterName, @Nullable Integer value) {
            CommaList<Integer> list = parameters.get(parameterName);
            if (list == null) {
                list = new CommaList<>();
                parameters.put(parameterName, list);
            }
            list.add(value);
            return this;
        }

        public Map<String, CommaList<Integer>> build() {
            return parameters;
        }
    }

    /**
     * Gathers values into one comma-separated string, which toString returns.
     */
    final class CommaList<T> {

        private final StringBuilder stringBuilder = new StringBuilder();

        public CommaList() {
        }

        /**
         * Joins in iteration order and treats a null collection as empty; unlike add, null
         * elements are written as the text "null" by String.valueOf.
         */
        public CommaList(Collection<T> values) {
            if (values != null) {
                for (T value : values) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(String.valueOf(value));
                }
            }
        }

        /**
         * Skips nulls and writes a comma only before a value that is not the first, so adding 1,
         * null, 2 gives "1,2".
         */
        public void add(T value) {
            if (value != null) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(String.valueOf(value));
            }
        }

        @Override
        public String toString() {
            return stringBuilder.toString();
        }

        /**
         * Equality and hashCode both use the joined text, so a list built from [1, 2] equals one
         * built by add(1) then add(2).
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CommaList that = (CommaList) o;

            return stringBuilder.toString().equals(that.stringBuilder.toString());
        }

        @Override
        public int hashCode() {
            return stringBuilder.toString().hashCode();
        }
    }

    @Singleton
    class ErrorParser {
        private final JsonAdapter<WordPressErrorResponse> jsonAdapter;

        @Inject
        ErrorParser(Moshi moshi) {
            this.jsonAdapter = moshi.adapter(WordPressErrorResponse.class);
        }

        /**
         * Returns null when there is no error body or reading throws IOException, which is logged
         * at debug level; Moshi's JsonDataException is a runtime exception and reaches the caller.
         */
        public WordPressErrorResponse getErrorResponse(Response<?> response) {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                try {
                    return jsonAdapter.fromJson(responseBody.source());
                } catch (IOException e) {
                    Log.d(ErrorParser.class.getSimpleName(), "IOException parsing error", e);
                }
            }
            return null;
        }
    }
}
