/*
 * Unchecked, so callers need not declare it; it always carries the same fixed message.
 */
package com.facebook.photos.upload.disk;

/**
 * Thrown when no storage directory has room for an upload's temporary files.
 */
public class NoDiskSpaceException extends RuntimeException {
  public NoDiskSpaceException() {
    super("No storage directory has room for the upload's temporary files");
  }
}
