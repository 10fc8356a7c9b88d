/*
 * Success and failure events fix SUCCEEDED and FAILED; progress events take any value.
 */
package com.facebook.photos.upload.event;

/**
 * Where an upload stands: sending its media, publishing the post made of it, then done or failed.
 */
public enum BaseMediaUploadEvent$Status {
  UPLOADING,
  PUBLISHING,
  SUCCEEDED,
  FAILED
}
