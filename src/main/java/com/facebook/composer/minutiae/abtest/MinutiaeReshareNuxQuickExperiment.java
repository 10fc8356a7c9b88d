/*
 * Supplies the reshare NUX experiment's configuration as one lazily created, process-wide
 * instance. getInstance builds that instance under a class lock, inside the injector's singleton
 * scope. getConfig turns experiment parameters into a Config holding content, a show flag and a
 * variant.
 */
package com.facebook.composer.minutiae.abtest;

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
public class MinutiaeReshareNuxQuickExperiment implements QuickExperiment<MinutiaeReshareNuxQuickExperiment$Config> {
  /**
   * Volatile, so a thread that passes the unlocked check in getInstance sees a fully built
   * instance once another thread has published it.
   */
  private static volatile MinutiaeReshareNuxQuickExperiment sInstance;

  private static MinutiaeReshareNuxQuickExperiment create() {
    return new MinutiaeReshareNuxQuickExperiment();
  }

  public final Object getConfig(QuickExperimentParameters parameters) {
    return buildConfig(parameters);
  }

  public static MinutiaeReshareNuxQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (MinutiaeReshareNuxQuickExperiment.class) {
        // Checked again under the lock because another thread may have created the instance
        // between the first check and taking the lock.
        if (sInstance == null) {
          if (injector != null) {
            // The caller's current scope is saved here and restored in the outer finally, so
            // entering the singleton scope does not leak into the caller even when creation
            // throws.
            ScopeSet prevScopeSet = ScopeSet.get();
            byte prevScope = prevScopeSet.getCurrentScope();
            try {
              SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
              InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
              try {
                injector.getScopedInjector();
                sInstance = create();
              } finally {
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              prevScopeSet.setCurrentScope(prevScope);
            }
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public MinutiaeReshareNuxQuickExperiment() {
  }

  /**
   * Keys missing from the parameters fall back to null content, false for should_show and a null
   * variant, so a Config is built whatever the parameters hold.
   */
  private static MinutiaeReshareNuxQuickExperiment$Config buildConfig(QuickExperimentParameters params) {
    String content = params.getString("content", null);
    boolean shouldShow = params.getBoolean("should_show", false);
    String variant = params.getString("variant", null);
    return new MinutiaeReshareNuxQuickExperiment$Config(content, shouldShow, variant);
  }
}
