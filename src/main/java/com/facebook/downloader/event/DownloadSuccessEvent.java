/*
 * Carries the path taken from the system's local uri. The path is null when the system gave none,
 * and passing null to getDownloadedFile returns null.
 */
package com.facebook.downloader.event;

import com.facebook.downloader.DownloadRequest$DownloadType;

/**
 * A download finished; its file lies at the download path until it is taken with
 * FbDownloadManager.getDownloadedFile.
 */
public class DownloadSuccessEvent extends BaseDownloadEvent {
  private final String downloadPath;

  public DownloadSuccessEvent(long downloadId, DownloadRequest$DownloadType downloadType, String identifier, String downloadPath) {
    super(downloadId, downloadType, identifier);
    this.downloadPath = downloadPath;
  }

  public final String getDownloadPath() {
    return downloadPath;
  }
}
