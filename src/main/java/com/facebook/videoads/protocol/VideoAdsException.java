/*
 * A checked exception that carries only a message, with no cause.
 */
package com.facebook.videoads.protocol;

/**
 * A step of the video ads prefetch failed.
 */
public class VideoAdsException extends Exception {
  public VideoAdsException(String message) {
    super(message);
  }
}
