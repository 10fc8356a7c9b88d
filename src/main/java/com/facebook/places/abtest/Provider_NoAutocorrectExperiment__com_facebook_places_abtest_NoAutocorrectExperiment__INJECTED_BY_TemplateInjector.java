/*
 * Defers the experiment lookup behind a Lazy, holding the given injector until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the NoAutocorrectExperiment from NoAutocorrectExperiment on the first get and keeps it.
 */
public class Provider_NoAutocorrectExperiment__com_facebook_places_abtest_NoAutocorrectExperiment__INJECTED_BY_TemplateInjector implements Lazy<NoAutocorrectExperiment> {
  private final InjectorLike injector;
  private NoAutocorrectExperiment instance;

  Provider_NoAutocorrectExperiment__com_facebook_places_abtest_NoAutocorrectExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized NoAutocorrectExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; a null
    // result is not held, and the next get asks again.
    if (instance == null) {
      instance = NoAutocorrectExperiment.getInstance(injector);
    }
    return instance;
  }
}
