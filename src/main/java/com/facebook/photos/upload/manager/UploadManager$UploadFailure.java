/*
 * An IOException that also carries the HTTP status, so UploadManager can retry 5xx answers and not
 * others.
 */
package com.facebook.photos.upload.manager;

import java.io.IOException;

/**
 * The API host answered an upload request with an error status; the message is the error's, if
 * the answer names one.
 */
class UploadManager$UploadFailure extends IOException {
  final int statusCode;

  UploadManager$UploadFailure(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }
}
