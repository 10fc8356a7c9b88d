/*
 * Holds the fixed set of quick experiment specifications for the privacy experiments, each pairing
 * an experiment name with the class that builds its config. The set is built once in the
 * constructor. getInstance creates the single holder lazily under double-checked locking, enters
 * the ScopeSet singleton scope and the injector's SingletonScope around construction, and leaves
 * them in reverse order.
 */
package com.facebook.privacy.abtest;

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
 * Defines the quick experiment specifications used by the privacy module.
 */
@Singleton
public class PrivacyQuickExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed holder
   * published by another thread.
   */
  private static volatile PrivacyQuickExperimentSpecificationHolder instance;

  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  PrivacyQuickExperimentSpecificationHolder() {
    // Guava's six-elements-plus-varargs overload is called with an empty array, so the set holds
    // exactly the six specifications listed. ImmutableSet keeps only one copy of any equal
    // elements.
    specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_reshare_education")
            .setExperimentClass(ReshareEducationQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_post_sticky_privacy_upsell")
            .setExperimentClass(PostStickyPrivacyUpsellQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("default_privacy_transition")
            .setExperimentClass(DefaultPrivacyTransitionQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_autopilot_privacy_selector")
            .setExperimentClass(AutopilotAudienceTypeaheadQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("mobile_default_privacy_picker_redesign_strings")
            .setExperimentClass(AutopilotStringsQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("mobile_default_privacy_transition_strings")
            .setExperimentClass(DefaultPrivacyTransitionStringsQuickExperiment.class)
            .build(),
        new QuickExperimentSpecification[0]
    );
  }

  private static PrivacyQuickExperimentSpecificationHolder createInstance() {
    return new PrivacyQuickExperimentSpecificationHolder();
  }

  // Lazily creates the singleton inside the singleton scope; returns null if no injector was
  // ever supplied.
  public static PrivacyQuickExperimentSpecificationHolder getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PrivacyQuickExperimentSpecificationHolder.class) {
        // A null injector skips creation. The field stays null, and a later call that supplies an
        // injector can still create the holder.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte originalScopeValue = scopeSet.enterSingletonScope();
          try {
            // The nested try blocks undo the scopes in reverse order: the SingletonScope stack is
            // exited first, then the ScopeSet value is restored. Each step runs even if
            // construction throws.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.checkInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(originalScopeValue);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the same immutable set on every call, so callers cannot change the registered
    // specifications.
    return specifications;
  }
}
