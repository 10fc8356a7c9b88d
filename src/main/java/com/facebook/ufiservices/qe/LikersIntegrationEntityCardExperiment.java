/*
 * Maps quick-experiment parameters to one of two config values. Entity cards are chosen only when
 * the "enable_entity_cards" parameter is exactly "true"; any other value picks profiles.
 * getInstance lazily builds one shared instance under a class lock with a double null check,
 * constructing it inside the injector's singleton scope.
 */
package com.facebook.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Objects;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides whether likers open entity cards or profiles.
 */
@Singleton
public class LikersIntegrationEntityCardExperiment implements QuickExperiment<LikersIntegrationEntityCardExperiment$Config> {

  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check in getInstance also
   * sees a fully built object.
   */
  private static volatile LikersIntegrationEntityCardExperiment sInstance;

  @Override
  public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
      return buildConfig(quickExperimentParameters);
  }

  @Inject
  public LikersIntegrationEntityCardExperiment() {
  }

  private static LikersIntegrationEntityCardExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
    // A missing parameter defaults to "", which leads to SHOW_PROFILE. The comparison is exact, so
    // "True" or "1" also give SHOW_PROFILE.
    return Objects.equal(quickExperimentParameters.getString("enable_entity_cards", ""), "true") ?
        LikersIntegrationEntityCardExperiment$Config.SHOW_ENTITY_CARDS : LikersIntegrationEntityCardExperiment$Config.SHOW_PROFILE;
  }

  public static LikersIntegrationEntityCardExperiment getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (LikersIntegrationEntityCardExperiment.class) {
        if (sInstance == null) {
          // With a null injector nothing is created and null is returned, but a later call with an
          // injector can still create the instance.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            final byte savedScopeState = scopeSet.saveState();
            try {
              SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
              InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
              try {
                injector.prepareInjection();
                sInstance = create();
              } finally {
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              // The scope state is restored in a finally block, so a failing create() still leaves
              // it as it was before.
              scopeSet.restoreState(savedScopeState);
            }
          }
        }
      }
    }
    return sInstance;
  }

  private static LikersIntegrationEntityCardExperiment create() {
    return new LikersIntegrationEntityCardExperiment();
  }
}
