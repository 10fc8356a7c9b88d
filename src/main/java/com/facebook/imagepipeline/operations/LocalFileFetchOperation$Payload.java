/*
 * Immutable holder. Neither the file nor the failure mode is checked for null or existence here.
 */
package com.facebook.imagepipeline.operations;

import java.io.File;

/**
 * What LocalFileFetchOperation reads: the file to read, and what to do when it can't be read.
 */
public class LocalFileFetchOperation$Payload {
  public final File file;
  public final LocalFetchOperation$FailureMode failureMode;

  public LocalFileFetchOperation$Payload(File file, LocalFetchOperation$FailureMode failureMode) {
    this.file = file;
    this.failureMode = failureMode;
  }
}
