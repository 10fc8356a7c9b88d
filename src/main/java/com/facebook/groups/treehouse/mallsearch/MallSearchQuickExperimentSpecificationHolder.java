/*
 * Registers one experiment named "treehouse_mall_search" and binds it to MallSearchExperiment, so
 * a registry can map that name to the class whose getConfig reads its parameters. The
 * specification set is built once per holder object and returned unchanged by getSpecifications.
 * The holder's own singleton creation follows the same locked, scope-wrapped pattern as
 * MallSearchExperiment.getInstance.
 */
package com.facebook.groups.treehouse.mallsearch;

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
public class MallSearchQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private static volatile MallSearchQuickExperimentSpecificationHolder instance;

  /**
   * An ImmutableSet with exactly one entry, so callers of getSpecifications cannot add or remove
   * specifications.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
    QuickExperimentSpecification.newBuilder()
      .setName("treehouse_mall_search")
      .setExperimentClass(MallSearchExperiment.class)
      .build());

  private static MallSearchQuickExperimentSpecificationHolder createHolder() {
    return new MallSearchQuickExperimentSpecificationHolder();
  }

  @Inject
  public MallSearchQuickExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }

  // Returns the existing singleton when called without an injector.
  public static MallSearchQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injectorLike) {
    // With a null injector and no instance yet, the method falls through and returns null.
    if (instance == null) {
      synchronized (MallSearchQuickExperimentSpecificationHolder.class) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is restored in the outer finally on both success and exception.
          byte b = scopeSet.saveScopes();
          try {
            // Creation runs inside the singleton scope, which is exited in the inner finally.
            InjectorThreadStack enter = injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                injectorLike.prepareScope();
                instance = createHolder();
              } finally {
                SingletonScope.exitScope(enter);
              }
          } finally {
            scopeSet.restoreScopes(b);
          }
        }
      }
    }
    return instance;
  }
}
