/*
 * Defers the lookup behind a Lazy, holding the injector until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the CityHintQE from CityHintQE on the first get and keeps it.
 */
public class Provider_CityHintQE__com_facebook_places_abtest_CityHintQE__INJECTED_BY_TemplateInjector implements Lazy<CityHintQE> {
  private final InjectorLike injector;
  private CityHintQE instance;

  Provider_CityHintQE__com_facebook_places_abtest_CityHintQE__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized CityHintQE get() {
    // Checked inside the synchronized get, so concurrent first calls look up once; a null result
    // is retried on the next get.
    if (instance == null) {
      instance = CityHintQE.getInstance(injector);
    }
    return instance;
  }
}
