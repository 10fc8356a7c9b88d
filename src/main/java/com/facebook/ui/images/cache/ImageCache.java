/*
 * Specializes MediaCache for CachedImage entries, and the constructor forwards every argument
 * unchanged. Each entry is measured by its own reported byte size, and entries whose bitmap is
 * missing or recycled are rejected. createParams derives the memory limits from the heap memory
 * class, with three tiers and a fixed trim margin, and turns on both the disk and shadow caches.
 */
package com.facebook.ui.images.cache;

import android.graphics.Bitmap;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cache.DiskCacheManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.time.Clock;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.FileCache;
import com.facebook.ui.media.cache.MediaCache;
import com.facebook.ui.media.cache.MediaCacheKey;
import com.facebook.ui.media.cache.MediaCacheParams;
import com.facebook.ui.media.cache.ObjectEncoder;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * This class implements a cache template for images. See {@link com.facebook.ui.media.cache.MediaCache}
 * for details.
 */
@Deprecated
@ThreadSafe
public class ImageCache extends MediaCache<CachedImage> {

  public ImageCache(
      Clock clock,
      CacheTracker$Factory cacheTrackerFactory,
      WebRequestCounters webRequestCounters,
      FbErrorReporter errorReporter,
      MediaCacheParams params,
      @Nullable MemoryManager memoryManager,
      @Nullable DiskCacheManager diskCacheManager,
      FileCache fileCache,
      ObjectEncoder<MediaCacheKey, CachedImage> objectEncoder,
      CacheEventLogger cacheEventLogger) {
    super(
        clock,
        cacheTrackerFactory,
        webRequestCounters,
        errorReporter,
        params,
        memoryManager,
        diskCacheManager,
        fileCache,
        objectEncoder,
        cacheEventLogger);
  }

  @Override
  protected final int getValueSize(CachedImage value) {
    // An entry counts as the byte size that the CachedImage reports.
    return sizeOf(value);
  }

  private static int sizeOf(CachedImage value) {
    return value.getSizeInBytes();
  }

  @VisibleForTesting
  public static MediaCacheParams createParams(
      String name, String reportingNamePrefix, int memoryClassMb) {
    // Worked tiers: memoryClassMb 128 gives 32 MB, 64 gives 16 MB, 48 gives the flat 4 MB, and 16
    // gives 2 MB. The step from 63 (4 MB) to 64 (16 MB) is intentional in the branches.
    int memoryBudget;

    // allocation of 25% of the VM heap
    if (memoryClassMb >= 64) {
      memoryBudget = 1024 * 1024 * (memoryClassMb / 4);
    } else if (memoryClassMb >= 32) { // 4mb
      memoryBudget = 1024 * 1024 * 4;
    } else { // 2mb
      memoryBudget = 1024 * 1024 * 2;
    }

    // Scaling by 1.0 leaves maxSize equal to the budget; the cast only narrows back to int.
    int maxSize = (int) (memoryBudget * 1.0);

    // trimmed size stays 1mb (512kb on small heaps) below the budget
    int trimSize = (memoryBudget - (memoryClassMb >= 32 ? 1024 * 1024 : 512 * 1024));
    // The compound multiply converts to double and back to int, leaving the value unchanged.
    trimSize *= 1.0;

    return new MediaCacheParams()
        .setName(name)
        .setReportingPrefix(reportingNamePrefix)
        .setEnabled(true)
        .setMaxSize(maxSize)
        .setTrimmedSize(trimSize)
        .enableDiskCache()
        .enableShadowCache();
  }

  @Override
  protected final boolean isValueValid(CachedImage value) {
    return isBitmapValid(value);
  }

  private static boolean isBitmapValid(CachedImage value) {
    // Only bitmap-backed images are checked; any other CachedImage subtype is always treated as
    // valid.
    if (value instanceof CachedBitmapImage) {
      Bitmap bitmap = value.getBitmap();
      if (bitmap == null || bitmap.isRecycled()) {
        return false;
      }
    }
    return true;
  }
}
