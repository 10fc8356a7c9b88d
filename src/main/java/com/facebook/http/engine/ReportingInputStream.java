/*
 * Wraps an input stream and reports every byte it hands out or skips to a ByteCounter, leaving the
 * data itself unchanged. Marking is reported as unsupported and reset always throws, so bytes that
 * were already counted are never replayed.
 */
package com.facebook.http.engine;

import com.facebook.http.observer.ByteCounter;
import com.google.common.base.Preconditions;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReportingInputStream extends FilterInputStream {
  private final ByteCounter byteCounter;

  public ReportingInputStream(InputStream delegate, ByteCounter byteCounter) {
    super(Preconditions.checkNotNull(delegate));
    this.byteCounter = Preconditions.checkNotNull(byteCounter);
  }

  @Override
  public int read() throws IOException {
    int value = in.read();
    // A return of -1 means end of stream, so no byte is counted.
    if (value != -1) {
      byteCounter.increment(1L);
    }
    return value;
  }

  @Override
  public int read(byte[] buf, int off, int len) throws IOException {
    int read = in.read(buf, off, len);
    // A zero-length request can return 0, which adds nothing to the count.
    if (read != -1) {
      byteCounter.increment(read);
    }
    return read;
  }

  @Override
  public long skip(long len) throws IOException {
    long skip = in.skip(len);
    // Skipped bytes are counted as consumed even though the caller never sees them.
    byteCounter.increment(skip);
    return skip;
  }

  @Override
  public void mark(int readlimit) {
    in.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void reset() throws IOException {
    throw new IOException("Mark not supported");
  }
}
