/*
 * Registers the Caspian quick experiment by exposing one specification that pairs an experiment
 * name with CaspianQuickExperiment as its class. The specification set is built once in the
 * constructor and returned unchanged by getSpecifications. A process-wide instance comes from
 * getInstance, created on the first call with a non-null injector. Creation happens inside the
 * singleton scope, with the scope state saved beforehand and restored in a finally block.
 */
package com.facebook.caspian.abtest;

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
public class CaspianQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  /**
   * Immutable and built once, so every getSpecifications call hands out the same one-element set.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  private static volatile CaspianQuickExperimentSpecificationHolder instance;

  public static CaspianQuickExperimentSpecificationHolder getInstance(
      final @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CaspianQuickExperimentSpecificationHolder.class) {
        // A null injector with no instance yet makes getInstance return null without building
        // anything.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte b = scopeSet.saveState();
          try {
            SingletonScope scopeAwareInjector = injector.getInstance(SingletonScope.class);
            InjectorThreadStack threadStack = scopeAwareInjector.enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(b);
          }
        }
      }
    }
    return instance;
  }

  private static CaspianQuickExperimentSpecificationHolder createInstance() {
    return new CaspianQuickExperimentSpecificationHolder();
  }

  @Inject
  public CaspianQuickExperimentSpecificationHolder() {
    // The builder pairs the experiment name with CaspianQuickExperiment, the same class whose
    // config CaspianExperimentConfiguration reads through the experiment controller.
    specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder()
        .setName("android_caspian_12_04")
        .setExperimentClass(CaspianQuickExperiment.class)
        .build());
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returned as is; being an ImmutableSet, callers cannot add or remove specifications through
    // it.
    return specifications;
  }
}
