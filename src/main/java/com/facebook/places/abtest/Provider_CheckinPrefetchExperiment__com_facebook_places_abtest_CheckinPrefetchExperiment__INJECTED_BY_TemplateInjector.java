/*
 * Defers the experiment lookup behind a Lazy, holding the given injector until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the CheckinPrefetchExperiment from CheckinPrefetchExperiment on the first get and keeps it.
 */
public class Provider_CheckinPrefetchExperiment__com_facebook_places_abtest_CheckinPrefetchExperiment__INJECTED_BY_TemplateInjector implements Lazy<CheckinPrefetchExperiment> {
  private final InjectorLike injector;
  private CheckinPrefetchExperiment instance;

  Provider_CheckinPrefetchExperiment__com_facebook_places_abtest_CheckinPrefetchExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized CheckinPrefetchExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; a null
    // result is not held, and the next get asks again.
    if (instance == null) {
      instance = CheckinPrefetchExperiment.getInstance(injector);
    }
    return instance;
  }
}
