/*
 * Stores the upload and its status once, as passed up by a subclass constructor. Both getters are
 * final, so no event type can report a status other than the one it was given.
 */
package com.facebook.photos.upload.event;

import com.facebook.photos.upload.operation.UploadOperation;

/**
 * Base of the upload events: which upload it is about and where that upload stands.
 */
public abstract class BaseMediaUploadEvent implements MediaUploadEvent {
  private final UploadOperation uploadOperation;
  private final BaseMediaUploadEvent$Status status;

  /**
   * Protected, so only subclasses build events; the failure and success events fix their status,
   * while progress events pass theirs in.
   */
  protected BaseMediaUploadEvent(UploadOperation uploadOperation, BaseMediaUploadEvent$Status status) {
    this.uploadOperation = uploadOperation;
    this.status = status;
  }

  public final UploadOperation getUploadOperation() {
    return uploadOperation;
  }

  public final BaseMediaUploadEvent$Status getStatus() {
    return status;
  }
}
