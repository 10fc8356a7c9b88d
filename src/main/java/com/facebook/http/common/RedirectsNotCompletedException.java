/*
 * An IOException, so callers that handle I/O failures catch it too; the message is always the
 * same.
 */
package com.facebook.http.common;

import java.io.IOException;

/**
 * Thrown when a request is still being redirected after the most redirects allowed.
 */
public class RedirectsNotCompletedException extends IOException {
  public RedirectsNotCompletedException() {
    super("Too many redirects");
  }
}
