/*
 * A checked exception with a fixed message; getResultDataParcelableOrThrow throws it when the
 * result data is not Parcelable.
 */
package com.facebook.fbservice.service;

/**
 * Thrown when a result is read as a Parcelable but holds none.
 */
public class OperationResult$NoResultDataParcelableException extends Exception {
  public OperationResult$NoResultDataParcelableException() {
    super("Operation result holds no parcelable data");
  }
}
