/*
 * Holds an immutable snapshot of one download, keyed by its url, with an int status code and byte
 * counters, and defines value equality over all four fields.
 */
package com.quavaren.hubbardnts.podcasts.data;

final class AutoValue_DownloadStatus extends DownloadStatus {

  private final String url;

  private final int status;

  private final int bytesDownloaded;

  private final int totalBytes;

  AutoValue_DownloadStatus(
      String url,
      int status,
      int bytesDownloaded,
      int totalBytes) {
    // url is the only reference field and is required, so equals and hashCode call its methods
    // without null checks.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.status = status;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytes = totalBytes;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int getBytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  public int getTotalBytes() {
    return totalBytes;
  }

  @Override
  public String toString() {
    return "DownloadStatus{"
        + "url=" + url + ", "
        + "status=" + status + ", "
        + "bytesDownloaded=" + bytesDownloaded + ", "
        + "totalBytes=" + totalBytes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadStatus) {
      DownloadStatus that = (DownloadStatus) o;
      return this.url.equals(that.getUrl())
          && this.status == that.getStatus()
          && this.bytesDownloaded == that.getBytesDownloaded()
          && this.totalBytes == that.getTotalBytes();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the order url, status, bytesDownloaded, totalBytes, multiplying the
    // running value and XORing in each; int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= bytesDownloaded;
    h *= 1000003;
    h ^= totalBytes;
    return h;
  }

}
