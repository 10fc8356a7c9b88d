/*
 * Defers the experiment lookup behind a Lazy, holding the given injector for as long as the
 * provider lives, until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the ComposerPrefetchExperiment from ComposerPrefetchExperiment on the first get and keeps it.
 */
public class Provider_ComposerPrefetchExperiment__com_facebook_places_abtest_ComposerPrefetchExperiment__INJECTED_BY_TemplateInjector implements Lazy<ComposerPrefetchExperiment> {
  private final InjectorLike injector;
  private ComposerPrefetchExperiment instance;

  Provider_ComposerPrefetchExperiment__com_facebook_places_abtest_ComposerPrefetchExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized ComposerPrefetchExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; a null
    // result is not held, and the next get asks again.
    if (instance == null) {
      instance = ComposerPrefetchExperiment.getInstance(injector);
    }
    return instance;
  }
}
