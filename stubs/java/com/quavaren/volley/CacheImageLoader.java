// Stand-in for the com.quavaren.volley library, which no registry serves: written from its
// callers. A Volley ImageLoader over a given request queue and bitmap memory cache: a bitmap
// found in the memory cache is handed back at once, any other is fetched through the queue (and
// its disk cache), decoded, and put in the memory cache.
package com.quavaren.volley;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public class CacheImageLoader extends ImageLoader {

    public CacheImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }
}
