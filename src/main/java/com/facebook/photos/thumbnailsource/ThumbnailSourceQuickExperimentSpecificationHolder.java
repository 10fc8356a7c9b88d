/*
 * Gives the experiment framework a fixed set of two specifications, naming the threads and
 * priority thumbnail experiments and tying each to its class. The set is built once per holder at
 * construction, and getSpecifications hands back that same set every time. One holder is shared
 * through getInstance, which creates it lazily under a class lock with a second null check, unless
 * the holder is supplied by injection.
 */
package com.facebook.photos.thumbnailsource;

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
 * Registers both thumbnail experiments so the experiment framework knows their names and classes.
 */
@Singleton
public class ThumbnailSourceQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Volatile so a holder published under the lock is seen whole by threads reading it on the
   * unlocked first check.
   */
  private static volatile ThumbnailSourceQuickExperimentSpecificationHolder instance;
  /**
   * Each name pairs with the experiment class it configures; renaming one separates it from its
   * stored experiment data.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_thumbnail_source_threads")
          .setExperimentClass(ThumbnailSourceThreadsQE.class)
          .build(),
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_thumbnail_source_priority")
          .setExperimentClass(ThumbnailSourcePriorityQE.class)
          .build());

  private static ThumbnailSourceQuickExperimentSpecificationHolder newInstance_deprecated() {
    return new ThumbnailSourceQuickExperimentSpecificationHolder();
  }

  /**
   * Package-private, so outside this package a holder comes only from injection or getInstance.
   */
  @Inject
  ThumbnailSourceQuickExperimentSpecificationHolder() {
  }

  /**
   * Lazy singleton: null until called with a non-null injector. Scope state is restored in finally
   * blocks even if construction fails.
   */
  public static ThumbnailSourceQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ThumbnailSourceQuickExperimentSpecificationHolder.class) {
        // Rechecking under the lock keeps two racing threads from each creating a holder; a null
        // injector leaves the field unset.
        if (instance == null && injector != null) {
          ScopeSet appScope = ScopeSet.getInstance();
          byte scopeId = appScope.save();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
            try {
              injector.getApplicationInjector();
              instance = newInstance_deprecated();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            appScope.restore(scopeId);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The Guava ImmutableSet is returned as is, so callers that try to add or remove
    // specifications get an exception instead of changing it.
    return specifications;
  }

}
