// Stand-in for the com.quavaren.volley library, which no registry serves: a small working
// replacement on the real Volley 1.2.1, written from its callers. Builds a started request queue
// whose network goes through the app's OkHttpClient with a disk cache, and holds one in-memory
// bitmap cache shared by every image loader.
package com.quavaren.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

import okhttp3.OkHttpClient;

public final class QuavaRenVolley {

    /** Sub-directory of the app's cache directory that holds Volley's disk cache. */
    private static final String CACHE_DIRECTORY = "volley";

    private static ImageLoader.ImageCache sSharedImageCache;

    private QuavaRenVolley() {
    }

    /**
     * Returns a started queue that sends its requests through the given client and keeps
     * responses in a disk cache under the app's cache directory.
     */
    public static RequestQueue newOkHttpRequestQueue(Context context, OkHttpClient okHttpClient) {
        File cacheDirectory = new File(context.getCacheDir(), CACHE_DIRECTORY);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDirectory),
                new OkHttpNetwork(okHttpClient));
        queue.start();
        return queue;
    }

    /**
     * One process-wide memory cache of decoded bitmaps, holding up to an eighth of the heap.
     */
    public static synchronized ImageLoader.ImageCache getSharedImageCache() {
        if (sSharedImageCache == null) {
            int maxBytes = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
            sSharedImageCache = new LruImageCache(maxBytes);
        }
        return sSharedImageCache;
    }

    private static final class LruImageCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

        LruImageCache(int maxBytes) {
            super(maxBytes);
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }

        @Override
        public Bitmap getBitmap(String url) {
            return get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            put(url, bitmap);
        }
    }
}
