/*
 * Stand-in for the media library (com.quavaren.media), which no registry serves: a small working
 * replacement written from the app's calls, with only the members the app uses.
 */
package com.quavaren.media.companion;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.quavaren.media.service.MediaService;

/**
 * Base of the app's companion service. MediaService binds it (through
 * {@link MediaCompanionApplication#getMediaCompanionIntent()}) when it is created, then calls
 * {@link #onBoundToMediaService}; when MediaService is destroyed it calls
 * {@link #onMediaServiceDestroyed} and unbinds.
 */
public abstract class MediaCompanionService extends Service {

    private final IBinder mBinder = new LocalBinder();

    public abstract void onBoundToMediaService(MediaService mediaService);

    public abstract void onMediaServiceDestroyed(MediaService mediaService);

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Only valid in this process, which is where MediaService runs.
     */
    public class LocalBinder extends Binder {
        public MediaCompanionService getService() {
            return MediaCompanionService.this;
        }
    }
}
