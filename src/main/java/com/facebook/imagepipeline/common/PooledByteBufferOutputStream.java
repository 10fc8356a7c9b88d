/*
 * ByteArrayOutputStream whose written bytes can be turned into a pooled byte buffer.
 */
package com.facebook.imagepipeline.common;

import java.io.ByteArrayOutputStream;

/**
 * Collects bytes and turns them into a pooled byte buffer.
 */
public class PooledByteBufferOutputStream extends ByteArrayOutputStream {
  public PooledByteBufferOutputStream(int initialCapacity) {
    // ByteArrayOutputStream rejects a negative size, so a hint of zero or less becomes 1.
    super(Math.max(initialCapacity, 1));
  }

  /**
   * The bytes written so far, as a buffer of their own; later writes do not change it.
   */
  public synchronized PooledByteBuffer toByteBuffer() {
    return new ByteArrayPooledByteBuffer(toByteArray(), count);
  }
}
