/*
 * Gives indexed access to a block of encoded image bytes that is freed on close. Subclasses supply
 * size, both reads, isClosed and close; getStream and getData are built only from size and the
 * bulk read.
 */
package com.facebook.imagepipeline.common;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Bytes of an encoded image held in memory that is given back when the buffer is closed; reading a
 * closed buffer fails.
 */
public abstract class PooledByteBuffer implements Closeable {
  public abstract int size();

  public abstract byte read(int offset);

  /**
   * Copies length bytes from offset into the given array.
   */
  public abstract void read(int offset, byte[] buffer, int bufferOffset, int length);

  public abstract boolean isClosed();

  @Override
  public abstract void close();

  /**
   * A stream over the bytes; it reads from this buffer, so it is valid only while the buffer is open.
   */
  public InputStream getStream() {
    // Each call makes a new stream whose position starts at zero, so several streams over one
    // buffer read independently.
    return new PooledByteBufferInputStream(this);
  }

  /**
   * A copy of all the bytes.
   */
  public byte[] getData() {
    // The array is exactly size() long, so an empty buffer yields a zero-length array.
    byte[] data = new byte[size()];
    read(0, data, 0, data.length);
    return data;
  }
}
