/*
 * Kinds of upload; UploadOperationFactory always creates PHOTO.
 */
package com.facebook.photos.upload.operation;

/**
 * What an upload publishes: the notifications word their titles by it.
 */
public enum UploadOperation$Type {
  PHOTO,
  VIDEO,
  PHOTO_REVIEW,
  PROFILE_PIC,
  COVER_PHOTO
}
