package com.quavaren.hubbardnts.network;

import com.quavaren.hubbardnts.feed.data.FrontPage;
import com.quavaren.hubbardnts.feed.data.LatestStory;
import com.quavaren.hubbardnts.feed.data.PopularStory;
import com.quavaren.hubbardnts.feed.data.Story;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit API. Paths without a leading slash resolve relative to the base URL set when Retrofit
 * is built.
 */
public interface Webservice {

    /*
     * Featured content for the home page
     */
    @GET("wp/v2/pages/?slug=federal-news-network")
    Call<List<FrontPage>> getHomepage();

    /*
     * Posts filtered by meta value, used for the front page categories
     */
    @GET("wp/v2/posts")
    Call<List<FrontPage>> findByCategory(@Query("filter[meta_value]") String category);

    /**
     * A leading "/" resolves to the root of the base URL's host and drops any path the base URL
     * has.
     */
    @GET("/")
    Call<List<LatestStory>> getLatestStories();

    /**
     * Same root request as getLatestStories. Only the type the body is parsed into differs.
     */
    @GET("/")
    Call<List<PopularStory>> getPopularStories();


    /*
     * Download a full post
     */
    @GET("wp/v2/posts/{post_id}")
    Call<Story> findSinglePost(@Path("post_id") int post_id);

    /*
     * Download an audio story
     */
    @GET("wp/v2/posts/{post_id}")
    Call<Story> findSingleAudio(@Path("post_id") int post_id);

    /**
     * Download post specified by slug
     */
    @GET("wp/v2/posts/")
    Call<List<Story>> getPostsBySlug(@Query("slug") String postSlug);
}
