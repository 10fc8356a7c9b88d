/*
 * Immutable holder for the URI to fetch, the handler that receives the outcome, and the caller
 * context. The constructor stores its arguments as given, without null checks.
 */
package com.facebook.ui.media.fetch;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * One file to fetch, the handler told of the outcome, and the caller that asked for it.
 */
public class MediaDownloadRequest {
  private final Uri uri;
  private final MediaDownloadResultHandler resultHandler;
  private final CallerContext callerContext;

  public MediaDownloadRequest(
      Uri uri, MediaDownloadResultHandler resultHandler, CallerContext callerContext) {
    this.uri = uri;
    this.resultHandler = resultHandler;
    this.callerContext = callerContext;
  }

  public final Uri getUri() {
    return uri;
  }

  public final MediaDownloadResultHandler getResultHandler() {
    return resultHandler;
  }

  public final CallerContext getCallerContext() {
    return callerContext;
  }
}
