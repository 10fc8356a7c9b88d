/*
 * Immutable record of why an upload stopped, filled in by UploadManager. After an HTTP error the
 * code is the status, and both texts hold the server's message, which may be null. With no answer
 * at all the code is -1.
 */
package com.facebook.photos.upload.operation;

import javax.annotation.Nullable;

/**
 * Why an upload stopped: the server's error code, description and the message shown to the user.
 */
public class UploadInterruptionCause {
  private final int errorCode;
  @Nullable private final String errorDescription;
  @Nullable private final String errorMessage;

  public UploadInterruptionCause(int errorCode, @Nullable String errorDescription, @Nullable String errorMessage) {
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.errorMessage = errorMessage;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }

  @Nullable
  public final String getErrorDescription() {
    return this.errorDescription;
  }

  @Nullable
  public final String getErrorMessage() {
    return this.errorMessage;
  }
}
