/*
 * Defers the experiment lookup behind a Lazy, holding the given injector until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FirstTimeUserExperiment from FirstTimeUserExperiment on the first get and keeps it.
 */
public class Provider_FirstTimeUserExperiment__com_facebook_places_abtest_FirstTimeUserExperiment__INJECTED_BY_TemplateInjector implements Lazy<FirstTimeUserExperiment> {
  private final InjectorLike injector;
  private FirstTimeUserExperiment instance;

  Provider_FirstTimeUserExperiment__com_facebook_places_abtest_FirstTimeUserExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FirstTimeUserExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; a null
    // result is not held, and the next get asks again.
    if (instance == null) {
      instance = FirstTimeUserExperiment.getInstance(injector);
    }
    return instance;
  }
}
