/*
 * Supplies the experiment framework with a fixed set of three quick-experiment specifications,
 * each pairing a name string with one of the adaptive image quality experiment classes. The holder
 * is a lazily created singleton reached through getInstance, and getSpecifications hands back the
 * same immutable set on every call.
 */
package com.facebook.photos.adaptiveimagequality.experiment;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A simple bag of specifications for the Photos AIQ experiments.
 */
@Singleton
public class AdaptiveImageQualityExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  private static volatile AdaptiveImageQualityExperimentSpecificationHolder instance;

  /**
   * Built once per holder. These three experiment classes are the same ones the config provider
   * registers and queries, and ImmutableSet keeps them in this order when iterated.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
          QuickExperimentSpecification.newBuilder()
                  .setName("fbandroid_adaptive_image_quality_2009_2010")
                  .setExperimentClass(AdaptiveImageQualityQuickExperiment0910.class)
                  .build(),
          QuickExperimentSpecification.newBuilder()
                  .setName("fbandroid_adaptive_image_quality_2011")
                  .setExperimentClass(AdaptiveImageQualityQuickExperiment11.class)
                  .build(),
          QuickExperimentSpecification.newBuilder()
                  .setName("fbandroid_adaptive_image_quality_2012_2014")
                  .setExperimentClass(AdaptiveImageQualityQuickExperiment121314.class)
                  .build());

  private static AdaptiveImageQualityExperimentSpecificationHolder createInstance() {
    return new AdaptiveImageQualityExperimentSpecificationHolder();
  }

  @Inject
  public AdaptiveImageQualityExperimentSpecificationHolder() {
  }

  public static AdaptiveImageQualityExperimentSpecificationHolder getInstance(
      @Nullable InjectorLike injector) {
    // Double-checked locking: the volatile field lets the common path return without locking, and
    // the second check inside the lock stops two racing threads from each creating an instance.
    if (instance == null) {
      synchronized (AdaptiveImageQualityExperimentSpecificationHolder.class) {
        if (instance == null) {
          // With a null injector nothing is created and null is returned, but instance stays null
          // so a later call with an injector can still create it.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            // The previous scope state is restored in the finally blocks below, so it is put back
            // even if construction throws.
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

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
