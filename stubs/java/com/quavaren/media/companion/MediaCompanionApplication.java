/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.companion;

import android.content.Intent;

/**
 * Implemented by the Application. MediaService binds the service this intent names when it is
 * created; that service should extend {@link MediaCompanionService}.
 */
public interface MediaCompanionApplication {
    Intent getMediaCompanionIntent();
}
