/*
 * Checked exception that carries a message and, where one exists, the underlying cause.
 */
package com.facebook.bitmaps;

/**
 * A bitmap could not be decoded, made or written.
 */
public class BitmapException extends Exception {
  public BitmapException(String message) {
    super(message);
  }

  public BitmapException(String message, Throwable cause) {
    super(message, cause);
  }
}
