/*
 * Maps each key to a file named by the SHA-1 hex of the key's string, going through whatever
 * storage the supplier returns at that call. Reads and writes turn storage failures into misses or
 * null results, so a broken disk cache only costs a refetch. Maintenance sums the sizes of the
 * directory's files and deletes files in eviction order until the total fits the current limit.
 */
package com.facebook.ui.media.cache;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.analytics.cache.CacheTracker;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.cache.CacheKey;
import com.facebook.common.binaryresource.BinaryResource;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.delayedworker.DelayedWorkerManager;
import com.facebook.ui.disk.DiskUsageUtil;
import com.facebook.ui.media.cache.eviction.EvictionPolicy;
import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * A FileCache over a DiskStorage: one file per key, named by the key's hash. After each write the
 * upkeep (FileCacheDelayedWorker) is scheduled, which evicts files in the eviction policy's order
 * until the cache is within its size limit.
 */
public class DiskStorageCache implements FileCache {
  private static final long MAINTENANCE_DELAY_SECONDS = 60;

  private final DiskStorageSupplier storageSupplier;
  private final FbErrorReporter errorReporter;
  private final DiskUsageUtil diskUsageUtil;
  private final CacheTracker tracker;
  private final String name;
  private final DiskStorageCache$Params params;
  private final CacheEventLogger cacheEventLogger;
  private final DataUsageCounters dataUsageCounters;
  private final String writeCounterName;
  private final Provider<EvictionPolicy> evictionPolicy;
  private final DelayedWorkerManager delayedWorkerManager;

  public DiskStorageCache(DiskStorageSupplier storageSupplier, FbErrorReporter errorReporter,
      DiskUsageUtil diskUsageUtil, CacheTracker$Factory cacheTrackerFactory, Clock clock, String name,
      DiskStorageCache$Params params, CacheEventLogger cacheEventLogger,
      DataUsageCounters dataUsageCounters, String writeCounterName,
      Provider<EvictionPolicy> evictionPolicy, DelayedWorkerManager delayedWorkerManager) {
    this.storageSupplier = storageSupplier;
    this.errorReporter = errorReporter;
    this.diskUsageUtil = diskUsageUtil;
    this.tracker = cacheTrackerFactory.create(name + "_disk");
    this.name = name;
    this.params = params;
    this.cacheEventLogger = cacheEventLogger;
    this.dataUsageCounters = dataUsageCounters;
    this.writeCounterName = writeCounterName;
    this.evictionPolicy = evictionPolicy;
    this.delayedWorkerManager = delayedWorkerManager;
  }

  /**
   * The 40-character hex name is fixed in length whatever characters the key holds. Keys with
   * equal toString values map to the same file.
   */
  private static String getResourceId(CacheKey key) {
    return Hashing.sha1().hashString(key.toString(), Charsets.UTF_8).toString();
  }

  @Override
  @Nullable
  public final BinaryResource getResource(CacheKey key) {
    BinaryResource resource;
    try {
      DiskStorage storage = storageSupplier.get();
      // A disabled storage reads as a miss, just like a missing file, and both are recorded on the
      // tracker.
      resource = storage.isEnabled() ? storage.getResource(getResourceId(key)) : null;
    } catch (IOException e) {
      resource = null;
    }
    if (resource == null) {
      tracker.onMiss();
    } else {
      tracker.onHit();
    }
    return resource;
  }

  @Override
  @Nullable
  public final BinaryResource insert(CacheKey key, byte[] data) {
    try {
      DiskStorage storage = storageSupplier.get();
      // Both checks return null without any error report. The space check asks about data.length
      // bytes.
      if (!storage.isEnabled() || !diskUsageUtil.isSpaceAvailable(data.length, false)) {
        return null;
      }
      BinaryResource resource = storage.insert(getResourceId(key), data);
      dataUsageCounters.incrementCounter(writeCounterName, data.length);
      delayedWorkerManager.runLaterIfNotScheduled(FileCacheDelayedWorker.class, MAINTENANCE_DELAY_SECONDS);
      return resource;
    } catch (IOException e) {
      // An unset tristate counts as false, so the severe report is sent only when the setting is
      // explicitly on. The error is logged either way.
      if (params.shouldWtfOnWriteError.get().asBoolean(false)) {
        errorReporter.report(name + "_disk_cache", "Cannot write to the disk cache", e);
      }
      cacheEventLogger.logErrorWithKey(key, CacheErrorCategory.WRITE_FILE, getClass(), "insert", e);
      return null;
    }
  }

  private long getSizeLimit() {
    // For example, a usual limit of 40 MB and a maximum of 30 MB give 30 MB. If 30 MB is not free
    // and the low-space limit is 10 MB, the result is 10 MB.
    long limit = Math.min(params.defaultSizeLimit.get(), params.maxSizeLimit.get());
    if (params.lowDiskSpaceSizeLimit >= 0 && !diskUsageUtil.isSpaceAvailable(limit, false)) {
      return Math.min(limit, params.lowDiskSpaceSizeLimit);
    }
    return limit;
  }

  @Override
  public final void runMaintenance() {
    File[] files;
    try {
      files = storageSupplier.get().getFiles();
    } catch (IOException e) {
      return;
    }
    // Sizes are summed from the files on disk on every pass, so no stored total can drift.
    long size = 0;
    for (File file : files) {
      size += file.length();
    }
    long limit = getSizeLimit();
    if (size <= limit) {
      return;
    }
    // The length is read before deleting, because a deleted file reports 0. Files whose deletion
    // fails are skipped and do not lower the total.
    for (File file : evictionPolicy.get().getEvictionOrder(files)) {
      long length = file.length();
      if (file.delete()) {
        size -= length;
        tracker.onEviction();
        // The pass stops as soon as the total fits. For example, in a 25 MB cache with a 20 MB
        // limit, deleting an oldest file of 6 MB ends the pass.
        if (size <= limit) {
          return;
        }
      }
    }
  }
}
