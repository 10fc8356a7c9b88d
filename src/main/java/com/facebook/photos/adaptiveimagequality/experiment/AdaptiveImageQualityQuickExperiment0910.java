/*
 * Defines a distinct singleton subtype of BaseAdaptiveImageQualityQuickExperiment. The
 * specification holder lists it by class, and the config provider registers it and checks it first
 * when choosing a config. getInstance creates the single instance lazily inside the singleton
 * scope.
 */
package com.facebook.photos.adaptiveimagequality.experiment;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdaptiveImageQualityQuickExperiment0910
    extends BaseAdaptiveImageQualityQuickExperiment {
  private static volatile AdaptiveImageQualityQuickExperiment0910 instance;

  @Inject
  public AdaptiveImageQualityQuickExperiment0910() {
  }

  public static AdaptiveImageQualityQuickExperiment0910 getInstance(
      @Nullable InjectorLike injector) {
    // Double-checked locking on the volatile field. If the injector is null and nothing exists
    // yet, null is returned and creation is retried on a later call.
    if (instance == null) {
      synchronized (AdaptiveImageQualityQuickExperiment0910.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte previousScopes = scopeSet.enter();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getApplicationInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exit(previousScopes);
            }
          }
        }
      }
    }

    return instance;
  }

  private static AdaptiveImageQualityQuickExperiment0910 createInstance() {
    return new AdaptiveImageQualityQuickExperiment0910();
  }
}
