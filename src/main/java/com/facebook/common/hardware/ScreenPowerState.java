/*
 * Tracks whether the display is on and forwards screen-on and screen-off broadcasts to registered
 * listeners. Adding the first listener registers two broadcast receivers, and removing the last
 * one unregisters them and clears the cached state. Each receiver writes the cached state and then
 * calls every listener. While nothing is cached, isScreenOn asks the PowerManager directly.
 * getInstance lazily builds one shared instance through the injector's singleton scope.
 */
package com.facebook.common.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.facebook.common.android.PowerManagerMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Notifies registered listeners when the display power state changes.
 */
@Singleton
public class ScreenPowerState {
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully published instance.
   */
  private static volatile ScreenPowerState sInstance = null;

  /**
   * Cached power state of the display; null while no receivers are registered.
   *
   * Do not access directly; use {@link #isScreenOn()} to get the state.
   */
  volatile Boolean screenOnState;

  private final Context context;

  private final PowerManager powerManager;
  private final BroadcastReceiver screenOnReceiver;
  private final BroadcastReceiver screenOffReceiver;

  /**
   * Used as a concurrent set, where the value is always true and adding a listener twice keeps one
   * entry. Iterating the key set while another thread adds or removes listeners does not throw.
   */
  final Map<ScreenPowerState$PowerChangeListener, Boolean> listeners =
      Maps.newConcurrentMap();

  private static ScreenPowerState createInstance(InjectorLike injector) {
    return new ScreenPowerState(injector.getInstance(Context.class),
        PowerManagerMethodAutoProvider.getPowerManager(injector));
  }

  public static ScreenPowerState getInstance(@Nullable final InjectorLike injector) {
    if (sInstance == null) {
      synchronized (ScreenPowerState.class) {
        // With a null injector and no instance yet, nothing is built and getInstance returns null.
        if (sInstance == null && injector != null) {
          // Create the instance inside the singleton scope, restoring the scope state afterwards
          final ScopeSet scopeSet = ScopeSet.get();
          // The mark is taken before entering the singleton scope so the finally block can put the
          // thread's scope state back even if construction throws.
          final byte allScopesSetMark = scopeSet.mark();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = ScreenPowerState.createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(allScopesSetMark);
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public ScreenPowerState(Context context, PowerManager powerManager) {
    this.context = context;
    this.powerManager = powerManager;

    screenOnReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // The cache is written before listeners run, so a listener calling isScreenOn sees the new
        // state.
        screenOnState = true;
        for (ScreenPowerState$PowerChangeListener listener : listeners.keySet()) {
          listener.onScreenOn();
        }
      }
    };

    screenOffReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        screenOnState = false;
        for (ScreenPowerState$PowerChangeListener listener : listeners.keySet()) {
          listener.onScreenOff();
        }
      }
    };
  }

  private static void registerScreenReceiver(
      Context context, String action, BroadcastReceiver receiver) {
    IntentFilter filter = new IntentFilter(action);
    // Priority 999 ranks these receivers ahead of lower-priority receivers of the same action.
    filter.setPriority(999);
    context.registerReceiver(receiver, filter);
  }

  /**
   * Installs a power change listener. Safe to call from any thread.
   */
  public final void addListener(ScreenPowerState$PowerChangeListener listener) {
    synchronized (this) {
      // Receivers are registered only when the set goes from empty to non-empty. Holding the lock
      // keeps a concurrent remove from unregistering them between this check and the put.
      if (listeners.isEmpty()) {
        registerScreenReceiver(context, Intent.ACTION_SCREEN_ON, screenOnReceiver);
        registerScreenReceiver(context, Intent.ACTION_SCREEN_OFF, screenOffReceiver);
      }

      listeners.put(listener, true);
    }
  }

  /**
   * Removes a power change listener. Safe to call from any thread.
   */
  public final void removeListener(ScreenPowerState$PowerChangeListener listener) {
    synchronized (this) {
      // Returning early avoids unregistering receivers that were never registered.
      if (listeners.isEmpty()) {
        return;
      }

      listeners.remove(listener);

      // A remove of an absent listener leaves the set non-empty, so the receivers stay registered.
      if (listeners.isEmpty()) {
        context.unregisterReceiver(screenOnReceiver);
        context.unregisterReceiver(screenOffReceiver);

        // Once unregistered, the receivers no longer update the cache, so it is cleared to keep
        // isScreenOn from returning a stale value.
        screenOnState = null;
      }
    }
  }

  /**
   * Returns the cached screen state, querying the power manager if none is cached.
   */
  public final boolean isScreenOn() {
    // Check the cache first.
    return (screenOnState != null) ? screenOnState : queryScreenOn();
  }

  private boolean queryScreenOn() {
    // This path also runs after a listener is added and before the first broadcast arrives,
    // because the cache is still null then.
    return powerManager.isScreenOn();
  }
}
