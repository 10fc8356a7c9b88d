/*
 * Start-up initializer that calls init on every multibound event bus subscription, so each one
 * registers with its bus.
 */
package com.facebook.common.init.impl;

import com.facebook.common.init.INeedInit;
import com.facebook.common.init.INeedInitForEventBusSubscription;
import com.facebook.common.init.STATICDI_MULTIBIND_PROVIDER$INeedInitForEventBusSubscription;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.util.Set;

import javax.inject.Inject;

/**
 * At start, subscribes every event bus subscriber of the app to its bus.
 */
public class INeedInitForEventBusRegister implements INeedInit {
  /**
   * Lazy, so the subscribers are built only when init runs.
   */
  private final Lazy<Set<INeedInitForEventBusSubscription>> subscriptions;

  @Inject
  public INeedInitForEventBusRegister(Lazy<Set<INeedInitForEventBusSubscription>> subscriptions) {
    this.subscriptions = subscriptions;
  }

  /**
   * Builds a new object on each call, from the lazily supplied multibinding.
   */
  public static INeedInitForEventBusRegister getInstance(InjectorLike injector) {
    return new INeedInitForEventBusRegister(
        STATICDI_MULTIBIND_PROVIDER$INeedInitForEventBusSubscription.createLazy(injector));
  }

  @Override
  public void init() {
    // A subscription that throws stops the loop, which leaves the later ones unsubscribed.
    for (INeedInitForEventBusSubscription subscription : subscriptions.get()) {
      subscription.init();
    }
  }
}
