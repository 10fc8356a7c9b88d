/*
 * Interface for turning an InputStream into a pooled byte buffer, with or without a size hint, and
 * for opening an output stream that later yields a buffer.
 */
package com.facebook.imagepipeline.common;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes pooled byte buffers from streams and arrays, and streams that write into new buffers.
 */
public interface PooledByteBufferFactory {
  PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException;

  /**
   * expectedSize sizes the first allocation; a longer stream still reads in full.
   */
  PooledByteBuffer newByteBuffer(InputStream inputStream, int expectedSize) throws IOException;

  PooledByteBufferOutputStream newOutputStream(int expectedSize);
}
