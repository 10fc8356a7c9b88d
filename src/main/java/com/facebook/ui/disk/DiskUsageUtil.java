/*
 * Wraps StatFsHelper to answer an internal-storage space query and, when asked, to schedule a
 * throttled refresh of its file-system statistics. getInstance builds one shared instance lazily,
 * inside the singleton scope, using the application injector. isSpaceAvailable queries
 * StatFsHelper first and only then may call refreshStats. refreshStats keeps a stopwatch across
 * calls, so at most one refresh task is queued per day.
 */
package com.facebook.ui.disk;

import android.content.Context;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.file.StatFsHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DiskUsageUtil {
  /**
   * Volatile so that the unlocked first check in getInstance sees a fully built instance.
   */
  private static volatile DiskUsageUtil instance;
  private final StatFsHelper statFsHelper;
  final Context context;

  private final AndroidThreadUtil threadUtil;
  private final Stopwatch stopwatch;

  private static DiskUsageUtil create(InjectorLike injector) {
    return new DiskUsageUtil(
      injector.getInstance(Context.class),
      (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
      StatFsHelper.getInstance(injector));
  }

  
  /**
   * Uses double-checked locking. A null injector returns null until some call with a non-null
   * injector has built the instance; after that, the injector argument is ignored.
   */
  public static DiskUsageUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
            synchronized (DiskUsageUtil.class) {
                if (instance == null && injector != null) {
                    // Build the singleton inside the singleton scope, then restore the previous scope state
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte oldScopeState = scopeSet.getState();
                    try {
                        InjectorThreadStack injectorThreadStack =
                            injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = create(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreState(oldScopeState);
                    }
                }
            }
    }
    return instance;

  }


  @Inject
  public DiskUsageUtil(Context context, AndroidThreadUtil threadUtil, StatFsHelper statFsHelper) {
    this.statFsHelper = statFsHelper;
    this.context = context;
    this.threadUtil = threadUtil;

    // The stopwatch starts out not running, so the first refreshStats call always schedules a
    // refresh.
    stopwatch = Stopwatch.createUnstarted();
    stopwatch.reset();
  }

  /**
   * Returns exactly what isLowOnSpace reports for internal storage and the given size. A refresh
   * is requested only when that result is true and update is set, and the value returned is the
   * one read before any refresh.
   */
  public final boolean isSpaceAvailable(long size, boolean update) {
    boolean result = statFsHelper.isLowOnSpace(StatFsHelper.StorageType.INTERNAL, size);
    if (result && update) {
      refreshStats();
    }
    return result;
  }

  /**
   * Synchronized so the elapsed-time check and the stopwatch restart happen together, and two
   * callers cannot both queue a refresh.
   */
  private synchronized void refreshStats() {
    // 24 * 60 * 60 * 1000 = 86,400,000 ms. A call 86,400,001 ms after the last scheduling queues
    // another refresh; a call at exactly 86,400,000 ms does not.
    final long MIN_REFRESH_INTERVAL = 24 * 60 * 60 * 1000;  //once a day

    if (!stopwatch.isRunning() || stopwatch.elapsed(TimeUnit.MILLISECONDS) > MIN_REFRESH_INTERVAL) {
      threadUtil.execute(new Runnable() {
        @Override
        public void run() {
          statFsHelper.refreshStats();
        }
      });
      stopwatch.reset().start();
    }
  }

}
