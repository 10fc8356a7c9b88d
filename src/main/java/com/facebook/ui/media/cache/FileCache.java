/*
 * Keyed byte store on disk. A null result from getResource means the key has no readable entry.
 */
package com.facebook.ui.media.cache;

import com.facebook.cache.CacheKey;
import com.facebook.common.binaryresource.BinaryResource;

import javax.annotation.Nullable;

/**
 * A cache of byte resources on disk, by key.
 */
public interface FileCache {
  @Nullable
  BinaryResource getResource(CacheKey key);

  /** Stores the bytes under the key; null when they could not be stored. */
  @Nullable
  BinaryResource insert(CacheKey key, byte[] data);

  /** Evicts entries until the cache is within its size limit. */
  void runMaintenance();
}
