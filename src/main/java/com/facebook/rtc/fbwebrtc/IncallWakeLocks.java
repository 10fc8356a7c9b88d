/*
 * Holds the locks an active call needs: a proximity screen-off wake lock, a partial CPU wake lock
 * and a high-performance Wi-Fi lock, all in one lazily built singleton. Each acquire method
 * creates its lock on first use, turns reference counting off, and acquires the lock only if it is
 * not already held. The matching release frees the lock if held and drops the reference, so the
 * next acquire builds a fresh one. All acquire and release methods synchronize on the instance, so
 * the three lock fields change under one monitor.
 */
package com.facebook.rtc.fbwebrtc;

import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.facebook.common.android.PowerManagerMethodAutoProvider;
import com.facebook.common.android.WifiManagerMethodAutoProvider;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility class to manage incall wake locks.
 */
@Singleton
public class IncallWakeLocks {
  // Tag used by all wake lock instances.
  private static final String TAG = "IncallWakeLocks";

  /**
   * Volatile so that the unsynchronized null check in getInstance sees a fully constructed object
   * published by another thread.
   */
  private static volatile IncallWakeLocks instance;

  private final PowerManager powerManager;
  private final WifiManager wifiManager;
  private final DeviceConditionHelper deviceConditionHelper;
  /**
   * Probed once at construction. When false, acquireProximityWakeLock does nothing, and
   * releaseProximityWakeLock still runs without effect because the field stays null.
   */
  private final boolean proximityWakeLockSupported;

  private PowerManager.WakeLock proximityWakeLock;
  private WifiManager.WifiLock wifiLock;
  private PowerManager.WakeLock partialWakeLock;

  @Inject
  public IncallWakeLocks(PowerManager powerManager, WifiManager wifiManager,
                         DeviceConditionHelper deviceConditionHelper)  {
    this.powerManager = powerManager;
    this.wifiManager = wifiManager;
    this.deviceConditionHelper = deviceConditionHelper;
    proximityWakeLockSupported = canCreateWakeLock(powerManager);
  }

  /**
   * Double-checked lazy creation: a null injector before the first creation returns null, and once
   * an instance exists the injector is ignored. The finally blocks restore the saved scope state
   * and exit the singleton scope even if construction throws.
   */
  public static IncallWakeLocks getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (IncallWakeLocks.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte state = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(state);
          }
        }
      }
    }
    return instance;
  }

  private static IncallWakeLocks createInstance(InjectorLike injector) {
    return new IncallWakeLocks(PowerManagerMethodAutoProvider.getPowerManager(injector),
                               WifiManagerMethodAutoProvider.getWifiManager(injector),
                               DeviceConditionHelper.getInstance(injector));
  }

  /**
   * Probes by creating a throwaway proximity lock that is never acquired or kept; any exception
   * counts as unsupported.
   */
  private static boolean canCreateWakeLock(PowerManager powerManager) {
    boolean supported = false;
    try {
      if (powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG) != null) {
        supported = true;
      }
    } catch (Exception e) {
      // Any failure just leaves the proximity wake lock disabled.
    }
    return supported;
  }

  public final synchronized void acquireProximityWakeLock() {
    if (proximityWakeLockSupported) {
      if (proximityWakeLock == null) {
        proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
        // With reference counting off, a single release frees the lock however many acquires came
        // before it.
        proximityWakeLock.setReferenceCounted(false);
      }
      if (!proximityWakeLock.isHeld()) {
        proximityWakeLock.acquire();
      }
    }
  }

  public final synchronized void releaseProximityWakeLock() {
    if (proximityWakeLock != null && proximityWakeLock.isHeld()) {
      proximityWakeLock.release();
    }
    // Cleared even when the lock was not held, so the next acquire creates a new lock.
    proximityWakeLock = null;
  }

  public final synchronized void acquirePartialWakeLock() {
    if (partialWakeLock == null) {
      partialWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
      partialWakeLock.setReferenceCounted(false);
    }
    if (!partialWakeLock.isHeld()) {
      partialWakeLock.acquire();
    }
  }

  public final synchronized void releasePartialWakeLock() {
    if (partialWakeLock != null && partialWakeLock.isHeld()) {
      partialWakeLock.release();
    }
    partialWakeLock = null;
  }

  public final synchronized void acquireWifiLock() {
    // No Wi-Fi lock is taken when the helper reports Wi-Fi off. A later release still works
    // because wifiLock stays null.
    if (deviceConditionHelper.isWifiOn(true)) {
      if (wifiLock == null) {
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, TAG);
        wifiLock.setReferenceCounted(false);
      }
      if (!wifiLock.isHeld()) {
        wifiLock.acquire();
      }
    }
  }

  public final synchronized void releaseWifiLock() {
    if (wifiLock != null && wifiLock.isHeld()) {
      wifiLock.release();
    }
    wifiLock = null;
  }

  /**
   * Not synchronized, since it touches none of the lock fields.
   */
  public final boolean isScreenOn() {
    return powerManager.isScreenOn();
  }
}
