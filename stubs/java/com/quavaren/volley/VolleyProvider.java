// Stand-in for the com.quavaren.volley library, which no registry serves: written from its
// callers. Implemented by the Application so that other components can reach the app's shared
// Volley request queue and image loader.
package com.quavaren.volley;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public interface VolleyProvider {

    RequestQueue getRequestQueue();

    ImageLoader getImageLoader();
}
