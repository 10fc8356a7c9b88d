/*
 * Adapts a pooled byte buffer to InputStream with its own read position, which reads and skips
 * advance; mark and reset save and restore that position, ignoring the read limit.
 */
package com.facebook.imagepipeline.common;

import java.io.InputStream;

/**
 * Reads a pooled byte buffer from its start; the stream does not close the buffer.
 */
public class PooledByteBufferInputStream extends InputStream {
  private final PooledByteBuffer buffer;
  private int position;
  /**
   * Starts at 0, so reset without an earlier mark goes back to the first byte.
   */
  private int mark;

  public PooledByteBufferInputStream(PooledByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public int available() {
    return buffer.size() - position;
  }

  @Override
  public boolean markSupported() {
    return true;
  }

  @Override
  public void mark(int readLimit) {
    mark = position;
  }

  @Override
  public void reset() {
    position = mark;
  }

  @Override
  public int read() {
    if (available() <= 0) {
      return -1;
    }
    // Masking with 0xFF turns a signed byte into 0 to 255, so a stored byte of -1 is not taken for
    // end of stream.
    return buffer.read(position++) & 0xFF;
  }

  @Override
  public int read(byte[] target, int offset, int length) {
    int available = available();
    if (available <= 0) {
      return -1;
    }
    // Copies at most what is left: with 10 bytes left and length 32, 10 are copied and returned,
    // and the next call returns -1.
    int count = Math.min(available, length);
    buffer.read(position, target, offset, count);
    position += count;
    return count;
  }

  @Override
  public long skip(long count) {
    // Clamps count to between 0 and the bytes left, so a negative count skips nothing and the int
    // cast cannot overflow.
    int skipped = (int) Math.max(0, Math.min(count, available()));
    position += skipped;
    return skipped;
  }
}
