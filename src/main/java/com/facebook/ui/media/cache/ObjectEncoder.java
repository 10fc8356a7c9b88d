/*
 * MediaCache decodes with decodeResource and encodes into an in-memory stream. encodeImage
 * declares no checked exception, so its failures surface as runtime exceptions.
 */
package com.facebook.ui.media.cache;

import com.facebook.common.binaryresource.BinaryResource;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Turns a cached value into the bytes its disk cache keeps, and those bytes back into a value.
 */
public interface ObjectEncoder<KeyT extends MediaCacheKey, ValueT> {
  ValueT decodeResource(KeyT key, BinaryResource resource) throws IOException;

  ValueT decodeBytes(KeyT key, byte[] bytes) throws IOException;

  void encodeImage(KeyT key, ValueT value, OutputStream os);
}
