package com.facebook.common.file;

import android.os.StatFs;
import android.text.format.DateUtils;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Stopwatch;
import com.google.common.base.Throwables;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Helper around {@link StatFs} for getting information about the amount of
 * free space available for both internal and external storage. This helper handles
 * throttling of requests in order to minimize I/O operations, so use it whenever you
 * need to get information about available storage space.
 */
@Singleton
@ThreadSafe
public class StatFsHelper {
  // Throttle interval defines how often StatFs stats will be refreshed (in millis)
  private static final long THROTTLE_INTERVAL = 2 * DateUtils.MINUTE_IN_MILLIS;

  public enum StorageType {
    /**
     * Tag for getting available bytes on internal storage,
     * typically /data
     */
    INTERNAL,
    /**
     * Tag for getting available bytes on external storage,
     * typically /sdcard
     */
    EXTERNAL
  }

  private static volatile StatFsHelper instance;

  private final FileUtil fileUtil;

  // Internal dir, e.g. /data
  private volatile File internalDir;
  // External dir, e.g. /sdcard
  private volatile File externalDir;

  // Unix FS wrappers dedicated for internal and external storage
  // If value is null this means that it wasn't initialized or
  // there was an error while initialization
  private volatile StatFs internalStatFs = null;
  private volatile StatFs externalStatFs = null;

  private final Stopwatch stopwatch;
  // guards internalStatFs && externalStatFs
  private final Lock lock;

  private final Provider<File> internalDirProvider;
  private final Provider<File> externalDirProvider;

  private volatile boolean initialized = false;

  private static StatFsHelper newInstance(final InjectorLike injector) {
    return new StatFsHelper(
        File_InternalDataDirectoryMethodAutoProvider.getProvider(injector),
        File_ExternalStorageDirectoryMethodAutoProvider.getProvider(injector),
        FileUtil.getInstance(injector));
  }

  /** Lazily creates the singleton inside the injector's singleton scope. */
  public static StatFsHelper getInstance(@Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (StatFsHelper.class) {
        // Same double-checked locking as FileUtil.getInstance; a null injector yields null while
        // no instance exists.
        if (instance == null && injector != null) {
          ScopeSet set = ScopeSet.get();
          byte state = set.getState();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class)
              .enterScope();
            try {
              instance = StatFsHelper.newInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            set.setState(state);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public StatFsHelper(
      @InternalDataDirectory Provider<File> internal,
      @ExternalStorageDirectory Provider<File> external,
      FileUtil fileUtil) {
    internalDirProvider = internal;
    externalDirProvider = external;
    this.fileUtil = fileUtil;
    stopwatch = Stopwatch.createUnstarted();
    lock = new ReentrantLock();
  }

  private void initDirs() {
    // Directories come from providers only on first use, not at construction. The flag is set
    // after updateStats, so no caller sees initialized before the stats exist.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          internalDir = internalDirProvider.get();
          externalDir = externalDirProvider.get();
          // Called without the lock, so the first load can overlap a concurrent refreshStats.
          updateStats();
          initialized = true;
        }
      }
    }
  }

  public final boolean isLowOnSpace(StorageType target, long amount) {
    initDirs();
    long availableSpace = getAvailableBytes(target);
    // A zero or negative reading, which includes a missing or failed StatFs, is always reported as
    // low on space.
    return availableSpace <= 0 || availableSpace < amount;
  }


  /**
   * Gets the available bytes of the given storage type. The underlying stats are
   * refreshed at most once per throttle interval.
   *
   * @param target storage type (internal or external)
   * @return available storage bytes or {@code 0} in case of error
   */
  public final long getAvailableBytes(StorageType target) {
    initDirs();
    refreshIfStale();
    StatFs fs = target == StorageType.INTERNAL ? internalStatFs : externalStatFs;
    // The block size is cast to long before multiplying so large volumes do not overflow int; for
    // example 4096 bytes * 1,000,000 blocks = 4,096,000,000.
    return fs != null ? (long) fs.getBlockSize() * fs.getAvailableBlocks() : 0;
  }

  private void refreshIfStale() {
    // tryLock never blocks: if another thread is refreshing, this caller reads the current,
    // possibly stale, values.
    if (lock.tryLock()) {
      try {
        // Stats are refreshed only when more than two minutes have passed since the last update.
        if (stopwatch.elapsed(TimeUnit.MILLISECONDS) > THROTTLE_INTERVAL) {
          updateStats();
        }
      } finally {
        lock.unlock();
      }
    }
  }

  public final void refreshStats() {
    // A forced refresh is skipped entirely if another thread already holds the lock.
    if (lock.tryLock()) {
      try {
        initDirs();
        updateStats();
      } finally {
        lock.unlock();
      }
    }
  }

  @GuardedBy("lock")
  private void updateStats() {
    internalStatFs = refreshStatFs(internalStatFs, internalDir);
    externalStatFs = refreshStatFs(externalStatFs, externalDir);
    // Restarting the stopwatch begins a new throttle interval from this update.
    stopwatch.reset().start();
  }

  /**
   * Creates a StatFs instance for the given dir if the candidate is null, otherwise
   * restats the candidate. Returns null if the dir is missing or the path is rejected.
   *
   * @param candidate       existing {@link StatFs} instance for given partition
   * @param appropriateDir  {@code dir} that matches the candidate and used to create a
   *                        new candidate
   * @return a new or refreshed {@link StatFs}, or null
   */
  private StatFs refreshStatFs(StatFs candidate, File appropriateDir) {
    if (appropriateDir != null && appropriateDir.exists()) {
      try {
        if (candidate == null) {
          return FileUtil.createStatFs(appropriateDir.getAbsolutePath());
        } else {
          candidate.restat(appropriateDir.getAbsolutePath());
        }
      } catch (IllegalArgumentException e) {
        // this means that StatFs was given a wrong path, so it doesn't exist anymore
        candidate = null;
      } catch (Throwable e) {
        // any other Throwable is unexpected here
        throw Throwables.propagate(e);
      }
    } else {
      candidate = null;
    }
    return candidate;
  }
}
