/*
 * Wraps a heap array whose first size bytes are the content. Reads are checked against size, not
 * against the array length, and every access after close throws IllegalStateException.
 */
package com.facebook.imagepipeline.common;

import com.google.common.base.Preconditions;

/**
 * A pooled byte buffer whose bytes are a heap array.
 */
class ByteArrayPooledByteBuffer extends PooledByteBuffer {
  private final int size;
  private byte[] bytes;

  ByteArrayPooledByteBuffer(byte[] bytes, int size) {
    // size may be less than the array's length: an array of 16 with size 10 exposes only bytes 0
    // to 9.
    Preconditions.checkArgument(size >= 0 && size <= bytes.length);
    this.bytes = bytes;
    this.size = size;
  }

  @Override
  public int size() {
    ensureValid();
    return size;
  }

  @Override
  public synchronized byte read(int offset) {
    ensureValid();
    Preconditions.checkElementIndex(offset, size);
    return bytes[offset];
  }

  @Override
  public synchronized void read(int offset, byte[] buffer, int bufferOffset, int length) {
    ensureValid();
    // With size 10, offset 8 and length 2 pass, while offset 8 and length 3 throw
    // IndexOutOfBoundsException.
    Preconditions.checkPositionIndexes(offset, offset + length, size);
    System.arraycopy(bytes, offset, buffer, bufferOffset, length);
  }

  @Override
  public synchronized boolean isClosed() {
    return bytes == null;
  }

  @Override
  public synchronized void close() {
    bytes = null;
  }

  private synchronized void ensureValid() {
    if (bytes == null) {
      throw new IllegalStateException("Buffer is closed");
    }
  }
}
