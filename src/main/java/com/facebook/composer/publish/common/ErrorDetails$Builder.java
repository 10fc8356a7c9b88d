/*
 * Fields are package-private so ErrorDetails can read them directly when it is built. Unset fields
 * keep Java defaults, so an empty builder gives a non-retriable error with code 0 and null texts.
 */
package com.facebook.composer.publish.common;

import javax.annotation.Nullable;

/**
 * Collects the values of a new ErrorDetails; each setter returns this so calls chain.
 */
public class ErrorDetails$Builder {
  boolean isRetriable;
  int errorCode;
  @Nullable String errorDescription;
  @Nullable String errorMessage;

  public final ErrorDetails$Builder setIsRetriable(boolean isRetriable) {
    this.isRetriable = isRetriable;
    return this;
  }

  public final ErrorDetails$Builder setErrorCode(int errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public final ErrorDetails$Builder setErrorDescription(@Nullable String errorDescription) {
    this.errorDescription = errorDescription;
    return this;
  }

  public final ErrorDetails$Builder setErrorMessage(@Nullable String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Each call makes a new ErrorDetails from the current values, so later builder changes do not
   * reach earlier results.
   */
  public final ErrorDetails build() {
    return new ErrorDetails(this);
  }
}
