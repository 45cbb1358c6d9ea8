/*
 * Fetches WordPress content through Retrofit and hands each result to the UI as LiveData wrapping
 * a Resource that moves from loading to success or error. Slug, media and author getters keep one
 * MutableLiveData per key, set it to loading, store it and start an async load. That load's
 * callback finds the entry by the same key and sets the outcome. Post-list loads return a new
 * LiveData on each call, and each non-empty page goes through cachePosts, which fills the per-post
 * cache and prefetches media and authors. Search results go to one shared LiveData; getters call
 * setValue, so they must run on the main thread.
 */
package com.quavaren.hubbardnts.repository;

import android.net.Uri;
import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbardnts.data.Author;
import com.quavaren.hubbardnts.data.Media;
import com.quavaren.hubbardnts.data.Post;
import com.quavaren.hubbardnts.data.Search;
import com.quavaren.hubbardnts.data.Slug;
import com.quavaren.hubbardnts.data.WordPressErrorResponse;
import com.quavaren.hubbardnts.network.Resource;
import com.quavaren.hubbardnts.services.WordPressService;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dagger gives one instance per scoping component, so all callers in that component share the
 * caches below.
 */
@Singleton
public class NewsRepository {

    /**
     * Sent as the page size: as per_page in loadUrlPosts and through SectionParameterBuilder for
     * section and filter loads.
     */
    public static final int POST_PAGE_SIZE = 10;
    /**
     * Bounds the number of entries in each LruCache, since the default sizeOf counts each entry as
     * one; the oldest entries are evicted once a 26th key is added.
     */
    private static final int POST_CACHE_LIMIT = 25;
    private static final String TAG = "NewsRepository";

    private final WordPressService mWordPressService;
    private final WordPressService.ErrorParser errorParser;

    @Inject
    public NewsRepository(WordPressService wordPressService, WordPressService.ErrorParser errorParser) {
        mWordPressService = wordPressService;
        this.errorParser =errorParser;
    }

    /**
     * Keyed by "taxonomy/slug" and not size-bounded; an entry is removed only when its network
     * call fails outright in onFailure of loadSlugInfo.
     */
    private final SimpleArrayMap<String, MutableLiveData<Resource<Slug>>> mTaxonomySlugs = new SimpleArrayMap<>(32);
    private final LruCache<Integer, MutableLiveData<Resource<Post>>> mPostCache = new LruCache<>(POST_CACHE_LIMIT);
    private final LruCache<Integer, MutableLiveData<Resource<Media>>> mMediaCache = new LruCache<>(POST_CACHE_LIMIT);
    private final LruCache<Integer, MutableLiveData<Resource<Author>>> mAuthorCache = new LruCache<>(POST_CACHE_LIMIT);
    private final LruCache<String, MutableLiveData<Resource<Author>>> mAuthorSlugCache = new LruCache<>(POST_CACHE_LIMIT);

    /**
     * Matches a slash, four digits, a slash, two digits and a slash anywhere in the URL, such as
     * "/1234/56/" in a post link.
     */
    private static final Pattern SLUG_PATTERN = Pattern.compile("/\\d{4}/\\d{2}/");
    /**
     * Excludes upload paths, which carry the same digit pattern after "/uploads" but point at
     * files rather than posts.
     */
    private static final Pattern UPLOADS_PATTERN = Pattern.compile("/uploads/\\d{4}/\\d{2}/");

    /**
     * For "/1234/56/my-post/" the digit pattern matches and the upload pattern does not, so
     * segments are scanned from the end and the last non-empty one, "my-post", is returned. A
     * one-segment path such as "/sports" returns "sports". Any other shape, upload URLs included
     * unless they have one segment, returns null.
     */
    public static String findSlug(String url) {
        Log.d(TAG, "findSlug: " + url);
        Uri uri = Uri.parse(url);
        List<String> pathSegments = uri.getPathSegments();
        if (SLUG_PATTERN.matcher(url).find() && !UPLOADS_PATTERN.matcher(url).find()) {
            Log.d(TAG, "findSlug pathSegments: " + pathSegments);
            if (pathSegments != null) for (int i = pathSegments.size() - 1; i >= 0; i--) {
                String segment = pathSegments.get(i);
                if (segment != null && segment.length() > 0) return segment;
            }
        } else if (pathSegments != null && pathSegments.size() == 1) {
            return pathSegments.get(0);
        }
        return null;
    }

    /**
     * Repeated calls with the same pair return the same LiveData without a new request. After an
     * HTTP error or an empty body the error stays cached, while after a network failure the entry
     * is dropped so the next call retries.
     */
    public LiveData<Resource<Slug>> getSectionSlug(String taxonomy, String sectionSlug) {
        String slugKey = taxonomy + "/" + sectionSlug;
        MutableLiveData<Resource<Slug>> liveData = mTaxonomySlugs.get(slugKey);
        if (liveData != null) return liveData;
        liveData = new MutableLiveData<>();
        // Loading is set before the entry is stored and the request is started, so a caller
        // observing immediately never sees a null value.
        liveData.setValue(Resource.loading(null));
        mTaxonomySlugs.put(slugKey, liveData);
        Log.d(TAG, taxonomy + " : " + sectionSlug);
        loadSlugInfo(taxonomy, sectionSlug);
        return liveData;
    }

    /**
     * Filter slugs query posts by their slug string; other slugs query by numeric id. Each call
     * builds a new, uncached LiveData, so the caller must keep the returned object.
     */
    public LiveData<Resource<List<Post>>> getSectionPosts(Slug sectionSlug, int page) {
        if (sectionSlug.isFilter()) {
            return loadFilterPosts(sectionSlug.getTaxonomy(), sectionSlug.getSlug(), page);
        }
        return loadSectionPosts(sectionSlug.getTaxonomy(), sectionSlug.getId(), page);
    }

    public LiveData<Resource<List<Post>>> getPostsFromUrl(String url, int page) {
        return loadUrlPosts(url, page);
    }

    /**
     * Also reached from cachePosts, so media referenced by a loaded page is usually requested
     * before anything asks for it.
     */
    public LiveData<Resource<Media>> getMedia(int mediaId) {
        MutableLiveData<Resource<Media>> mediaLiveData = mMediaCache.get(mediaId);
        if (mediaLiveData != null) return mediaLiveData;
        mediaLiveData = new MutableLiveData<>();
        mediaLiveData.setValue(Resource.loading(null));
        mMediaCache.put(mediaId, mediaLiveData);
        loadMedia(mediaId);
        return mediaLiveData;
    }

    public LiveData<Resource<Author>> getAuthor(int authorId) {
        MutableLiveData<Resource<Author>> authorLiveData = mAuthorCache.get(authorId);
        if (authorLiveData != null) return authorLiveData;
        authorLiveData = new MutableLiveData<>();
        authorLiveData.setValue(Resource.loading(null));
        mAuthorCache.put(authorId, authorLiveData);
        loadAuthor(authorId);
        return authorLiveData;
    }

    /**
     * Uses a cache separate from the id-keyed one, so an author fetched both by id and by slug is
     * held and requested twice.
     */
    public LiveData<Resource<Author>> getAuthorBySlug(String slug) {
        MutableLiveData<Resource<Author>> authorBySlugLiveData = mAuthorSlugCache.get(slug);
        if (authorBySlugLiveData != null) return authorBySlugLiveData;
        authorBySlugLiveData = new MutableLiveData<>();
        authorBySlugLiveData.setValue(Resource.loading(null));
        mAuthorSlugCache.put(slug, authorBySlugLiveData);
        loadAuthor(slug);
        return authorBySlugLiveData;
    }

    private void loadSlugInfo(String taxonomy, String sectionSlug) {
        // Must build the key exactly as getSectionSlug does, or the callbacks cannot find the
        // LiveData that was handed out.
        String slugKey = taxonomy + "/" + sectionSlug;
        mWordPressService.getSlugInfo(taxonomy, sectionSlug).enqueue(new Callback<List<Slug>>() {

            @Override
            public void onResponse(@NonNull Call<List<Slug>> call, @NonNull Response<List<Slug>> response) {
                // Looked up at callback time rather than captured, because the entry may have been
                // replaced or removed since the request started.
                MutableLiveData<Resource<Slug>> observableSlug = mTaxonomySlugs.get(slugKey);
                if (response.isSuccessful()) {
                    List<Slug> body = response.body();
                    if (body != null && body.size() > 0) {
                        // Only the first returned match is used; any further slugs in the list are
                        // ignored.
                        Slug slug = body.get(0);
                        // A "category" result is rebuilt with taxonomy "categories", keeping its
                        // id and name, so later getSectionPosts calls receive that taxonomy name.
                        if (slug.getTaxonomy().equals("category")) slug = Slug.forId(slug.getId(), "categories", slug.getName());
                        // Recreates the entry if it is absent, so the success value is still
                        // stored for later getSectionSlug calls.
                        if (observableSlug == null) {
                            observableSlug = new MutableLiveData<>();
                            mTaxonomySlugs.put(slugKey, observableSlug);
                        }
                        observableSlug.setValue(Resource.success(slug));
                    } else {
                        Log.e(TAG, "Empty body loading section slug info: " + slugKey);
                        if (observableSlug != null) observableSlug.setValue(Resource.error("Empty body loading section slug info: " + slugKey, null));
                    }
                } else {
                    Log.e(TAG, "Error loading section slug info " +slugKey+ ": " + response.code() + " " + response.message());
                    if (observableSlug != null) observableSlug.setValue(Resource.error("Error loading section slug info "+slugKey+": " + response.code() + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Slug>> call, @NonNull Throwable t) {
                if (!call.isCanceled()) Log.e(TAG, "Error loading section slug info " +slugKey+ ": " + t.getMessage(), t);
                // Removing the entry lets the next getSectionSlug call issue a fresh request
                // instead of returning this error forever.
                MutableLiveData<Resource<Slug>> observableSlug = mTaxonomySlugs.remove(slugKey);
                if (observableSlug != null) {
                    observableSlug.setValue(Resource.error("Error loading section slug info "+slugKey+": " + t.getMessage(), null));
                }
            }
        });
    }

    private LiveData<Resource<List<Post>>> loadSectionPosts(String taxonomy, int id, int page) {
        MutableLiveData<Resource<List<Post>>> postsLiveData = new MutableLiveData<>();
        postsLiveData.setValue(Resource.loading(null));
        // The request is enqueued before the LiveData is returned; the callback holds the local
        // LiveData, so its result reaches only this caller.
        mWordPressService.getPosts(WordPressService.SectionParameterBuilder.build(taxonomy, id, POST_PAGE_SIZE,page)).enqueue(new Callback<List<Post>>() {
            @Override
            public void onResponse(@NonNull  Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                if (response.isSuccessful()) {
                    List<Post> body = response.body();
                    if (body != null && body.size() > 0) {
                        // Caching happens before the list is published, so per-post LiveData
                        // already holds success when observers of the list react.
                        cachePosts(body);
                        postsLiveData.setValue(Resource.success(body));
                    } else {
                        Log.e(TAG, "Empty body loading section posts: " + taxonomy+"/"+id+"/"+page);
                        postsLiveData.setValue(Resource.error("Empty body loading section posts: " + taxonomy+"/"+id+"/"+page, null));
                    }
                } else {
                    // An unsuccessful response's body is parsed as a WordPress error so a request
                    // past the last page can be told apart from a real failure.
                    WordPressErrorResponse error = errorParser.getErrorResponse(response);
                    if (error != null) {
                        Log.d(TAG, "Got WordPress Error loading section posts " + taxonomy+"/"+id+"/"+page+ ": " + response.code() + " " + response.message() + " - " + error);
                        if (error.isInvalidPageNumber()) {
                            // Past the last page: report an empty result instead of an error
                            postsLiveData.setValue(Resource.success(Collections.emptyList()));
                            return;
                        }
                    } else {
                        Log.e(TAG, "Error loading section posts " + taxonomy+"/"+id+"/"+page+ ": " + response.code() + " " + response.message());
                    }
                    // Reached for every other unsuccessful response, whether or not an error body
                    // could be parsed.
                    postsLiveData.setValue(Resource.error("Error loading section posts " + taxonomy+"/"+id+"/"+page+ ": " + response.code() + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                if (!call.isCanceled()) Log.e(TAG, "Error loading section posts " + taxonomy+"/"+id+"/"+page+ ": " + t.getMessage(), t);
                postsLiveData.setValue(Resource.error("Error loading section posts " + taxonomy+"/"+id+"/"+page+ ": " + t.getMessage(), null));
            }
        });
        return postsLiveData;
    }

    /**
     * Same flow as loadSectionPosts, but the slug-string overload of SectionParameterBuilder.build
     * selects the posts.
     */
    private LiveData<Resource<List<Post>>> loadFilterPosts(String taxonomy, String slug, int page) {
        MutableLiveData<Resource<List<Post>>> postsLiveData = new MutableLiveData<>();
        postsLiveData.setValue(Resource.loading(null));
        mWordPressService.getPosts(WordPressService.SectionParameterBuilder.build(taxonomy, slug, POST_PAGE_SIZE,page)).enqueue(new Callback<List<Post>>() {
            @Override
            public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                if (response.isSuccessful()) {
                    List<Post> body = response.body();
                    if (body != null && body.size() > 0) {
                        cachePosts(body);
                        postsLiveData.setValue(Resource.success(body));
                    } else {
                        Log.e(TAG, "Empty body loading section posts: " + taxonomy+"/"+slug+"/"+page);
                        postsLiveData.setValue(Resource.error("Empty body loading section posts: " + taxonomy+"/"+slug+"/"+page, null));
                    }
                } else {
                    WordPressErrorResponse error = errorParser.getErrorResponse(response);
                    // Only logs when the response is not the past-last-page case; unlike
                    // loadSectionPosts, a parsed error body is not logged separately.
                    if (error != null && error.isInvalidPageNumber()) {
                        // Past the last page: report an empty result instead of an error
                        postsLiveData.setValue(Resource.success(Collections.emptyList()));
                        return;
                    }
                    Log.e(TAG, "Error loading section posts " + taxonomy+"/"+slug+"/"+page+ ": " + response.code() + " " + response.message());
                    postsLiveData.setValue(Resource.error("Error loading section posts " + taxonomy+"/"+slug+"/"+page+ ": " + response.code() + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                if (!call.isCanceled()) Log.e(TAG, "Error loading section posts " + taxonomy+"/"+slug+"/"+page+ ": " + t.getMessage(), t);
                postsLiveData.setValue(Resource.error("Error loading section posts " + taxonomy+"/"+slug+"/"+page+ ": " + t.getMessage(), null));
            }
        });
        return postsLiveData;
    }

    private LiveData<Resource<List<Post>>> loadUrlPosts(String rawUrl, int page) {
        MutableLiveData<Resource<List<Post>>> postsLiveData = new MutableLiveData<>();
        postsLiveData.setValue(Resource.loading(null));
        // Adds paging to the caller's URL, for example a rawUrl ending "posts?tags=5" with page 2
        // becomes "posts?tags=5&per_page=10&page=2". Any existing query parameters are kept.
        final String url = Uri.parse(rawUrl)
                .buildUpon()
                .appendQueryParameter("per_page", String.valueOf(POST_PAGE_SIZE))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
        mWordPressService.getPosts(url).enqueue(new Callback<List<Post>>() {
            @Override
            public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                if (response.isSuccessful()) {
                    List<Post> body = response.body();
                    if (body != null && body.size() > 0) {
                        cachePosts(body);
                        postsLiveData.setValue(Resource.success(body));
                    } else {
                        Log.e(TAG, "Empty body loading url posts: " + url);
                        postsLiveData.setValue(Resource.error("Empty body loading url posts: " + url, null));
                    }
                } else {
                    Log.e(TAG, "Error loading url posts " + url + ": " + response.code() + " " + response.message());
                    postsLiveData.setValue(Resource.error("Error loading url posts " + url+ ": " + response.code() + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                if (!call.isCanceled()) Log.e(TAG, "Error loading url posts " + url+ ": " + t.getMessage(), t);
                postsLiveData.setValue(Resource.error("Error loading url posts " + url+ ": " + t.getMessage(), null));
            }
        });
        return postsLiveData;
    }

    private void loadMedia(int mediaId) {
        mWordPressService.getMedia(mediaId).enqueue(new Callback<Media>() {

            @Override
            public void onResponse(@NonNull Call<Media> call, @NonNull Response<Media> response) {
                // If the cache entry was evicted during the request, success stores a new
                // LiveData, while the error branches have nothing to update and only log.
                MutableLiveData<Resource<Media>> liveData = mMediaCache.get(mediaId);
                if (response.isSuccessful()) {
                    Media media = response.body();
                    if (media != null) {
                        if (liveData == null) {
                            liveData = new MutableLiveData<>();
                            mMediaCache.put(mediaId, liveData);
                        }
                        liveData.setValue(Resource.success(media));
                    } else {
                        Log.e(TAG, "Error loading media: " +mediaId);
                        if (liveData != null) liveData.setValue(Resource.error("Error loading media: " +mediaId, null));
                    }
                } else {
                    Log.e(TAG, "Error loading media " +mediaId+ ": " + response.code() + " " + response.message());
                    if (liveData != null) liveData.setValue(Resource.error("Error loading media "+mediaId+": " + response.code() + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Media> call, @NonNull Throwable t) {
                // Cancelled calls are not logged, but any cached entry is still moved to the error
                // state.
                if (!call.isCanceled()) Log.e(TAG, "Error loading media " +mediaId+ ": " + t.getMessage(), t);
                MutableLiveData<Resource<Media>> liveData = mMediaCache.get(mediaId);
                if (liveData != null) {
                    liveData.setValue(Resource.error("Error loading media "+mediaId+": " + t.getMessage(), null));
                }
            }
        });
    }

    /**
     * Requests a single author by numeric id and writes the outcome into mAuthorCache under that
     * id.
     */
    private void loadAuthor(int authorId) {
        Log.d(TAG, "loadAuthor 1");
        mWordPressService.getAuthor(authorId).enqueue(new Callback<Author>() {

            @Override
            public void onResponse(@NonNull Call<Author> call, @NonNull Response<Author> response) {
                Log.d(TAG, "loadAuthor 2");
                // Same eviction handling as loadMedia: success recreates a missing entry, while
                // errors update only an entry that still exists.
                MutableLiveData<Resource<Author>> liveData = mAuthorCache.get(authorId);
                if (response.isSuccessful()) {
                    Log.d(TAG, "loadAuthor 3");
                    Author author = response.body();
                    if (author != null) {
                        Log.d(TAG, "loadAuthor 4");
                        if (liveData == null) {
                            Log.d(TAG, "loadAuthor 5");
                            liveData = new MutableLiveData<>();
                            mAuthorCache.put(authorId, liveData);
                        }
                        liveData.setValue(Resource.success(author));
                    } else {
                        Log.e(TAG, "Error loading author: " +authorId);
                        if (liveData != null) liveData.setValue(Resource.error("Error loading author: " +authorId, null));
                    }
                } else {
                    Log.e(TAG, "Error loading author " +authorId+ ": " + response.code() + " " + response.message());
                    if (liveData != null) liveData.setValue(Resource.error("Error loading author "+authorId+": " + response.code() + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Author> call, @NonNull Throwable t) {
                if (!call.isCanceled()) Log.e(TAG, "Error loading author " +authorId+ ": " + t.getMessage(), t);
                MutableLiveData<Resource<Author>> liveData = mAuthorCache.get(authorId);
                if (liveData != null) {
                    liveData.setValue(Resource.error("Error loading author "+authorId+": " + t.getMessage(), null));
                }
            }
        });
    }

    /**
     * Requests authors matching the slug and writes the outcome into mAuthorSlugCache under that
     * slug.
     */
    private void loadAuthor(String authorSlug) {
        mWordPressService.getAuthorsBySlug(authorSlug).enqueue(new Callback<List<Author>>() {

            @Override
            public void onResponse(@NonNull Call<List<Author>> call, @NonNull Response<List<Author>> response) {
                MutableLiveData<Resource<Author>> liveData = mAuthorSlugCache.get(authorSlug);
                if (response.isSuccessful()) {
                    List<Author> body = response.body();
                    if (body != null && body.size() > 0) {
                        if (liveData == null) {
                            liveData = new MutableLiveData<>();
                            mAuthorSlugCache.put(authorSlug, liveData);
                        }
                        // Takes the first author in the list; an empty list is treated as an
                        // error, not as a missing author.
                        liveData.setValue(Resource.success(body.get(0)));
                    } else {
                        Log.e(TAG, "Error loading author by slug: " +authorSlug);
                        if (liveData != null) liveData.setValue(Resource.error("Error loading author by slug: " +authorSlug, null));
                    }
                } else {
                    Log.e(TAG, "Error loading author by slug " +authorSlug+ ": " + response.code() + " " + response.message());
                    if (liveData != null) liveData.setValue(Resource.error("Error loading author by slug "+authorSlug+": " + response.code() + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Author>> call, @NonNull Throwable t) {
                if (!call.isCanceled()) Log.e(TAG, "Error loading author by slug " +authorSlug+ ": " + t.getMessage(), t);
                MutableLiveData<Resource<Author>> liveData = mAuthorSlugCache.get(authorSlug);
                if (liveData != null) {
                    liveData.setValue(Resource.error("Error loading author by slug "+authorSlug+": " + t.getMessage(), null));
                }
            }
        });
    }

    /**
     * For a page of 10 posts, each gets a success entry in mPostCache, existing entries being
     * updated in place. Then up to 10 media and 10 author lookups start. The getters skip the
     * request for any id already cached, so repeated authors cost one fetch.
     */
    private void cachePosts(List<Post> posts) {
        for (Post post : posts) {
            MutableLiveData<Resource<Post>> postLiveData = mPostCache.get(post.getId());
            if (postLiveData == null) {
                postLiveData = new MutableLiveData<>();
                mPostCache.put(post.getId(), postLiveData);
            }
            postLiveData.setValue(Resource.success(post));
            // A media id of zero or less means the post has no media, so no request is made.
            if (post.getMediaId() > 0) getMedia(post.getMediaId());
            getAuthor(post.getAuthorId());
        }
    }

    /**
     * Shared across all searches: each successful search replaces the value, and a failed one
     * leaves the previous result in place.
     */
    public MutableLiveData<Search> searchLiveData = new MutableLiveData<>();

    /**
     * Sets no loading state; observers only see a new value when a search succeeds. A successful
     * response with no body sets null.
     */
    public void getSearchResults(String query) {
        mWordPressService.getSearchPosts(query).enqueue(new Callback<Search>() {
            @Override
            public void onResponse(Call<Search> call, Response<Search> response) {
                if(response.isSuccessful()) {
                    searchLiveData.setValue(response.body());
                    Log.d(TAG, "getSearchResults success");
                }
            }

            @Override
            public void onFailure(Call<Search> call, Throwable t) {
                t.printStackTrace();
                Log.d(TAG, "getSearchResults failure");
            }
        });
    }

    /**
     * Exposes the shared search LiveData read-only; results arrive here after getSearchResults is
     * called.
     */
    public LiveData<Search> getSearchData() { return searchLiveData; }

}
