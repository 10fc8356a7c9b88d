/*
 * Callers open a new stream through openStream for each read and get the length in bytes from
 * size.
 */
package com.facebook.common.binaryresource;

import java.io.IOException;
import java.io.InputStream;

/**
 * A sequence of bytes that can be read more than once, such as a cached file.
 */
public interface BinaryResource {
  InputStream openStream() throws IOException;

  long size();
}
