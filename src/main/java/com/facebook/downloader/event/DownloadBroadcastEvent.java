/*
 * Adds nothing to the base. FbDownloadManager posts it after the success or error event for each
 * finished download it recognises.
 */
package com.facebook.downloader.event;

import com.facebook.downloader.DownloadRequest$DownloadType;

/**
 * The system announced that a download finished, whether it succeeded or failed.
 */
public class DownloadBroadcastEvent extends BaseDownloadEvent {
  public DownloadBroadcastEvent(long downloadId, DownloadRequest$DownloadType downloadType, String identifier) {
    super(downloadId, downloadType, identifier);
  }
}
