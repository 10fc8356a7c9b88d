/*
 * Builds the target menu experiment's Config from the experiment parameters. getConfig delegates
 * to the static buildConfig, which fetches three typed values through ComposerQEParam.getParam: a
 * Boolean under show_menu_for_status and Strings under share_title and post_title. The class holds
 * no state, so the single instance from getInstance only carries the getConfig behaviour.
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
public class ComposerTargetMenuQuickExperiment implements QuickExperiment<ComposerTargetMenuQuickExperiment$Config> {

  @Inject
  public ComposerTargetMenuQuickExperiment() {}

  @Override
  public final ComposerTargetMenuQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
    return buildConfig(quickExperimentParameters);
  }

  private static ComposerTargetMenuQuickExperiment$Config buildConfig(QuickExperimentParameters parameters) {
    // Each value is looked up by key with its expected type. Whatever getParam returns for a
    // missing or mismatched key is passed unchanged into the Config. Argument order must match the
    // Config constructor, because the two titles are both Strings and swapping them would still
    // compile.
    return new ComposerTargetMenuQuickExperiment$Config(
        ComposerQEParam.getParam(parameters, "show_menu_for_status", Boolean.class),
        ComposerQEParam.getParam(parameters, "share_title", String.class),
        ComposerQEParam.getParam(parameters, "post_title", String.class));
  }

  /**
   * Volatile, so the instance written inside the lock is fully visible to threads that read it
   * without locking.
   */
  private static volatile ComposerTargetMenuQuickExperiment INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static ComposerTargetMenuQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ComposerTargetMenuQuickExperiment.class) {
        // Rechecked under the lock to avoid building twice. A null injector leaves INSTANCE null,
        // and that null is returned.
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

  private static ComposerTargetMenuQuickExperiment createInstance() {
    return new ComposerTargetMenuQuickExperiment();
  }
}
