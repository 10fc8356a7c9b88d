/*
 * Serves a byte array as a BinaryResource; every stream it opens reads that same array from its
 * start.
 */
package com.facebook.common.binaryresource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Bytes held in memory.
 */
public class ByteArrayBinaryResource implements BinaryResource {
  private final byte[] bytes;

  public ByteArrayBinaryResource(byte[] bytes) {
    // The array is stored without a copy, so later changes to it show through getByteArray and in
    // new streams.
    this.bytes = bytes;
  }

  public final byte[] getByteArray() {
    return bytes;
  }

  @Override
  public final InputStream openStream() {
    return new ByteArrayInputStream(bytes);
  }

  @Override
  public final long size() {
    return bytes.length;
  }
}
