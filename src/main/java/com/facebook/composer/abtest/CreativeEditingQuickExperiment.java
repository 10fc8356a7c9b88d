/*
 * Maps creative editing experiment parameters onto a Config of three flags. getConfig delegates to
 * buildConfig, which reads is_enabled, is_crop_enabled and auto_enhance_on as booleans with false
 * as each default, so an absent parameter leaves that flag off. No state is kept. getInstance
 * lazily creates the one shared instance that CreativeEditingQuickExperimentManager hands to the
 * controller.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CreativeEditingQuickExperiment implements QuickExperiment<CreativeEditingQuickExperiment$Config> {

  @Inject
  public CreativeEditingQuickExperiment() {}

  @Override
  public final CreativeEditingQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
    return buildConfig(quickExperimentParameters);
  }

  private static CreativeEditingQuickExperiment$Config buildConfig(QuickExperimentParameters parameters) {
    // All three arguments are booleans, so a swapped order would compile silently. The order must
    // match the Config constructor's parameters.
    return new CreativeEditingQuickExperiment$Config(
        parameters.getBoolean("is_enabled", false),
        parameters.getBoolean("is_crop_enabled", false),
        parameters.getBoolean("auto_enhance_on", false));
  }

  /**
   * Volatile, so the instance assigned under the lock is fully visible to readers on the unlocked
   * fast path.
   */
  private static volatile CreativeEditingQuickExperiment INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static CreativeEditingQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (CreativeEditingQuickExperiment.class) {
        // Rechecked under the lock so only one instance is built. A null injector builds nothing
        // and returns null.
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static CreativeEditingQuickExperiment createInstance() {
    return new CreativeEditingQuickExperiment();
  }
}
