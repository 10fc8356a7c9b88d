package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;
import com.google.common.io.Closeables;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base for encoders that decode from a stream; subclasses implement only decodeStream and never
 * close the stream themselves.
 */
public abstract class BaseObjectEncoder<KeyT extends MediaCacheKey, ValueT>
  implements ObjectEncoder<KeyT, ValueT> {

  @Override
  public ValueT decodeResource(KeyT key, BinaryResource input) throws IOException {
    InputStream stream = input.openStream();
    try {
      // Only the underlying stream is closed; the buffering wrapper holds no separate resource.
      return decodeStream(key, new BufferedInputStream(stream));
    } finally {
      // Make sure we close the stream to avoid possible resource leaks.
      Closeables.closeQuietly(stream);
    }
  }

  /**
   * Decode an input stream into a value-type object.
   */
  public abstract ValueT decodeStream(KeyT key, InputStream input) throws IOException;

}
