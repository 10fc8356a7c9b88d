/*
 * One lazily built instance counts the cores the first time it is asked and caches the count.
 * getInstance builds that instance inside the injector's singleton scope and then restores the
 * thread's earlier scope state.
 */
package com.facebook.common.cpu;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.File;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells how many processor cores the device has, so thread pools can be sized to it. The kernel
 * lists every core (online or not) as /sys/devices/system/cpu/cpuN; where that can't be read, the
 * cores the runtime sees are counted.
 */
@Singleton
public class ProcessorInfoUtil {
  /**
   * Matches names such as cpu0 or cpu12, but not cpufreq or cpuidle, which sit in the same
   * directory.
   */
  private static final Pattern CPU_DIR = Pattern.compile("cpu[0-9]+");
  private static volatile ProcessorInfoUtil sInstance;

  private int processorCount;

  @Inject
  public ProcessorInfoUtil() {
  }

  public static ProcessorInfoUtil getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the volatile field lets later calls skip the lock once the instance
    // has been published.
    if (sInstance == null) {
      synchronized (ProcessorInfoUtil.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new ProcessorInfoUtil();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            // Restored in the outer finally, so the scope state comes back even if entering the
            // scope or the construction throws.
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  public final synchronized int getProcessorCount() {
    // 0 means not yet counted; a real count is at least 1, because availableProcessors never
    // returns less.
    if (processorCount == 0) {
      int count = 0;
      // list returns null when the directory is missing or unreadable; the loop is then skipped
      // and the runtime's count is used.
      String[] names = new File("/sys/devices/system/cpu/").list();
      if (names != null) {
        for (String name : names) {
          if (CPU_DIR.matcher(name).matches()) {
            count++;
          }
        }
      }
      processorCount = count > 0 ? count : Runtime.getRuntime().availableProcessors();
    }
    return processorCount;
  }
}
