/*
 * Registers the tagging experiment with the quick-experiment framework through one specification,
 * which names it and points at TaggingQuickExperiment to turn its parameters into a config. The
 * holder is a lazily created singleton that getInstance builds at most once, under a class lock,
 * inside the injector's singleton scope.
 */
package com.facebook.tagging.abtest;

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

@Singleton
public class TaggingQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private static volatile TaggingQuickExperimentSpecificationHolder sInstance;

  private static TaggingQuickExperimentSpecificationHolder createInstance() {
    return new TaggingQuickExperimentSpecificationHolder();
  }

  @Inject
  public TaggingQuickExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The name must match the server-side experiment; it ties that experiment to
    // TaggingQuickExperiment's parameter parsing.
    QuickExperimentSpecification erfcSpecification =
        QuickExperimentSpecification.newBuilder()
            .setName("mentions_fb4a_v21")
            .setExperimentClass(TaggingQuickExperiment.class)
            .build();
    // A new one-element set is built on each call, but its contents are equal every time.
    return ImmutableSet.of(erfcSpecification);
  }

  /**
   * Same lazy singleton pattern as TaggingQuickExperiment: null until a non-null injector is first
   * supplied.
   */
  public static TaggingQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (TaggingQuickExperimentSpecificationHolder.class) {
        // Rechecking under the lock stops two threads that both saw null from each creating an
        // instance.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope is restored in finally, so it is unchanged even if construction
          // throws.
          byte savedScope = scopeSet.saveScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              sInstance = createInstance();
            } finally {
              // Exiting in finally pairs with enterScope, so a failed construction does not leave
              // the singleton scope entered.
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(savedScope);
          }
        }
      }
    }
    return sInstance;
  }

}
