/*
 * Gives a lazy handle to the CheckinButtonLinkedToTagPeopleExperiment instance: get() asks
 * getInstance(null) for an existing one and, on null, asks again with the scope-unaware injector,
 * wrapped in the scope-aware injector's enter and exit when that injector is present.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_CheckinButtonLinkedToTagPeopleExperiment__com_facebook_places_abtest_CheckinButtonLinkedToTagPeopleExperiment__INJECTED_BY_TemplateInjector implements Lazy<CheckinButtonLinkedToTagPeopleExperiment>, Provider<CheckinButtonLinkedToTagPeopleExperiment> {
  private final InjectorLike injector;
  @Nullable private final ScopeAwareInjector scopeAwareInjector;
  
  Provider_CheckinButtonLinkedToTagPeopleExperiment__com_facebook_places_abtest_CheckinButtonLinkedToTagPeopleExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Looked up once when the provider is built; a null here sends every later get() down the
    // unscoped branch.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }
  
  @Override
  public final CheckinButtonLinkedToTagPeopleExperiment get() {
    return create();
  }
  
  private CheckinButtonLinkedToTagPeopleExperiment create() {
    CheckinButtonLinkedToTagPeopleExperiment instance =
      CheckinButtonLinkedToTagPeopleExperiment.getInstance(null);
    if (instance == null) {
      // Fetched per call, only on the fallback path.
      ScopeUnawareInjector unscopedInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object scopedInjector = scopeAwareInjector.enterScope();
        try {
          instance = CheckinButtonLinkedToTagPeopleExperiment.getInstance(
            unscopedInjector
          );
        } finally {
          // Runs even if getInstance throws, so the scope entered above is left.
          scopeAwareInjector.exitScope(scopedInjector);
        }
      } else {
        instance = CheckinButtonLinkedToTagPeopleExperiment.getInstance(unscopedInjector);
      }
    }
    return instance;
  }
}
