/*
 * An immutable copy of a builder's fields. The constructor is package-private, so requests come
 * only from DownloadRequest$Builder.build, which has already checked type, uri and requestId for
 * null.
 */
package com.facebook.downloader;

/**
 * A file to fetch with the FbDownloadManager: where from, on which networks, and the identifier
 * that its events and its downloaded file are known by. Built with DownloadRequest$Builder.
 */
public class DownloadRequest {
  public final DownloadRequest$DownloadType type;
  public final String uri;
  public final DownloadNetworkPreference networkPreference;
  public final String mediaType;
  public final long sizeBytes;
  public final boolean forceDownload;
  /**
   * Stored as the system download's description and used as the local file name, so two requests
   * with the same type and id share one system download and one local file unless the download is
   * forced.
   */
  public final String requestId;

  DownloadRequest(DownloadRequest$Builder builder) {
    this.type = builder.type;
    this.uri = builder.uri;
    this.networkPreference = builder.networkPreference;
    this.mediaType = builder.mediaType;
    this.sizeBytes = builder.sizeBytes;
    this.forceDownload = builder.forceDownload;
    this.requestId = builder.requestId;
  }
}
