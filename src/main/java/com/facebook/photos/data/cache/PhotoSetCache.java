/*
 * Keeps photo sets in an app-wide LRU cache keyed by set id and builds them from slices. A first
 * slice replaces any entry, and a later slice is merged only into a set that is still fresh and
 * accepts it; otherwise the slice is dropped. Reads evict and hide entries older than the maximum
 * age, and clearUserData empties the cache. All cache access is synchronized on the instance.
 */
package com.facebook.photos.data.cache;

import android.support.v4.util.LruCache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.data.Integer_PhotoSetCacheSizeMethodAutoProvider;
import com.facebook.photos.data.Long_PhotoSetCacheMaxAgeMethodAutoProvider;
import com.facebook.photos.data.model.PhotoSet;
import com.facebook.photos.data.model.PhotoSetSlice;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ThreadSafe
public class PhotoSetCache implements IHaveUserData {
  private static volatile PhotoSetCache instance;
  private final long maxAgeMs;
  private final Clock clock;
  private final LruCache<String, PhotoSetCache$CacheEntry> cache;

  /**
   * Double-checked creation on a volatile field builds one instance inside the singleton scope;
   * with a null injector and no instance yet, it returns null.
   */
  public static PhotoSetCache getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (PhotoSetCache.class) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injectorLike.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  private static PhotoSetCache createInstance(InjectorLike injector) {
    return new PhotoSetCache(Integer_PhotoSetCacheSizeMethodAutoProvider.getInstance(),
                             Long_PhotoSetCacheMaxAgeMethodAutoProvider.getInstance(),
                             (Clock) SystemClockMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public PhotoSetCache(
      @PhotoSetCacheSize Integer cacheSize,
      @PhotoSetCacheMaxAge Long cacheMaxAge,
      Clock clock) {
    // With LruCache's default sizeOf of 1, cacheSize counts entries, not bytes.
    this.cache = new LruCache<String, PhotoSetCache$CacheEntry>(cacheSize);
    this.maxAgeMs = cacheMaxAge;
    this.clock = clock;
  }

  public final synchronized void putSlice(PhotoSetSlice photoSetSlice) {
    if (photoSetSlice.isFirstSlice()) {
      // A first slice resets both the set and its timestamp.
      cache.put(photoSetSlice.getId(), new PhotoSetCache$CacheEntry(photoSetSlice.toPhotoSet(), clock.now()));
    } else {
      // Reading through getPhotoSet evicts an expired entry, so a later slice is never merged into
      // a stale set, and a merge refreshes the timestamp.
      PhotoSet photoSet = getPhotoSet(photoSetSlice.getId());
      if (photoSet != null && photoSet.canMerge(photoSetSlice)) {
        cache.put(photoSetSlice.getId(), new PhotoSetCache$CacheEntry(photoSet.merge(photoSetSlice), clock.now()));
      }
    }
  }

  @Nullable
  public final PhotoSet getPhotoSet(String id) {
    return getCachedPhotoSet(id);
  }

  private synchronized PhotoSet getCachedPhotoSet(String id) {
    PhotoSetCache$CacheEntry entry = cache.get(id);
    PhotoSet photoSet;
    if (entry == null) {
      photoSet = null;
    } else {
      long age = clock.now() - entry.timestamp;
      // With a max age of 60000 ms, an entry stamped at 1000 and read at 61000 has an age of
      // 60000, is not younger, and is removed.
      if (age < maxAgeMs) {
        photoSet = entry.photoSet;
      } else {
        cache.remove(id);
        photoSet = null;
      }
    }
    return photoSet;
  }

  @Override
  public final synchronized void clearUserData() {
    cache.evictAll();
  }
}
