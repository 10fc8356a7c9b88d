/*
 * Delegates to Guava's ByteStreams.toByteArray, which reads until the stream ends. It blocks on a
 * stream that stays open and leaves the stream at its end.
 */
package com.facebook.common.util;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads streams whole.
 */
public final class StreamUtil {
  private StreamUtil() {
  }

  /** Every byte left in the stream; the stream is not closed. */
  public static byte[] toByteArray(InputStream stream) throws IOException {
    return ByteStreams.toByteArray(stream);
  }
}
