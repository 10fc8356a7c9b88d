/*
 * Carries the system reason code unchanged. FbDownloadManager posts it for every finished download
 * whose status is not successful, followed by a broadcast event.
 */
package com.facebook.downloader.event;

import com.facebook.downloader.DownloadRequest$DownloadType;

/**
 * A download failed; the reason is the system DownloadManager's COLUMN_REASON value.
 */
public class DownloadErrorEvent extends BaseDownloadEvent {
  private final int reason;

  public DownloadErrorEvent(long downloadId, DownloadRequest$DownloadType downloadType, String identifier, int reason) {
    super(downloadId, downloadType, identifier);
    this.reason = reason;
  }

  public final int getReason() {
    return reason;
  }
}
