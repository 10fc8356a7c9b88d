/*
 * Turns quick-experiment parameters into a config holding an enabled flag and a whitelist string.
 * getInstance creates one shared instance lazily inside the injector's singleton scope, using
 * double-checked locking on the class. The constructor takes no dependencies, so creating the
 * instance needs nothing from the injector. Each getConfig call builds a new config from the
 * parameters it is given.
 */
package com.facebook.sounds.fb4a.qe;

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
public class SoundsJune2014Experiment
 implements QuickExperiment<SoundsJune2014Experiment$Config> {
  private static volatile SoundsJune2014Experiment instance;

  private static SoundsJune2014Experiment createInstance() {
    return new SoundsJune2014Experiment();
  }

  @Inject
  public SoundsJune2014Experiment() {
  }

  /**
   * If the injector is null and no instance exists yet, nothing is created and null is returned;
   * once set, the instance is returned without taking the lock.
   */
  public static SoundsJune2014Experiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SoundsJune2014Experiment.class) {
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
   * Missing keys fall back to false and an empty string, so absent parameters yield a disabled
   * config.
   */
  public final SoundsJune2014Experiment$Config getConfig(QuickExperimentParameters params) {
    return new SoundsJune2014Experiment$Config
(
  params.getBoolean("is_enabled", false),
  params.getString("whitelist", ""));
  }
}
