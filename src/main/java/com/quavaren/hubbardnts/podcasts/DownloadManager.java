/*
 * Tracks podcast episode downloads made through the platform download service, keyed by audio URL,
 * and publishes their state as LiveData. Preferences hold two entries per download: the URL mapped
 * to the platform id, and the id string mapped to the episode JSON. The constructor rebuilds the
 * in-memory URL to id map from the platform's records and those entries. download enqueues a
 * request and returns a status LiveData per URL. While that LiveData is observed, its id sits on a
 * watch list that a background thread polls; results come back through a Handler, and
 * updateDownloadsAvailable republishes the availability flag and episode list after each change to
 * the map.
 */
package com.quavaren.hubbardnts.podcasts;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbardnts.podcasts.data.DownloadStatus;
import com.quavaren.hubbardnts.podcasts.data.PodcastPostEpisode;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadManager {
    private static final String TAG = DownloadManager.class.getSimpleName();
    private static final String PREFS_NAME = "downloadprefs";
    private static final String PREFS_FIRST_USE = "FIRST_USE";

    private final Context mContext;
    private final JsonAdapter<PodcastPostEpisode> mEpisodeJsonAdapter;
    private final android.app.DownloadManager mDownloadManager;
    private final SharedPreferences mSharedPreferences;
    /**
     * In-memory URL to platform id map; every public lookup goes through it, so a URL missing here
     * counts as not downloaded.
     */
    private final SimpleArrayMap<String, Long> mDownloadsByUri = new SimpleArrayMap<>();
    /**
     * One status LiveData per URL, created on the first download call and reused by later calls
     * for the same URL.
     */
    private final SimpleArrayMap<String, DownloadStatusLiveData> mStatusByUri = new SimpleArrayMap<>();
    private final MutableLiveData<Boolean> mDownloadsAvailableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<PodcastPostEpisode>> mDownloadedEpisodes = new MutableLiveData<>();
    private static final SimpleDateFormat FILENAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
    private final WatchHandler mWatchHandler;
    private static final int MESSAGE_PROGRESS = 0;
    private static final int MESSAGE_COMPLETE = 1;
    private static final int MESSAGE_FAILED = 2;
    /**
     * Platform id to URL for downloads whose status is observed; read by the watch thread and the
     * handler, and changed only under mWatchListLock.
     */
    private final LongSparseArray<String> mWatchList = new LongSparseArray<>();
    private final Object mWatchListLock = new Object();

    private WatchThread mWatchThread;

    @Inject
    public DownloadManager(Context context, Moshi moshi) {
        super();
        mContext = context;
        mEpisodeJsonAdapter = PodcastPostEpisode.jsonAdapter(moshi);
        mDownloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        mSharedPreferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The no-argument Handler constructor binds to the looper of the current thread, so
        // watcher results are handled on whichever thread runs this constructor.
        mWatchHandler = new WatchHandler(this);

        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }

        SharedPreferences.Editor editor = mSharedPreferences.edit();

        // Ids the platform still has as pending, running or finished, used below to decide which
        // URL entries in preferences are still valid.
        ArraySet<Long> checked = new ArraySet<>();
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
        try (Cursor cursor = mDownloadManager.query(query)) {
            if (cursor.moveToFirst()) {
                do {
                    Long id = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                    String uri = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_URI));
                    int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                    // Failed downloads are removed from the platform, and their episode JSON is
                    // dropped; every other row enters the map under the URL from the platform's
                    // own record.
                    if (status == android.app.DownloadManager.STATUS_FAILED) {
                        mDownloadManager.remove(id);
                        editor.remove(id.toString());
                    } else {
                        mDownloadsByUri.put(uri, id);
                        checked.add(id);
                    }
                } while (cursor.moveToNext());
            }
        }

        // Keys starting with "http" are the URL to id entries. One is kept in the map only if its
        // id is still in checked and the URL did not already come from a platform row. For
        // example, a stored URL pointing at an id the platform no longer lists is removed. A URL
        // already mapped from a platform row also loses its preference key, while the map keeps
        // the platform's id.
        for (String key : new ArraySet<>(mSharedPreferences.getAll().keySet())) {
            if (key.startsWith("http")) {
                Long id = mSharedPreferences.getLong(key, 0);
                if (checked.contains(id) && !mDownloadsByUri.containsKey(key)) {
                    mDownloadsByUri.put(key, id);
                } else {
                    editor.remove(key);
                }
            }
        }

        // All removals from both loops are written in one asynchronous apply.
        editor.apply();

        // LiveData.setValue may only be called on the main thread, so this constructor, like every
        // method that reaches updateDownloadsAvailable, must run there.
        updateDownloadsAvailable();
    }

    public LiveData<Boolean> getDownloadsAvailable() {
        return mDownloadsAvailableLiveData;
    }

    /**
     * Asks the platform for the mapped id and converts its status: successful gives complete,
     * failed cleans up and gives none, and any other state gives in progress. An unmapped URL, or
     * an id the platform has no row for, gives none without any cleanup.
     */
    public int getStatus(String uri) {
        int status = DownloadStatus.STATUS_NONE;
        Long id = mDownloadsByUri.get(uri);
        if (id != null) {
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(id);
            try (Cursor cursor = mDownloadManager.query(query)) {
                if (cursor.moveToFirst()) {
                    int queryStatus = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                    if (queryStatus == android.app.DownloadManager.STATUS_FAILED) {
                        mDownloadManager.remove(id);
                        mDownloadsByUri.remove(uri);
                        // Both preference entries go, the id's episode JSON and the URL's id, so a
                        // later download call enqueues again.
                        mSharedPreferences.edit().remove(id.toString()).remove(uri).apply();
                    } else if (queryStatus == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                        status = DownloadStatus.STATUS_COMPLETE;
                    } else {
                        status = DownloadStatus.STATUS_IN_PROGRESS;
                    }
                }
            }
        }
        return status;
    }

    /**
     * The status filter makes the query find a row only for a finished download, so this returns
     * null while a download is still running, after it failed, or when the URL was never mapped.
     */
    public String getLocalUri(String uri) {
        Long id = mDownloadsByUri.get(uri);
        if (id != null) {
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query()
                    .setFilterById(id)
                    .setFilterByStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            try (Cursor cursor = mDownloadManager.query(query)) {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                }
            }
        }
        return null;
    }

    /**
     * Cancels or deletes the platform download and both preference entries; availability is
     * refreshed even when the URL was not mapped.
     */
    public void remove(String uri) {
        Long id = mDownloadsByUri.remove(uri);
        if (id != null) {
            mDownloadManager.remove(id);
            mSharedPreferences.edit().remove(id.toString()).remove(uri).apply();
        }
        updateDownloadsAvailable();
    }

    /**
     * Returns null when the episode has no audio URL. An already mapped URL enqueues nothing and
     * just gets its status LiveData, so repeated calls do not start duplicate downloads.
     */
    public LiveData<DownloadStatus> download(PodcastPostEpisode episode, String artworkUrl) {
        String uri = episode.getAudioUrl();
        if (uri == null) {
            return null;
        }
        Long id = mDownloadsByUri.get(uri);
        if (id == null) {
            // The copy made by newDownload is what gets stored as JSON and later listed by
            // getDownloadedEpisodes.
            PodcastPostEpisode downloadEpisode = episode.newDownload(artworkUrl);
            String ext = MimeTypeMap.getFileExtensionFromUrl(episode.getAudioUrl());
            String json = mEpisodeJsonAdapter.toJson(downloadEpisode);
            String dateString = FILENAME_FORMAT.format(new Date());
            // MimeTypeMap yields an empty extension when the URL has none, which falls back to
            // mp3. For example, a URL ending in show.m4a gives the timestamp plus ".m4a", and one
            // with no extension gives the timestamp plus ".mp3"; the milliseconds in the timestamp
            // keep names from the same second apart.
            String extension = (ext != null) && (ext.length() > 0) ? ext : "mp3";
            String fileName = dateString + "." + extension;
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(uri))
                    .setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setMimeType("audio/mpeg")
                    .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setTitle(HtmlCompat.fromHtml(episode.getTitle()).toString());
            id = mDownloadManager.enqueue(request);
            mDownloadsByUri.put(uri, id);

            // Both preference entries are written together, so the constructor can rebuild this
            // mapping and updateDownloadsAvailable can find the JSON by id.
            mSharedPreferences.edit()
                    .putString(id.toString(), json)
                    .putLong(uri, id)
                    .apply();

            updateDownloadsAvailable();

            // A retry reuses the status LiveData of the failed try: it restarts at in-progress,
            // and the new id is watched at once when the LiveData is already observed.
            DownloadStatusLiveData retried = mStatusByUri.get(uri);
            if (retried != null) {
                retried.setValue(DownloadStatus.inProgress(uri, 0, 0));
                if (retried.hasActiveObservers()) {
                    startWatching(uri);
                }
            }
        }

        // A new LiveData starts at in progress with 0 of 0 bytes; its first active observer
        // triggers onActive, which puts the id on the watch list.
        DownloadStatusLiveData liveData = mStatusByUri.get(uri);
        if (liveData == null) {
            liveData = new DownloadStatusLiveData(uri);
            liveData.setValue(DownloadStatus.inProgress(uri, 0, 0));
            mStatusByUri.put(uri, liveData);
        }
        return liveData;
    }

    public LiveData<List<PodcastPostEpisode>> getDownloadedEpisodes() {
        return mDownloadedEpisodes;
    }

    /**
     * Returns true on the first call against this preferences store and false afterwards, because
     * the flag is flipped on that first call.
     */
    public boolean checkFirstUse() {
        if (mSharedPreferences.getBoolean(PREFS_FIRST_USE, true)) {
            mSharedPreferences.edit().putBoolean(PREFS_FIRST_USE, false).apply();
            return true;
        }
        return false;
    }

    /**
     * The flag is set only when it changes or has no value yet, so observers are not notified of a
     * repeated value.
     */
    private void updateDownloadsAvailable() {
        Boolean available = mDownloadsAvailableLiveData.getValue();
        if (mDownloadsByUri.size() > 0) {
            if ((available == null) || !available) {
                mDownloadsAvailableLiveData.setValue(true);
            }
        } else if ((available == null) || available) {
            mDownloadsAvailableLiveData.setValue(false);
        }

        int size = mDownloadsByUri.size();
        List<PodcastPostEpisode> episodes = new ArrayList<>(size);
        // Rebuilds the whole episode list from the JSON stored under each mapped id; ids without
        // JSON, or whose JSON fails to parse or parses to null, are left out.
        for (int i = 0; i < size; i++) {
            Long id = mDownloadsByUri.valueAt(i);
            String json = mSharedPreferences.getString(id.toString(), null);
            if (json != null) {
                try {
                    PodcastPostEpisode episode = mEpisodeJsonAdapter.fromJson(json);
                    if (episode != null) {
                        episodes.add(episode);
                    }
                } catch (IOException ignored) {
                }
            }
        }
        mDownloadedEpisodes.setValue(episodes);
    }

    /**
     * Does nothing for a URL that is not mapped yet; otherwise it registers the id under the lock
     * and makes sure a watch thread runs.
     */
    private void startWatching(String uri) {
        Long id = mDownloadsByUri.get(uri);
        if (id != null) {
            synchronized (mWatchListLock) {
                mWatchList.put(id, uri);
            }
            startWatcher();
        }
    }

    /**
     * Only removes the id from the watch list; the thread notices on its next poll and stops once
     * the list is empty.
     */
    private void stopWatching(String uri) {
        Long id = mDownloadsByUri.get(uri);
        if (id != null) {
            synchronized (mWatchListLock) {
                mWatchList.remove(id);
            }
        }
    }

    /**
     * A new thread is made only when the list has just grown to one entry, which interrupts any
     * older thread. With more entries the running thread picks the new id up on its next poll. For
     * example, watching id 5 alone starts a thread, and adding id 9 makes the size 2, so no second
     * thread is started.
     */
    private void startWatcher() {
        boolean spawnNew = false;
        synchronized (mWatchListLock) {
            if (mWatchList.size() == 1) {
                if (mWatchThread != null) {
                    mWatchThread.interrupt();
                }
                mWatchThread = new WatchThread();
                spawnNew = true;
            }
        }

        if (spawnNew) {
            mWatchThread.start();
        }
    }

    /**
     * Runs on the handler's thread; an id no longer on the watch list, for example after its
     * observer left, is ignored.
     */
    private void onProgressUpdate(Long id, int progress, int total) {
        String uri = mWatchList.get(id);
        if (uri != null) {
            DownloadStatusLiveData liveData = mStatusByUri.get(uri);
            if (liveData != null) {
                liveData.setValue(DownloadStatus.inProgress(uri, progress, total));
            }
        }
    }

    /**
     * Publishes completion and then stops watching the id, so later polls no longer query it.
     */
    private void onCompleted(Long id) {
        String uri = mWatchList.get(id);
        if (uri != null) {
            DownloadStatusLiveData liveData = mStatusByUri.get(uri);
            if (liveData != null) {
                liveData.setValue(DownloadStatus.complete(uri));
            }
        }
        synchronized (mWatchListLock) {
            mWatchList.remove(id);
        }
    }

    /**
     * Publishes failure, stops watching, and removes the id's episode JSON, the platform record,
     * and every URL in the map and preferences that points at the id.
     */
    private void onFailed(Long id) {
        String uri = mWatchList.get(id);
        if (uri != null) {
            DownloadStatusLiveData liveData = mStatusByUri.get(uri);
            if (liveData != null) {
                liveData.setValue(DownloadStatus.failed(uri));
            }
        }
        synchronized (mWatchListLock) {
            mWatchList.remove(id);
        }
        // The URL to id entry is dropped too, so the episode can be downloaded again.
        SharedPreferences.Editor editor = mSharedPreferences.edit().remove(id.toString());
        // Goes backwards because removeAt shifts later entries down by one.
        for (int i = mDownloadsByUri.size() - 1; i >= 0; i--) {
            if (id.equals(mDownloadsByUri.valueAt(i))) {
                editor.remove(mDownloadsByUri.keyAt(i));
                mDownloadsByUri.removeAt(i);
            }
        }
        mDownloadManager.remove(id);
        editor.apply();
        updateDownloadsAvailable();
    }

    /**
     * Carries the watch thread's findings to the thread whose looper it is bound to: message.what
     * selects the kind, obj holds the platform id, and for progress arg1 and arg2 hold bytes
     * fetched and total bytes.
     */
    private static class WatchHandler extends Handler {
        private final DownloadManager mDownloadManager;

        WatchHandler(DownloadManager downloadManager) {
            mDownloadManager = downloadManager;
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MESSAGE_PROGRESS:
                    mDownloadManager.onProgressUpdate((Long) message.obj, message.arg1, message.arg2);
                    break;
                case MESSAGE_COMPLETE:
                    mDownloadManager.onCompleted((Long) message.obj);
                    break;
                case MESSAGE_FAILED:
                    mDownloadManager.onFailed((Long) message.obj);
                    break;
            }
        }

        void sendProgressUpdate(Long id, int progress, int total) {
            sendMessage(obtainMessage(MESSAGE_PROGRESS, progress, total, id));
        }

        void sendCompleted(Long id) {
            sendMessage(obtainMessage(MESSAGE_COMPLETE, id));
        }

        void sendFailed(Long id) {
            sendMessage(obtainMessage(MESSAGE_FAILED, id));
        }
    }

    /**
     * onActive runs when the first observer becomes active and onInactive when the last one stops,
     * so an id is polled only while its status is being observed.
     */
    private class DownloadStatusLiveData extends MutableLiveData<DownloadStatus> {
        private final String uri;

        DownloadStatusLiveData(String uri) {
            super();
            this.uri = uri;
        }

        @Override
        protected void onActive() {
            startWatching(uri);
        }

        @Override
        protected void onInactive() {
            stopWatching(uri);
        }
    }

    private class WatchThread extends Thread {
        WatchThread() {
            super(WatchThread.class.getName());
        }

        /**
         * Each pass copies the watched ids under the lock, reusing the array when the count is
         * unchanged, and ends the thread once the list is empty. It then queries all ids at once,
         * posts one message per row, reports ids with no row as failed, and sleeps 10 ms. An
         * interrupt during that sleep also ends the loop.
         */
        @Override
        public void run() {
            long[] watched = null;
            boolean active = true;
            while (active && !isInterrupted()) {
                int size;
                synchronized (mWatchListLock) {
                    size = mWatchList.size();
                    if (watched == null || watched.length != size) {
                        watched = new long[size];
                    }
                    for (int i = 0; i < size; i++) {
                        watched[i] = mWatchList.keyAt(i);
                    }
                }
                if (watched.length == 0) {
                    active = false;
                } else {
                    // Starts with every watched id and removes each one the query returns; for
                    // example, watching 5 and 9 with only 5 in the cursor reports 9 as failed.
                    ArraySet<Long> failed = new ArraySet<>(watched.length);
                    for (long aWatched : watched) {
                        failed.add(aWatched);
                    }
                    android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(watched);
                    try (Cursor cursor = mDownloadManager.query(query)) {
                        if (cursor.moveToFirst()) {
                            do {
                                Long id = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                                int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                                if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                                    mWatchHandler.sendCompleted(id);
                                } else if (status == android.app.DownloadManager.STATUS_FAILED) {
                                    mWatchHandler.sendFailed(id);
                                } else {
                                    int fetched = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                    int total = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                    mWatchHandler.sendProgressUpdate(id, fetched, total);
                                }
                                failed.remove(id);
                            } while (cursor.moveToNext());
                        }
                    }
                    for (Long id : failed) {
                        mWatchHandler.sendFailed(id);
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Log.d(TAG, "Watching thread interrupted: " + e.getMessage(), e);
                        active = false;
                    }
                }
            }
            synchronized (mWatchListLock) {
                // Clears the field only if no newer thread has replaced this one, so a thread just
                // started by startWatcher is not lost.
                if (mWatchThread == this) {
                    mWatchThread = null;
                }
            }
        }
    }
}
