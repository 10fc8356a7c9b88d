/*
 * Defers the experiment lookup behind a Lazy, holding the given injector for as long as the
 * provider lives, until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FriendSuggestionsCacheExperiment from FriendSuggestionsCacheExperiment on the first get and keeps it.
 */
public class Provider_FriendSuggestionsCacheExperiment__com_facebook_places_abtest_FriendSuggestionsCacheExperiment__INJECTED_BY_TemplateInjector implements Lazy<FriendSuggestionsCacheExperiment> {
  private final InjectorLike injector;
  private FriendSuggestionsCacheExperiment instance;

  Provider_FriendSuggestionsCacheExperiment__com_facebook_places_abtest_FriendSuggestionsCacheExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FriendSuggestionsCacheExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; a null
    // result is not held, and the next get asks again.
    if (instance == null) {
      instance = FriendSuggestionsCacheExperiment.getInstance(injector);
    }
    return instance;
  }
}
