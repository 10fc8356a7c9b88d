/*
 * getYearClass works out the class on its first call from total RAM and the processor count and
 * caches it, and isAtLeast compares against that cached value. getInstance lazily builds one
 * shared instance, taking its Context from the application injector inside the singleton scope,
 * then restores the thread's earlier scope state.
 */
package com.facebook.common.devicesegment;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Places the device in a "year class": the year in which its memory and processor count were
 * typical of a good phone, so features that need a fast device can be kept to newer classes. The
 * class is the lower of what the memory and the processor count suggest, worked out once.
 */
@Singleton
public class DeviceSegment {
  private static final long MB = 1024L * 1024L;

  private static volatile DeviceSegment instance;

  private final Context context;
  private int yearClass;

  @Inject
  public DeviceSegment(Context context) {
    this.context = context;
  }

  public final synchronized int getYearClass() {
    // 0 means not yet computed; both mappings return 2010 or later, so a computed class is never 0
    // and the work is done once.
    if (yearClass == 0) {
      // With 1.5 GB of RAM (2012) and 4 processors (2014) the result is min(2012, 2014) = 2012, so
      // the weaker of the two sets the class.
      yearClass = Math.min(yearForMemory(totalMemory()), yearForProcessors(Runtime.getRuntime().availableProcessors()));
    }
    return yearClass;
  }

  /** Whether the device's year class is the given year or later. */
  public final boolean isAtLeast(int year) {
    return getYearClass() >= year;
  }

  private long totalMemory() {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    return memoryInfo.totalMem;
  }

  static int yearForMemory(long totalMemory) {
    // The bounds are inclusive: exactly 512 MB gives 2010 and one byte more gives 2011; anything
    // above 2048 MB gives 2014.
    if (totalMemory <= 512 * MB) {
      return 2010;
    } else if (totalMemory <= 1024 * MB) {
      return 2011;
    } else if (totalMemory <= 1536 * MB) {
      return 2012;
    } else if (totalMemory <= 2048 * MB) {
      return 2013;
    }
    return 2014;
  }

  static int yearForProcessors(int processors) {
    // One processor, or a reported 0, gives 2010, two give 2012, and three or more give 2014; no
    // count maps to 2011 or 2013.
    if (processors <= 1) {
      return 2010;
    } else if (processors <= 2) {
      return 2012;
    }
    return 2014;
  }

  public static DeviceSegment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DeviceSegment.class) {
        // Without an injector nothing can be built, so null is returned until some call supplies
        // an injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The Context comes from the application injector, not directly from the injector
              // passed in.
              instance = new DeviceSegment(
                  injector.getApplicationInjector().getInstance(Context.class));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}
