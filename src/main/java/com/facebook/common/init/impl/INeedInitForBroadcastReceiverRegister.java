/*
 * Start-up initializer that calls init on every multibound broadcast registration, so each one
 * registers its receiver.
 */
package com.facebook.common.init.impl;

import com.facebook.common.init.INeedInit;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.common.init.STATICDI_MULTIBIND_PROVIDER$INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.util.Set;

import javax.inject.Inject;

/**
 * At start, registers every broadcast receiver of the app with its broadcast manager.
 */
public class INeedInitForBroadcastReceiverRegister implements INeedInit {
  /**
   * Lazy, so the registration objects are built only when init runs, not when this object is made.
   */
  private final Lazy<Set<INeedInitForBroadcastReceiverRegistration>> registrations;

  @Inject
  public INeedInitForBroadcastReceiverRegister(Lazy<Set<INeedInitForBroadcastReceiverRegistration>> registrations) {
    this.registrations = registrations;
  }

  /**
   * Builds a new object on each call, with the set supplied lazily by its multibinding provider.
   */
  public static INeedInitForBroadcastReceiverRegister getInstance(InjectorLike injector) {
    return new INeedInitForBroadcastReceiverRegister(
        STATICDI_MULTIBIND_PROVIDER$INeedInitForBroadcastReceiverRegistration.createLazy(injector));
  }

  @Override
  public void init() {
    // Each registration builds and registers its own receiver; one that throws stops the loop, so
    // later ones are not registered.
    for (INeedInitForBroadcastReceiverRegistration registration : registrations.get()) {
      registration.init();
    }
  }
}
