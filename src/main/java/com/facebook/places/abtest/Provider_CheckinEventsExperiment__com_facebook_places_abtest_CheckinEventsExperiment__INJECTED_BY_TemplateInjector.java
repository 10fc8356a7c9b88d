/*
 * Defers the experiment lookup behind a Lazy, holding the given injector until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the CheckinEventsExperiment from CheckinEventsExperiment on the first get and keeps it.
 */
public class Provider_CheckinEventsExperiment__com_facebook_places_abtest_CheckinEventsExperiment__INJECTED_BY_TemplateInjector implements Lazy<CheckinEventsExperiment> {
  private final InjectorLike injector;
  private CheckinEventsExperiment instance;

  Provider_CheckinEventsExperiment__com_facebook_places_abtest_CheckinEventsExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized CheckinEventsExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; a null
    // result is not held, and the next get asks again.
    if (instance == null) {
      instance = CheckinEventsExperiment.getInstance(injector);
    }
    return instance;
  }
}
