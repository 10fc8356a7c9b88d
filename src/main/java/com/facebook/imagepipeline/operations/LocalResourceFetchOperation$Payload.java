/*
 * Immutable holder. The id is stored as given, with no check that it is nonzero or that the
 * resource exists.
 */
package com.facebook.imagepipeline.operations;

/**
 * What LocalResourceFetchOperation reads: the id of the raw resource to read, and what to do when it can't be read.
 */
public class LocalResourceFetchOperation$Payload {
  public final int resourceId;
  public final LocalFetchOperation$FailureMode failureMode;

  public LocalResourceFetchOperation$Payload(int resourceId, LocalFetchOperation$FailureMode failureMode) {
    this.resourceId = resourceId;
    this.failureMode = failureMode;
  }
}
