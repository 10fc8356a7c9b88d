/*
 * Defers the experiment lookup behind a Lazy, holding the given injector for as long as the
 * provider lives, until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the ForegroundPlacePickerFetchExperiment from ForegroundPlacePickerFetchExperiment on the first get and keeps it.
 */
public class Provider_ForegroundPlacePickerFetchExperiment__com_facebook_places_abtest_ForegroundPlacePickerFetchExperiment__INJECTED_BY_TemplateInjector implements Lazy<ForegroundPlacePickerFetchExperiment> {
  private final InjectorLike injector;
  private ForegroundPlacePickerFetchExperiment instance;

  Provider_ForegroundPlacePickerFetchExperiment__com_facebook_places_abtest_ForegroundPlacePickerFetchExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized ForegroundPlacePickerFetchExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; the field
    // is guarded by that lock, and a null result is not held, so the next get asks again.
    if (instance == null) {
      instance = ForegroundPlacePickerFetchExperiment.getInstance(injector);
    }
    return instance;
  }
}
