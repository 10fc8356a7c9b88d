/*
 * Wraps the error details of one publish attempt in an immutable holder; PendingStory swaps in a
 * new holder on each failure instead of changing this one.
 */
package com.facebook.composer.publish.common;

/**
 * How the last attempt to publish a pending story went: the details of its error (an error of
 * no kind, not retriable, while no attempt has failed).
 */
public class PublishAttemptInfo {
  private final ErrorDetails errorDetails;

  public PublishAttemptInfo(ErrorDetails errorDetails) {
    this.errorDetails = errorDetails;
  }

  public final ErrorDetails getErrorDetails() {
    return errorDetails;
  }
}
