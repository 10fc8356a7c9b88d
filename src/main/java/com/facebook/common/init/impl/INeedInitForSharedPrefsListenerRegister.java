/*
 * Start-up initializer that calls init on every multibound preference listener registration, so
 * each one registers for its keys.
 */
package com.facebook.common.init.impl;

import com.facebook.common.init.INeedInit;
import com.facebook.common.init.INeedInitForSharedPrefsListenerRegistration;
import com.facebook.common.init.STATICDI_MULTIBIND_PROVIDER$INeedInitForSharedPrefsListenerRegistration;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.util.Set;

import javax.inject.Inject;

/**
 * At start, registers every preference listener of the app with the preferences.
 */
public class INeedInitForSharedPrefsListenerRegister implements INeedInit {
  /**
   * Lazy, so the registrations are built only when init runs, on whatever thread runs it.
   */
  private final Lazy<Set<INeedInitForSharedPrefsListenerRegistration>> registrations;

  @Inject
  public INeedInitForSharedPrefsListenerRegister(Lazy<Set<INeedInitForSharedPrefsListenerRegistration>> registrations) {
    this.registrations = registrations;
  }

  /**
   * Builds a new object on each call, with the set supplied lazily by its multibinding provider.
   */
  public static INeedInitForSharedPrefsListenerRegister getInstance(InjectorLike injector) {
    return new INeedInitForSharedPrefsListenerRegister(
        STATICDI_MULTIBIND_PROVIDER$INeedInitForSharedPrefsListenerRegistration.createLazy(injector));
  }

  @Override
  public void init() {
    // A registration that throws ends the loop, so later listeners stay unregistered.
    for (INeedInitForSharedPrefsListenerRegistration registration : registrations.get()) {
      registration.init();
    }
  }
}
