/*
 * Immutable holder. Both fields are final and taken as given, with no null or empty-name check.
 */
package com.facebook.imagepipeline.operations;

/**
 * What LocalAssetFetchOperation reads: the asset's path within the app's assets, and what to do when it can't be read.
 */
public class LocalAssetFetchOperation$Payload {
  public final String assetName;
  public final LocalFetchOperation$FailureMode failureMode;

  public LocalAssetFetchOperation$Payload(String assetName, LocalFetchOperation$FailureMode failureMode) {
    this.assetName = assetName;
    this.failureMode = failureMode;
  }
}
