package com.facebook.common.memory;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.init.INeedInit;
import com.facebook.common.process.ProcessUtil;
import com.facebook.common.process.ProcessUtilMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.debug.log.BLog;
import com.facebook.device.resourcemonitor.MemoryUsageChangedListener;
import com.facebook.device.resourcemonitor.ResourceManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.MapMaker;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Notifies registered MemoryTrimmables when memory should be trimmed. Trims requested
 * within the minimum interval of the last one, or while one is running, are skipped.
 */
@Singleton
public class MemoryManager implements INeedInit {
  /**
   * Written once under the class lock in getInstance; volatile so the unlocked first check sees a
   * fully built instance.
   */
  private static volatile MemoryManager instance;

  /**
   * Minimum gap between trims in milliseconds while the app is in the background, so at most one
   * trim every 5 seconds.
   */
  private static final long MEMORY_CONSTRAINED_BACKGROUND_MIN_TRIM_INTERVAL = 5000;
  /**
   * Minimum gap while in the foreground, so at most one trim per minute.
   */
  private static final long MEMORY_CONSTRAINED_FOREGROUND_MIN_TRIM_INTERVAL = 60000;
  private static final Class<?> logTag = MemoryManager.class;
  private final Clock clock;
  private final ResourceManager resourceManager;
  private final AppStateManager appStateManager;
  private final FbBroadcastManager localBroadcastManager;
  private final ExecutorService executor;
  /**
   * Only the keys matter; the value is always Boolean.TRUE. A trimmable is dropped once nothing
   * else holds it.
   */
  private final Map<MemoryTrimmable, Boolean> trimmables;
  private final ProcessUtil processUtil;
  private MemoryUsageChangedListener memoryUsageListener;
  /**
   * Zero lets the first trim pass as soon as the clock reads at least the interval.
   */
  private long lastTrimTimeMs = 0;
  @VisibleForTesting boolean initialized = false;
  /**
   * Set by shouldTrim and cleared only at the end of trimNow, so a second trim cannot start while
   * one is pending or running.
   */
  private AtomicBoolean trimInProgress = new AtomicBoolean(false);
  private ActionReceiver actionReceiver;
  private FbBroadcastManager$SelfRegistrableReceiver appStateReceiver;

  @Inject
  public MemoryManager(
    ResourceManager resourceManager,
    AppStateManager appStateManager,
    @LocalBroadcast FbBroadcastManager localBroadcastManager,
    @DefaultExecutorService ExecutorService executor,
    Clock clock,
    ProcessUtil processUtil) {
    this.resourceManager = resourceManager;
    this.appStateManager = appStateManager;
    this.localBroadcastManager = localBroadcastManager;
    this.executor = executor;
    this.clock = clock;
    this.processUtil = processUtil;

    // Weak keys, so trimmables do not have to unregister.
    this.trimmables = new MapMaker().weakKeys().makeMap();
  }

  @Override
  public final void init() {
    // Calling init again does nothing, so listeners and receivers are registered once.
    if (!initialized) {
      memoryUsageListener = new MemoryUsageChangedListener() {
        @Override
        public void onMemoryLevelChanged(int level) {
          handleSystemTrim(level);
        }
      };
      resourceManager.addListener(memoryUsageListener);

      // Only the main process listens for app state changes, so only it trims on backgrounding;
      // other processes still trim on system memory levels.
      if (processUtil.getProcessName().isMainProcess()) {
        actionReceiver = new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            if (intent.getAction().equals(AppStateManager.APP_STATE_CHANGED_ACTION)) {
              boolean inBackground =
                  intent.getBooleanExtra(AppStateManager.EXTRA_IS_IN_BACKGROUND, false);
              // Only entering the background triggers a trim; returning to the foreground is
              // ignored.
              if (inBackground) {
                trimOnBackgrounded();
              }
            }
          }
        };

        appStateReceiver = localBroadcastManager.obtainReceiverBuilder()
            .addActionReceiver(AppStateManager.APP_STATE_CHANGED_ACTION, actionReceiver)
            .build();
        appStateReceiver.register();
      }

      initialized = true;
    }
  }

  /**
   * Returns the singleton, creating it from the given injector on first use. Returns null if
   * it has not been created yet and no injector is given.
   */
  public static MemoryManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MemoryManager.class) {
        // The injector check lets callers read an existing instance without one; with no instance
        // and no injector this returns null.
        if (instance == null && injector != null) {
          ScopeSet set = ScopeSet.getInstance();
          // The scope state is saved before entering the singleton scope and restored in the outer
          // finally, so the calling thread's scope is unchanged even if construction throws.
          byte scopeState = set.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            set.restore(scopeState);
          }
        }
      }
    }

    return instance;
  }

  private static MemoryManager createInstance(InjectorLike injector) {
    return new MemoryManager(
        ResourceManager.getInstance(injector),
        AppStateManager.getInstance(injector),
        LocalFbBroadcastManager.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        ProcessUtilMethodAutoProvider.getInstance(injector));
  }

  /**
   * Register a MemoryTrimmable that can release resources when memory is needed elsewhere
   * on the system.
   *
   * It is held by a weak key, so it is not necessary to unregister.
   */
  public final synchronized void registerTrimmable(final MemoryTrimmable trimmable) {
    // Rejecting null here keeps a null key out of the map that trimNow iterates.
    Preconditions.checkNotNull(trimmable, "MemoryTrimmable cannot be null.");
    trimmables.put(trimmable, Boolean.TRUE);
    BLog.debug(logTag, "Registered %s", trimmable.getClass().getName());
  }

  /**
   * Handles a system trim level as passed to
   * {@link android.content.ComponentCallbacks2#onTrimMemory(int)}.
   */
  public final void handleSystemTrim(final int level) {
    BLog.debug(logTag, "onSystemTrimMemory %d", level);

    // Only the two most severe levels trim; every other level is logged and ignored.
    switch (level) {
      case android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
      case android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
        trimOnLowMemory();
        break;
      default:
        break;
    }
  }

  /**
   * Call when the system is low on memory.
   *
   * Trims asynchronously with {@link MemoryTrimType#OnSystemLowMemoryWhileAppInBackground}
   * or {@link MemoryTrimType#OnSystemLowMemoryWhileAppInForeground}, depending on the app state.
   */
  public final void trimOnLowMemory() {
    // The background check here picks the trim type; shouldTrim checks it again to pick the
    // interval.
    trimAsync(appStateManager.isAppInBackground()
        ? MemoryTrimType.OnSystemLowMemoryWhileAppInBackground
        : MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
  }

  /**
   * Call when the app goes into the background.
   *
   * Trims asynchronously with {@link MemoryTrimType#OnAppBackgrounded}.
   */
  public final void trimOnBackgrounded() {
    trimAsync(MemoryTrimType.OnAppBackgrounded);
  }

  /**
   * Call when the dalvik heap usage is very close to the heap limit.
   *
   * Trims on the calling thread with {@link MemoryTrimType#OnCloseToDalvikHeapLimit}.
   */
  public final void trimIfNearHeapLimit() {
    // Unlike the other triggers, this trims on the caller's thread, so the caller blocks until
    // every trimmable has run.
    if (shouldTrim()) {
      trimNow(MemoryTrimType.OnCloseToDalvikHeapLimit);
    }
  }

  private void trimAsync(final MemoryTrimType type) {
    // The in-progress flag is set before the task is queued, so requests that arrive before it
    // runs are skipped too.
    if (shouldTrim()) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          trimNow(type);
        }
      });
    }
  }

  /**
   * Lets every registered trimmable trim for the given type, then clears the in-progress flag.
   */
  @VisibleForTesting
  final synchronized void trimNow(final MemoryTrimType type) {
    // The flag is cleared in finally so an exception from a trimmable does not block all later
    // trims.
    try {
      // A trimmable that has been collected no longer appears in the key set and is skipped.
      for (MemoryTrimmable trimmable : trimmables.keySet()) {
        trimmable.trim(type);
      }
      BLog.debug(logTag, "trimMemory: %s", type.name());
    } finally {
      trimInProgress.set(false);
    }
  }

  /**
   * Allows a trim if the minimum interval since the last one has passed and no trim is in
   * progress; in that case marks a trim as in progress.
   */
  @VisibleForTesting
  private boolean shouldTrim() {
    boolean shouldTrim = false;
    long trimInterval;
    if (appStateManager.isAppInBackground()) {
      trimInterval = MEMORY_CONSTRAINED_BACKGROUND_MIN_TRIM_INTERVAL;
    } else {
      trimInterval = MEMORY_CONSTRAINED_FOREGROUND_MIN_TRIM_INTERVAL;
    }

    long now = clock.now();
    // The interval is checked before the compare-and-set, so a request inside the interval never
    // touches the flag. With a 5000 ms interval and the last trim at 10000, a request at 14999 is
    // skipped and one at 15000 passes.
    if (now - lastTrimTimeMs >= trimInterval && trimInProgress.compareAndSet(false, true)) {
      shouldTrim = true;
      // The time is recorded when the trim is allowed, not when it finishes, so the interval runs
      // from the request.
      lastTrimTimeMs = now;
    }

    return shouldTrim;
  }
}
