/*
 * Static helper that closes a resource and logs, rather than throws, an IOException from close.
 */
package com.facebook.common.io;

import com.facebook.debug.log.BLog;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Closing of resources whose close failure the caller can do nothing about.
 */
public final class FbCloseables {
  private static final Class<?> TAG = FbCloseables.class;

  private FbCloseables() {
  }

  /** Closes the resource, if any; a failure is logged, not thrown. */
  public static void closeQuietly(@Nullable Closeable closeable) {
    // Null is allowed, so callers can pass a resource that was never opened.
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      // Only IOException is caught; a RuntimeException from close still propagates.
      BLog.warning(TAG, "Failed to close", e);
    }
  }
}
