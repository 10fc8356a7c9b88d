/*
 * Supplies the composer hint text for a quick experiment. The framework passes parameters to
 * getConfig, and buildConfig wraps the "hint" string from them in a Config, passing the stream
 * share hint resource as the default to getString. The injected Context is kept only to load that
 * default string. getInstance creates one shared instance through the injector, so every caller
 * gets the same Context.
 */
package com.facebook.composer.abtest;

import android.content.Context;

import com.facebook.R;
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
public class ComposerHintJapanQuickExperiment implements QuickExperiment<ComposerHintJapanQuickExperiment$Config> {

  /**
   * Set once from the injector in createInstance; it is read on every getConfig call to resolve
   * the default hint.
   */
  private final Context context;

  @Inject
  public ComposerHintJapanQuickExperiment(Context context) {
    this.context = context;
  }

  @Override
  public final ComposerHintJapanQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
    return buildConfig(quickExperimentParameters);
  }

  private ComposerHintJapanQuickExperiment$Config buildConfig(QuickExperimentParameters parameters) {
    return new ComposerHintJapanQuickExperiment$Config(parameters.getString("hint", context.getString(R.string.stream_share_hint)));
  }

  /**
   * Volatile, so an instance assigned inside the lock is fully visible to threads that read it on
   * the unlocked first check.
   */
  private static volatile ComposerHintJapanQuickExperiment INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static ComposerHintJapanQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ComposerHintJapanQuickExperiment.class) {
        // Rechecked under the lock, so two racing threads build only one instance. With a null
        // injector nothing is built, and the method returns null until a call supplies an
        // injector.
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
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

  private static ComposerHintJapanQuickExperiment createInstance(InjectorLike injector) {
    return new ComposerHintJapanQuickExperiment(injector.getInstance(Context.class));
  }
}
