/*
 * Defers the experiment lookup behind a Lazy, holding the given injector for as long as the
 * provider lives, until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the OxygenMapsPlaceCreationExperiment from OxygenMapsPlaceCreationExperiment on the first get and keeps it.
 */
public class Provider_OxygenMapsPlaceCreationExperiment__com_facebook_places_abtest_OxygenMapsPlaceCreationExperiment__INJECTED_BY_TemplateInjector implements Lazy<OxygenMapsPlaceCreationExperiment> {
  private final InjectorLike injector;
  private OxygenMapsPlaceCreationExperiment instance;

  Provider_OxygenMapsPlaceCreationExperiment__com_facebook_places_abtest_OxygenMapsPlaceCreationExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized OxygenMapsPlaceCreationExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; the field
    // is guarded by that lock, and a null result is not held, so the next get asks again.
    if (instance == null) {
      instance = OxygenMapsPlaceCreationExperiment.getInstance(injector);
    }
    return instance;
  }
}
