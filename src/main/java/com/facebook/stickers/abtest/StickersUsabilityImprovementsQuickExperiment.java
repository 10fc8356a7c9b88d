/*
 * Turns raw experiment parameters into a StickersUsabilityImprovementsQuickExperiment$Config.
 * Callers get the shared instance through getInstance, which builds it lazily inside the
 * injector's singleton scope, and then call getConfig with the current parameters. The object
 * holds no state, so each getConfig result depends only on the parameters passed in.
 */
package com.facebook.stickers.abtest;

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
public class StickersUsabilityImprovementsQuickExperiment
 implements QuickExperiment<StickersUsabilityImprovementsQuickExperiment$Config> {
  /**
   * Volatile, so a thread that skips the lock still sees a fully built instance.
   */
  private static volatile StickersUsabilityImprovementsQuickExperiment instance;

  private static StickersUsabilityImprovementsQuickExperiment createInstance() {
    return new StickersUsabilityImprovementsQuickExperiment();
  }

  /**
   * The outer null check skips the lock once the instance exists.
   */
  public static StickersUsabilityImprovementsQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StickersUsabilityImprovementsQuickExperiment.class) {
        // The check inside the lock stops a second construction. When the injector is null, null
        // is returned and nothing is cached.
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope; the previous scope is restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The scope-aware injector is fetched but not used, because the constructor takes no
              // arguments.
              injector.getScopeAwareInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  /**
   * All three flags default to false, so an unconfigured experiment keeps the stickers as they
   * were.
   */
  public final StickersUsabilityImprovementsQuickExperiment$Config getConfig(QuickExperimentParameters params) {
    // Example: parameters holding only is_preview_sticker_popup_enabled as true give a config of
    // true, false, false. Each key is read on its own, in the constructor's argument order.
    return new StickersUsabilityImprovementsQuickExperiment$Config(
        params.getBoolean("is_preview_sticker_popup_enabled", false),
        params.getBoolean("is_predownload_stickers_animation_enabled", false),
        params.getBoolean("is_sticker_asset_disk_storage_enabled", false));
  }

  @Inject
  public StickersUsabilityImprovementsQuickExperiment() {
  }
}
