/*
 * Adds one tag to the base fields. FbDownloadManager posts it when a request is queued, when the
 * system stored the file outside the app's storage, and after the file is taken.
 */
package com.facebook.downloader.event;

import com.facebook.downloader.DownloadRequest$DownloadType;

/**
 * A step of a download, see DownloadInfoEvent$InfoEvent.
 */
public class DownloadInfoEvent extends BaseDownloadEvent {
  private final DownloadInfoEvent$InfoEvent infoEvent;

  public DownloadInfoEvent(long downloadId, DownloadRequest$DownloadType downloadType, String identifier, DownloadInfoEvent$InfoEvent infoEvent) {
    super(downloadId, downloadType, identifier);
    this.infoEvent = infoEvent;
  }

  public final DownloadInfoEvent$InfoEvent getInfoEvent() {
    return infoEvent;
  }
}
