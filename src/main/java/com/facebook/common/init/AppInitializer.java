/*
 * Sequences three initializer groups across threads. One background task runs the high-priority
 * group, then posts the UI group and runs the low-priority background group itself, so neither
 * low-priority group starts before the high-priority listeners have run. runGroup is the per-group
 * routine they all share: it times each INeedInit through the profiling util, logs the timings,
 * then calls the group's listeners.
 */
package com.facebook.common.init;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Runs the app's start-up initializers once the injector is built; the Application calls run()
 * from onCreate. The high-priority group runs first, on a background thread, and its completion
 * listeners release AppInitLock. Then the low-priority groups run, one posted to the UI thread and
 * one on the background thread; each group's completion listeners follow its initializers.
 */
public class AppInitializer {
  private static final Class<?> TAG = AppInitializer.class;

  /**
   * Each set is Lazy, so its members are built only when runGroup calls get, on the thread that
   * runs that group.
   */
  private final Lazy<Set<INeedInit>> highPriorityBackgroundInits;
  private final Lazy<Set<InitCompletedListener>> highPriorityBackgroundListeners;
  private final Lazy<Set<INeedInit>> lowPriorityUiInits;
  private final Lazy<Set<InitCompletedListener>> lowPriorityUiListeners;
  private final Lazy<Set<INeedInit>> lowPriorityBackgroundInits;
  private final Lazy<Set<InitCompletedListener>> lowPriorityBackgroundListeners;
  /**
   * Gives run its background thread and posts the UI group to the UI thread.
   */
  private final AndroidThreadUtil threadUtil;
  /**
   * Times each initializer into a per-group map and logs that map.
   */
  private final InitializerProfilingUtil profilingUtil;

  @Inject
  public AppInitializer(
      @NeedsHighPriorityInitOnBackgroundThread Lazy<Set<INeedInit>> highPriorityBackgroundInits,
      @NeedsHighPriorityInitOnBackgroundThread
      Lazy<Set<InitCompletedListener>> highPriorityBackgroundListeners,
      @NeedsLowPriorityInitOnUiThread Lazy<Set<INeedInit>> lowPriorityUiInits,
      @NeedsLowPriorityInitOnUiThread Lazy<Set<InitCompletedListener>> lowPriorityUiListeners,
      @NeedsLowPriorityInitOnBackgroundThread Lazy<Set<INeedInit>> lowPriorityBackgroundInits,
      @NeedsLowPriorityInitOnBackgroundThread
      Lazy<Set<InitCompletedListener>> lowPriorityBackgroundListeners,
      AndroidThreadUtil threadUtil,
      InitializerProfilingUtil profilingUtil) {
    this.highPriorityBackgroundInits = highPriorityBackgroundInits;
    this.highPriorityBackgroundListeners = highPriorityBackgroundListeners;
    this.lowPriorityUiInits = lowPriorityUiInits;
    this.lowPriorityUiListeners = lowPriorityUiListeners;
    this.lowPriorityBackgroundInits = lowPriorityBackgroundInits;
    this.lowPriorityBackgroundListeners = lowPriorityBackgroundListeners;
    this.threadUtil = threadUtil;
    this.profilingUtil = profilingUtil;
  }

  /**
   * Builds a new initializer on each call, with every set supplied lazily by its multibinding
   * provider for the injector.
   */
  public static AppInitializer getInstance(InjectorLike injector) {
    return new AppInitializer(
        STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread
            .createLazy(injector),
        STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread
            .createLazy(injector),
        STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnUiThread
            .createLazy(injector),
        STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnUiThread
            .createLazy(injector),
        STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread
            .createLazy(injector),
        STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_init_NeedsLowPriorityInitOnBackgroundThread
            .createLazy(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        InitializerProfilingUtil.getInstance(injector));
  }

  /** Starts the initializers and returns at once. */
  public final void run() {
    // Everything below runs inside this one background task, so run returns before any initializer
    // starts.
    threadUtil.execute(new Runnable() {
      @Override
      public void run() {
        // Runs fully, listeners included, before the later groups start, so those groups can rely
        // on what this group has set up.
        runGroup("HighPriorityBackground", highPriorityBackgroundInits,
            highPriorityBackgroundListeners);
        // Posted rather than run here, so the UI group waits in the main thread's queue while this
        // thread moves on.
        threadUtil.postOnUiThread(new Runnable() {
          @Override
          public void run() {
            runGroup("LowPriorityUi", lowPriorityUiInits, lowPriorityUiListeners);
          }
        });
        // Runs on this background thread, possibly at the same time as the UI group, so the two
        // low-priority groups have no order between them.
        runGroup("LowPriorityBackground", lowPriorityBackgroundInits,
            lowPriorityBackgroundListeners);
      }
    });
  }

  private void runGroup(
      String groupName,
      Lazy<Set<INeedInit>> initializers,
      Lazy<Set<InitCompletedListener>> listeners) {
    // timeInit fills this as each initializer runs; a new map on each call keeps each group's
    // timings apart.
    Map<String, String> timings = Maps.newHashMap();
    // A failing initializer is reported and skipped, so the rest of the group and its listeners
    // (among them the one that releases the init lock) still run.
    for (INeedInit initializer : initializers.get()) {
      try {
        profilingUtil.timeInit(initializer, groupName, timings);
      } catch (RuntimeException e) {
        BLog.error(TAG, "INeedInit failed: " + initializer.getClass().getName(), e);
      }
    }
    // Logged once, after every initializer of the group has been tried.
    profilingUtil.logTimings(TAG, timings);
    // Listeners run only after every initializer of the group has been tried, on the same thread,
    // so they see the group's finished work.
    for (InitCompletedListener listener : listeners.get()) {
      try {
        listener.onInitCompleted();
      } catch (RuntimeException e) {
        BLog.error(TAG, "InitCompletedListener failed: " + listener.getClass().getName(), e);
      }
    }
  }
}
