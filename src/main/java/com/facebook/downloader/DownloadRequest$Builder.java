/*
 * Chained setters fill package-visible fields, and each returns the same builder. build copies the
 * fields into a DownloadRequest. Optional fields that are never set keep Java defaults: null
 * network preference and media type, zero size, and no forced download.
 */
package com.facebook.downloader;

import com.google.common.base.Preconditions;

/**
 * Builds a DownloadRequest; the type, uri and request id are required.
 */
public class DownloadRequest$Builder {
  DownloadRequest$DownloadType type;
  String uri;
  DownloadNetworkPreference networkPreference;
  String mediaType;
  long sizeBytes;
  boolean forceDownload;
  String requestId;

  /**
   * Returns a new, empty builder on every call.
   */
  public static DownloadRequest$Builder newBuilder() {
    return new DownloadRequest$Builder();
  }

  public final DownloadRequest$Builder setType(DownloadRequest$DownloadType type) {
    this.type = type;
    return this;
  }

  public final DownloadRequest$Builder setUri(String uri) {
    this.uri = uri;
    return this;
  }

  public final DownloadRequest$Builder setNetworkPreference(DownloadNetworkPreference networkPreference) {
    this.networkPreference = networkPreference;
    return this;
  }

  public final DownloadRequest$Builder setMediaType(String mediaType) {
    this.mediaType = mediaType;
    return this;
  }

  /** The size the file is expected to have at most. */
  public final DownloadRequest$Builder setSizeBytes(long sizeBytes) {
    this.sizeBytes = sizeBytes;
    return this;
  }

  /** Whether to fetch again although a download for the same request id is known. */
  public final DownloadRequest$Builder setForceDownload(boolean forceDownload) {
    this.forceDownload = forceDownload;
    return this;
  }

  public final DownloadRequest$Builder setRequestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Throws NullPointerException when type, uri or requestId is missing. Nothing else is checked,
   * and a null network preference leaves the system's default networks in place when the request
   * is queued.
   */
  public final DownloadRequest build() {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(uri);
    Preconditions.checkNotNull(requestId);
    return new DownloadRequest(this);
  }
}
