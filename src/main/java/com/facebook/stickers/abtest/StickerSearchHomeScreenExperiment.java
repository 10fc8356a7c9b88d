/*
 * Turns quick-experiment parameters into a config holding two sticker-search flags. getInstance
 * creates one shared instance lazily inside the injector's singleton scope, guarded by
 * double-checked locking on the class. A null injector before the first creation leaves the
 * instance null. Each getConfig call reads the parameters it is given and builds a new config; the
 * experiment object itself holds no state besides the static instance.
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
public class StickerSearchHomeScreenExperiment
 implements QuickExperiment<StickerSearchHomeScreenExperiment$Config> {
  private static volatile StickerSearchHomeScreenExperiment instance;

  private static StickerSearchHomeScreenExperiment createInstance() {
    return new StickerSearchHomeScreenExperiment();
  }

  /**
   * Once the instance is set, the outer null check returns it without locking.
   */
  public static StickerSearchHomeScreenExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StickerSearchHomeScreenExperiment.class) {
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope; the previous scope is restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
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
   * Both flags default to false and are passed in this order. Example: parameters that set only
   * is_sticker_search_enabled to true give a config of (true, false).
   */
  public final StickerSearchHomeScreenExperiment$Config getConfig(QuickExperimentParameters params) {
    return new StickerSearchHomeScreenExperiment$Config
(
  params.getBoolean("is_sticker_search_enabled", false),
  params.getBoolean("is_recents_sticker_search_enabled", false));
  }

  @Inject
  public StickerSearchHomeScreenExperiment() {
  }
}
