/*
 * Registers one ComponentCallbacks2 with the application context when the first listener is added.
 * From then on it relays every trim level to all listeners, with low memory sent as
 * TRIM_MEMORY_COMPLETE, and remembers the latest level. shouldConserveResources combines that
 * remembered level with the ActivityManager's view of the device.
 */
package com.facebook.device.resourcemonitor;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.inject.InjectorLike;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the device's memory: passes the system's trim levels on to its listeners, and tells
 * whether the app should hold back (load smaller images and the like) because memory is short.
 */
@Singleton
public class ResourceManager {
  private static volatile ResourceManager instance;

  private final Context context;
  /**
   * Copy-on-write, so relaying can iterate while listeners are added from other threads. Adding
   * the same listener twice means it is told twice.
   */
  private final CopyOnWriteArrayList<MemoryUsageChangedListener> listeners =
      new CopyOnWriteArrayList<MemoryUsageChangedListener>();
  /**
   * Volatile because the system callbacks write it and shouldConserveResources reads it on any
   * thread. It is 0 until the first callback, which counts as no pressure.
   */
  private volatile int lastTrimLevel;
  private boolean registered;

  @Inject
  public ResourceManager(Context context) {
    this.context = context;
  }

  public static ResourceManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ResourceManager.class) {
        if (instance == null) {
          instance = new ResourceManager(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext());
        }
      }
    }
    return instance;
  }

  public final void addListener(MemoryUsageChangedListener listener) {
    listeners.add(listener);
    synchronized (this) {
      // The callbacks are registered once, on the first addListener, and never unregistered. The
      // flag is guarded by this object's lock.
      if (!registered) {
        registered = true;
        context.registerComponentCallbacks(new ComponentCallbacks2() {
          @Override
          public void onTrimMemory(int level) {
            onMemoryLevel(level);
          }

          @Override
          public void onLowMemory() {
            onMemoryLevel(TRIM_MEMORY_COMPLETE);
          }

          @Override
          public void onConfigurationChanged(Configuration newConfig) {
          }
        });
      }
    }
  }

  final void onMemoryLevel(int level) {
    lastTrimLevel = level;
    for (MemoryUsageChangedListener listener : listeners) {
      listener.onMemoryLevelChanged(level);
    }
  }

  /**
   * True on a low-RAM device, while the system reports low memory, or when the last trim level received
   * was a critical one.
   */
  public final boolean shouldConserveResources() {
    int level = lastTrimLevel;
    // TRIM_MEMORY_RUNNING_CRITICAL (15) is matched on its own because it lies below
    // TRIM_MEMORY_MODERATE (60). UI_HIDDEN (20) and BACKGROUND (40) fall through to the system
    // checks. The level stays until a later callback reports another; after onLowMemory this stays
    // true until a lower level arrives.
    if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
        || level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
      return true;
    }
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager == null) {
      return false;
    }
    if (activityManager.isLowRamDevice()) {
      return true;
    }
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    return memoryInfo.lowMemory;
  }
}
