/*
 * A progress event that takes its status from the caller, unlike the failure and success events.
 * The percent is stored unchecked, so keeping it within 0 to 100 rests on the sender.
 */
package com.facebook.photos.upload.event;

import com.facebook.photos.upload.operation.UploadOperation;

/**
 * Progress of an upload of one or more photos, from 0 to 100 percent.
 */
public class MultiPhotoUploadProgressEvent extends BaseMediaUploadEvent {
  private final int progressPercent;

  public MultiPhotoUploadProgressEvent(
      UploadOperation uploadOperation, BaseMediaUploadEvent$Status status, int progressPercent) {
    super(uploadOperation, status);
    this.progressPercent = progressPercent;
  }

  public final int getProgressPercent() {
    return progressPercent;
  }
}
