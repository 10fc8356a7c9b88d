/*
 * Immutable holder. Neither the uri nor the failure mode is checked for null when stored.
 */
package com.facebook.imagepipeline.operations;

import android.net.Uri;

/**
 * What LocalContentUriFetchOperation reads: the content uri to read, and what to do when it can't be read.
 */
public class LocalContentUriFetchOperation$Payload {
  public final Uri uri;
  public final LocalFetchOperation$FailureMode failureMode;

  public LocalContentUriFetchOperation$Payload(Uri uri, LocalFetchOperation$FailureMode failureMode) {
    this.uri = uri;
    this.failureMode = failureMode;
  }
}
