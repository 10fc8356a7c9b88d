/*
 * Unchecked, so builder methods can reject settings without declaring it. It carries only a
 * message, with no cause.
 */
package com.facebook.imagepipeline.request;

/**
 * Thrown when a request builder is given a source, size or cache setting that cannot be used.
 */
public class BaseImageRequestBuilder$BuilderException extends RuntimeException {
  public BaseImageRequestBuilder$BuilderException(String message) {
    super(message);
  }
}
