/*
 * Turns quick-experiment parameters into a config holding a single store sticker count.
 * getInstance creates one shared instance lazily inside the injector's singleton scope, guarded by
 * double-checked locking on the class. If the injector is null before the first creation, null is
 * returned. getConfig reads the count from the parameters it is given and builds a new config on
 * each call.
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
public class StickerSearchStoreStickerCountExperiment
 implements QuickExperiment<StickerSearchStoreStickerCountExperiment$Config> {
  private static volatile StickerSearchStoreStickerCountExperiment instance;

  private static StickerSearchStoreStickerCountExperiment createInstance() {
    return new StickerSearchStoreStickerCountExperiment();
  }

  /**
   * The inner null check under the lock keeps two racing threads from each creating an instance.
   */
  public static StickerSearchStoreStickerCountExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StickerSearchStoreStickerCountExperiment.class) {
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

  @Inject
  public StickerSearchStoreStickerCountExperiment() {
  }

  /**
   * A missing num_store_stickers yields 0. Example: a parameter value of 12 gives a config holding
   * 12.
   */
  public final StickerSearchStoreStickerCountExperiment$Config getConfig(QuickExperimentParameters params) {
    return new StickerSearchStoreStickerCountExperiment$Config
(
  params.getInt("num_store_stickers", 0));
  }
}
