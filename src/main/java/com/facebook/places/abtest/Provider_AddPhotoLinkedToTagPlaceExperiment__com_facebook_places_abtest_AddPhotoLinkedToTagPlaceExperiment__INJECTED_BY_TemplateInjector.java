/*
 * Lets callers ask for the AddPhotoLinkedToTagPlaceExperiment instance lazily: each get() first
 * calls getInstance with null and, only if that returns null, calls it again with the injector's
 * scope-unaware injector, inside the scope-aware injector's scope when one exists.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_AddPhotoLinkedToTagPlaceExperiment__com_facebook_places_abtest_AddPhotoLinkedToTagPlaceExperiment__INJECTED_BY_TemplateInjector implements Lazy<AddPhotoLinkedToTagPlaceExperiment>, Provider<AddPhotoLinkedToTagPlaceExperiment> {
  private final InjectorLike injector;
  @Nullable private final ScopeAwareInjector scopeAwareInjector;
  
  Provider_AddPhotoLinkedToTagPlaceExperiment__com_facebook_places_abtest_AddPhotoLinkedToTagPlaceExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Captured once here, so which branch create takes is fixed for this provider's lifetime.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }
  
  @Override
  public final AddPhotoLinkedToTagPlaceExperiment get() {
    // Nothing is cached in the provider; every call repeats the lookup.
    return create();
  }
  
  private AddPhotoLinkedToTagPlaceExperiment create() {
    AddPhotoLinkedToTagPlaceExperiment instance =
      AddPhotoLinkedToTagPlaceExperiment.getInstance(null);
    if (instance == null) {
      ScopeUnawareInjector unscopedInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        // The scope entered here is left in the finally even if getInstance throws.
        Object scopedInjector = scopeAwareInjector.enterScope();
        try {
          instance = AddPhotoLinkedToTagPlaceExperiment.getInstance(
            unscopedInjector
          );
        } finally {
          scopeAwareInjector.exitScope(scopedInjector);
        }
      } else {
        instance = AddPhotoLinkedToTagPlaceExperiment.getInstance(unscopedInjector);
      }
    }
    return instance;
  }
}
