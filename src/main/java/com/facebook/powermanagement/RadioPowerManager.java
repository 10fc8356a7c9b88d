/*
 * Tracks one process-wide flag for whether the radio is active, flipped by network-activity
 * broadcasts sent to the receiver from getActionReceiver. It tells every multibound
 * RadioPowerStateChange listener when the flag actually changes. The singleton is made lazily with
 * the application injector, and the listener set is built on the first change, not at
 * construction. The flag and the listener set are guarded by the instance monitor, while listeners
 * run outside it.
 */
package com.facebook.powermanagement;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.powermanagement.listener.RadioPowerStateChange;
import com.facebook.powermanagement.listener.STATICDI_MULTIBIND_PROVIDER$RadioPowerStateChange;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Follows whether the radio is powered up for network traffic, from the network activity
 * broadcasts, and tells the RadioPowerStateChange listeners on each change.
 */
@Singleton
public class RadioPowerManager {
  private static volatile RadioPowerManager instance;

  private final InjectorLike injector;
  @Nullable private Set<RadioPowerStateChange> listeners;
  private boolean radioActive;

  RadioPowerManager(InjectorLike injector) {
    this.injector = injector;
  }

  /** With a null injector, only the instance already built (or null) comes back. */
  @Nullable
  public static RadioPowerManager getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking on the volatile field: the unlocked check keeps later calls
    // lock-free, and the locked check stops two threads from building two instances.
    if (instance == null && injector != null) {
      synchronized (RadioPowerManager.class) {
        if (instance == null) {
          // Uses the application injector rather than the caller's, whatever scope the caller is
          // in.
          instance = new RadioPowerManager(injector.getApplicationInjector());
        }
      }
    }
    return instance;
  }

  @SuppressWarnings("unchecked")
  public static Lazy<RadioPowerManager> getLazyInstance(InjectorLike injector) {
    return new Provider_RadioPowerManager__com_facebook_powermanagement_RadioPowerManager__INJECTED_BY_TemplateInjector(injector);
  }

  public final synchronized boolean isRadioActive() {
    return radioActive;
  }

  /** Takes ACTION_NETWORK_ACTIVE and ACTION_NETWORK_INACTIVE. */
  public final ActionReceiver getActionReceiver() {
    return new ActionReceiver() {
      @Override
      public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
        // Any action other than ACTION_NETWORK_ACTIVE, including ACTION_NETWORK_INACTIVE, counts
        // as inactive.
        onRadioStateChanged(NetworkActivityBroadcastManager.ACTION_NETWORK_ACTIVE.equals(intent.getAction()));
      }
    };
  }

  final void onRadioStateChanged(boolean active) {
    Set<RadioPowerStateChange> toTell;
    synchronized (this) {
      // radioActive starts false, so a first INACTIVE broadcast, or a repeated one, tells nobody.
      if (active == radioActive) {
        return;
      }
      radioActive = active;
      if (listeners == null) {
        // Made on the first real change and reused afterwards, so listeners are looked up only
        // once.
        listeners = STATICDI_MULTIBIND_PROVIDER$RadioPowerStateChange.createListenerSet(injector);
      }
      toTell = listeners;
    }
    // Listeners run after the monitor is released, so a slow listener does not block isRadioActive
    // on other threads; two quick changes on different threads may reach listeners in either
    // order.
    for (RadioPowerStateChange listener : toTell) {
      // Listeners get no argument, so they must call isRadioActive to learn the new state.
      listener.onRadioPowerChanged();
    }
  }
}
