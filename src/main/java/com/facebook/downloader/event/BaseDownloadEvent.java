/*
 * An immutable base that holds the three values every download event carries. Subclasses pass
 * these to the protected constructor and add only their own extra field. The identifier is the
 * request id that FbDownloadManager reads back from the system download's description.
 */
package com.facebook.downloader.event;

import com.facebook.downloader.DownloadRequest$DownloadType;

/**
 * What every download event tells: the system download id, the kind of download and the
 * identifier its request was given.
 */
public abstract class BaseDownloadEvent implements DownloadEvent {
  private final long downloadId;
  private final DownloadRequest$DownloadType downloadType;
  private final String identifier;

  protected BaseDownloadEvent(long downloadId, DownloadRequest$DownloadType downloadType, String identifier) {
    this.downloadId = downloadId;
    this.downloadType = downloadType;
    this.identifier = identifier;
  }

  public final long getDownloadId() {
    return downloadId;
  }

  public final DownloadRequest$DownloadType getDownloadType() {
    return downloadType;
  }

  public final String getIdentifier() {
    return identifier;
  }
}
