/*
 * Turns quick-experiment parameters into an immutable Config that holds a bitmap cache-size
 * multiplier and a flag that limits it to Lollipop devices. getInstance lazily builds one shared
 * instance inside the injector's singleton scope. getConfig passes each parameter set to
 * parseConfig, which builds a new Config on every call.
 */
package com.facebook.ui.images.abtest.newpipeline;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Quick Experiment to adjust the size of the bitmap memory cache.
 */
@Singleton
public class BitmapCacheSizeExperiment implements QuickExperiment<BitmapCacheSizeExperiment.Config> {

  /**
   * Immutable result of one parse: both fields are final and the constructor is private, so values
   * come only through parseConfig.
   */
  public static class Config {

    public final float sizeMultiplier; // Multiplier applied to the cache size
    public final boolean onlyInLollipop; // Whether the multiplier is restricted to Lollipop devices

    private Config(
        float sizeMultiplier,
        boolean onlyInLollipop) {
      this.sizeMultiplier = sizeMultiplier;
      this.onlyInLollipop = onlyInLollipop;
    }
  }

  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
   * constructed object.
   */
  private static volatile BitmapCacheSizeExperiment instance;

  @Inject
  public BitmapCacheSizeExperiment() {
  }

  /**
   * Double-checked locking: after creation the unlocked test skips the lock, and the locked retest
   * keeps two threads from both creating it. If the injector is null and no instance exists yet,
   * null is returned and a later call can still create it.
   */
  public static BitmapCacheSizeExperiment getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (BitmapCacheSizeExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            // The two nested finally blocks undo the singleton scope and then the scope set, in
            // reverse order of entry, so a throw during creation still restores both.
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }

  private static BitmapCacheSizeExperiment createInstance() {
    return new BitmapCacheSizeExperiment();
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    return parseConfig(parameters);
  }

  private static Config parseConfig(QuickExperimentParameters parameters) {
    // A parameter set given to this method with no overrides yields multiplier 1.0f and
    // lollipopOnly true.
    float size = parameters.getFloat("cache_size_multiplier", 1.0f);
    boolean lollipopOnly = parameters.getBoolean("lollipop_only", true);

    return new Config(
        size,
        lollipopOnly);
  }
}
