/*
 * Provides the inline privacy edit experiment's Config, which carries one flag read from the
 * show_privacy_bar parameter. getConfig hands the parameters to the static buildConfig.
 * getInstance lazily creates the single stateless instance inside the injector's singleton scope.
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
public class InlinePrivacyEditQuickExperiment implements QuickExperiment<InlinePrivacyEditQuickExperiment$Config> {

  @Inject
  public InlinePrivacyEditQuickExperiment() {}

  @Override
  public final InlinePrivacyEditQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
    return buildConfig(quickExperimentParameters);
  }

  private static InlinePrivacyEditQuickExperiment$Config buildConfig(QuickExperimentParameters parameters) {
    // The default is false, so without this parameter the Config's privacy bar flag is off.
    boolean showPrivacyBar = parameters.getBoolean("show_privacy_bar", false);
    return new InlinePrivacyEditQuickExperiment$Config(showPrivacyBar);
  }

  /**
   * Volatile, so the instance assigned under the lock is fully visible to threads that read it
   * without locking.
   */
  private static volatile InlinePrivacyEditQuickExperiment INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static InlinePrivacyEditQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (InlinePrivacyEditQuickExperiment.class) {
        // Rechecked under the lock so racing callers build only one instance. A null injector
        // leaves INSTANCE null, and that null is returned.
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

  private static InlinePrivacyEditQuickExperiment createInstance() {
    return new InlinePrivacyEditQuickExperiment();
  }
}
