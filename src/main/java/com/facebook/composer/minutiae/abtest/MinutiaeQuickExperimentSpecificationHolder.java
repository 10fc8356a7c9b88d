/*
 * Registers the minutiae experiments with the quick-experiment framework by listing, for each
 * experiment name, the class that turns its parameters into a config. The list is built once in
 * the constructor; getInstance creates the single holder inside the injector's singleton scope,
 * and getSpecifications hands back that same set on every call.
 */
package com.facebook.composer.minutiae.abtest;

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
public class MinutiaeQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  /**
   * Volatile so the unlocked check in getInstance sees a fully constructed holder.
   */
  private static volatile MinutiaeQuickExperimentSpecificationHolder instance;

  /**
   * Set at construction and returned unchanged by getSpecifications; Guava's ImmutableSet keeps
   * the listed order when iterated.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public MinutiaeQuickExperimentSpecificationHolder() {
    // Seven entries, each pairing an experiment name with the experiment class registered for it;
    // adding an experiment means adding one more builder call here.
    specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_minutiae_early_search_bar")
            .setExperimentClass(MinutiaeInitialSearchBarQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_minutiae_new_icon_picker")
            .setExperimentClass(MinutiaeIconPickerQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_minutiae_reshare_nux")
            .setExperimentClass(MinutiaeReshareNuxQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_ridge_megaphone_text")
            .setExperimentClass(RidgeNewNuxQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("minutiae_fb4a_perf_october")
            .setExperimentClass(MinutiaePerfQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_minutiae_preemptive_scroll_loading")
            .setExperimentClass(MinutiaePreemptiveScrollLoadingExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_minutiae_background_update")
            .setExperimentClass(MinutiaeBackgroundUpdateQuickExperiment.class)
            .build());
  }

  public static MinutiaeQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      // The class lock plus the inner null test make sure only one holder is ever stored.
      synchronized (MinutiaeQuickExperimentSpecificationHolder.class) {

        if (instance == null) {
          // Without an injector no holder is created and null is returned.
          if (injector != null) {
            // The singleton is created inside the singleton scope
            ScopeSet scopeSet = ScopeSet.get();
            byte savedState = scopeSet.saveState();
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
              scopeSet.restoreState(savedState);
            }
          }
        }
      }
    }

    return instance;
  }

  private static MinutiaeQuickExperimentSpecificationHolder createInstance() {
    return new MinutiaeQuickExperimentSpecificationHolder();
  }

  /**
   * Returns the same set object on every call rather than a copy.
   */
  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
