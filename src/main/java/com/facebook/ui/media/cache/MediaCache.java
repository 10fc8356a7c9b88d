/*
 * A lookup tries memory, then the shadow map, then disk, and puts any value it finds back into
 * memory. Every lookup counts a hit or a miss on both the tracker and the web request counters. A
 * put stores the value in memory at once and, when the disk level is on, encodes it and writes it
 * synchronously on the caller's thread. Subclasses decide each value's weight and whether it is
 * still valid, and invalid values are dropped wherever they are found.
 */
package com.facebook.ui.media.cache;

import android.util.LruCache;

import com.facebook.analytics.cache.CacheTracker;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cache.DiskCacheManager;
import com.facebook.common.binaryresource.BinaryResource;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.time.Clock;
import com.google.common.io.ByteSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A two-level cache of media: an LRU memory cache weighed by getValueSize, over a disk cache
 * (FileCache) that keeps the values as the encoder writes them. Values evicted from memory stay
 * reachable through weak references (the shadow cache) until the garbage collector takes them.
 * The memory cache gives up content when the app must free memory.
 */
public abstract class MediaCache<V> implements MemoryTrimmable {
  private final CacheTracker tracker;
  private final WebRequestCounters webRequestCounters;
  private final MediaCacheParams params;
  private final FileCache fileCache;
  private final ObjectEncoder<MediaCacheKey, V> objectEncoder;
  private final CacheEventLogger cacheEventLogger;
  private final LruCache<MediaCacheKey, V> memoryCache;
  /**
   * Accessed only under its own lock. Each entry is removed on its first lookup, whether or not
   * its value is still alive.
   */
  private final Map<MediaCacheKey, WeakReference<V>> shadowCache = new HashMap<MediaCacheKey, WeakReference<V>>();

  protected MediaCache(Clock clock, CacheTracker$Factory cacheTrackerFactory,
      WebRequestCounters webRequestCounters, FbErrorReporter errorReporter, MediaCacheParams params,
      @Nullable MemoryManager memoryManager, @Nullable DiskCacheManager diskCacheManager,
      FileCache fileCache, ObjectEncoder<MediaCacheKey, V> objectEncoder,
      CacheEventLogger cacheEventLogger) {
    this.tracker = cacheTrackerFactory.create(params.name);
    this.webRequestCounters = webRequestCounters;
    this.params = params;
    this.fileCache = fileCache;
    this.objectEncoder = objectEncoder;
    this.cacheEventLogger = cacheEventLogger;
    // LruCache rejects a max size that is zero or less, so such a maxSize becomes 1.
    this.memoryCache = new LruCache<MediaCacheKey, V>(Math.max(1, params.maxSize)) {
      @Override
      protected int sizeOf(MediaCacheKey key, V value) {
        return getValueSize(value);
      }

      @Override
      protected void entryRemoved(boolean evicted, MediaCacheKey key, V oldValue, V newValue) {
        // Only evictions move values to the shadow map. Explicit removals and replacements by put
        // do not.
        if (evicted) {
          onEvicted(key, oldValue);
        }
      }
    };
    if (memoryManager != null) {
      memoryManager.registerTrimmable(this);
    }
    // Registering only when the disk level is on keeps unused file caches out of the set that
    // FileCacheMultibindProvider returns.
    if (diskCacheManager != null && params.diskCacheEnabled) {
      diskCacheManager.addCache(fileCache);
    }
  }

  protected abstract int getValueSize(V value);

  protected abstract boolean isValueValid(V value);

  final void onEvicted(MediaCacheKey key, V value) {
    tracker.onEviction();
    if (params.shadowCacheEnabled) {
      synchronized (shadowCache) {
        shadowCache.put(key, new WeakReference<V>(value));
      }
    }
  }

  @Nullable
  public final V get(MediaCacheKey key) {
    if (!params.enabled) {
      return null;
    }
    V value = memoryCache.get(key);
    // A stale entry is removed explicitly rather than evicted, so it never reaches the shadow map.
    if (value != null && !isValueValid(value)) {
      memoryCache.remove(key);
      value = null;
    }
    if (value == null && params.shadowCacheEnabled) {
      WeakReference<V> reference;
      synchronized (shadowCache) {
        // Removing the entry under the lock means each shadow entry is used at most once. A live
        // value moves back into memory below.
        reference = shadowCache.remove(key);
      }
      value = reference == null ? null : reference.get();
      if (value != null && !isValueValid(value)) {
        value = null;
      }
    }
    if (value == null && params.diskCacheEnabled) {
      value = readFromDisk(key);
    }
    if (value != null) {
      // Every value found goes back into memory whatever level it came from, which can evict other
      // entries into the shadow map.
      memoryCache.put(key, value);
      tracker.onHit();
    } else {
      tracker.onMiss();
    }
    webRequestCounters.incrementCounter(params.reportingPrefix + (value != null ? "_hit" : "_miss"), 1);
    return value;
  }

  @Nullable
  private V readFromDisk(MediaCacheKey key) {
    BinaryResource resource = fileCache.getResource(key.getCacheKey());
    if (resource == null) {
      return null;
    }
    try {
      return objectEncoder.decodeResource(key, resource);
    } catch (IOException e) {
      // An undecodable file is treated as a miss and stays on disk until it is evicted.
      cacheEventLogger.logErrorWithKey(key, CacheErrorCategory.READ_DECODE, getClass(), "decode", e);
      return null;
    }
  }

  public final void put(MediaCacheKey key, V value) {
    if (!params.enabled) {
      return;
    }
    // The value is stored in memory even if encoding fails below, so it is still served from
    // memory.
    memoryCache.put(key, value);
    if (params.diskCacheEnabled) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
        objectEncoder.encodeImage(key, value, bytes);
      } catch (RuntimeException e) {
        cacheEventLogger.logErrorWithKey(key, CacheErrorCategory.WRITE_ENCODE, getClass(), "encode", e);
        return;
      }
      fileCache.insert(key.getCacheKey(), bytes.toByteArray());
    }
  }

  /** The bytes that the disk cache keeps for the key, or null when it keeps none. */
  @Nullable
  public final ByteSource getByteSource(MediaCacheKey key) {
    // Reads the disk cache directly, even when the cache or its disk level is disabled, and does
    // not touch the tracker.
    final BinaryResource resource = fileCache.getResource(key.getCacheKey());
    if (resource == null) {
      return null;
    }
    return new ByteSource() {
      @Override
      public InputStream openStream() throws IOException {
        return resource.openStream();
      }
    };
  }

  @Override
  public final void trim(MemoryTrimType trimType) {
    // For example, with trimmedSize 4 and a current size of 10, the cache shrinks to 4, while a
    // cache at size 3 stays at 3. A ratio of 1 or more empties the cache, and evictAll sends every
    // entry to the shadow map.
    if (trimType.getSuggestedTrimRatio() >= 1.0) {
      memoryCache.evictAll();
    } else {
      memoryCache.trimToSize(Math.min(params.trimmedSize, memoryCache.size()));
    }
  }
}
