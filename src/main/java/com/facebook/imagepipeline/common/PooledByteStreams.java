/*
 * Copies a whole input stream to an output stream in 16 KiB chunks, through one lazily created
 * shared instance.
 */
package com.facebook.imagepipeline.common;

import com.facebook.inject.InjectorLike;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Copies streams through a temporary buffer of a fixed size.
 */
@Singleton
public class PooledByteStreams {
  private static final int BUFFER_SIZE = 16 * 1024;

  private static volatile PooledByteStreams instance;

  @Inject
  public PooledByteStreams() {
  }

  /**
   * Double-checked locking on the volatile field builds the instance at most once; the injector
   * argument is never used.
   */
  public static PooledByteStreams getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PooledByteStreams.class) {
        if (instance == null) {
          instance = new PooledByteStreams();
        }
      }
    }
    return instance;
  }

  /**
   * Copies the whole input to the output and returns the number of bytes copied. Neither stream
   * is closed.
   */
  public final long copy(InputStream from, OutputStream to) throws IOException {
    // A fresh array on every call, so concurrent copies on the shared instance never share a
    // buffer.
    byte[] buffer = new byte[BUFFER_SIZE];
    long copied = 0;
    int count;
    while ((count = from.read(buffer)) != -1) {
      to.write(buffer, 0, count);
      // Counted as a long so totals beyond the int range are still correct.
      copied += count;
    }
    return copied;
  }
}
