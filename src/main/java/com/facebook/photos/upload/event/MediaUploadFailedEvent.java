/*
 * A failure event with two independent flags and a status that is always FAILED. Nothing ties
 * cancelled to retriable, so both may be true.
 */
package com.facebook.photos.upload.event;

import com.facebook.photos.upload.operation.UploadOperation;

/**
 * An upload stopped without posting: cancelled by the user, or failed, possibly worth a retry.
 */
public class MediaUploadFailedEvent extends BaseMediaUploadEvent {
  private final boolean cancelled;
  private final boolean retriable;

  /**
   * Both flags are boolean, cancelled then retriable, so swapping them at a call site compiles
   * silently.
   */
  public MediaUploadFailedEvent(UploadOperation uploadOperation, boolean cancelled, boolean retriable) {
    super(uploadOperation, BaseMediaUploadEvent$Status.FAILED);
    this.cancelled = cancelled;
    this.retriable = retriable;
  }

  public final boolean isCancelled() {
    return cancelled;
  }

  public final boolean isRetriable() {
    return retriable;
  }
}
