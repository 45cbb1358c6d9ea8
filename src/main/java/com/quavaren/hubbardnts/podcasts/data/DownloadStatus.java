/*
 * Immutable snapshot of one URL's download, pairing a status code with byte counts, and built only
 * through the three factory methods.
 */
package com.quavaren.hubbardnts.podcasts.data;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class DownloadStatus {
    public abstract String getUrl();

    @Status
    public abstract int getStatus();

    public abstract int getBytesDownloaded();

    public abstract int getTotalBytes();

    public static final int STATUS_NONE = 0;
    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_FAILED = 3;

    /**
     * Source retention means the annotation only guides lint checks on getStatus and leaves no
     * trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATUS_IN_PROGRESS, STATUS_COMPLETE, STATUS_FAILED})
    public @interface Status {}

    public static DownloadStatus inProgress(String url, int bytesDownloaded, int totalBytes) {
        return new AutoValue_DownloadStatus(url, STATUS_IN_PROGRESS, bytesDownloaded, totalBytes);
    }

    public static DownloadStatus complete(String url) {
        // A completed download reports 1 of 1 bytes so a progress ratio reads as full, while a
        // failed one reports 0 of 0, so any division by getTotalBytes needs a zero check.
        return new AutoValue_DownloadStatus(url, STATUS_COMPLETE, 1, 1);
    }

    public static DownloadStatus failed(String url) {
        return new AutoValue_DownloadStatus(url, STATUS_FAILED, 0, 0);
    }
}
