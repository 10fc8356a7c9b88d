/*
 * Defines a quick experiment that decides whether the requests tab shows a better social context
 * item and how many context lines it may use. The experiment controller hands the parameters to
 * getConfig, which reads two keys, falls back to defaults, and wraps the values in a config
 * object. The class holds no state of its own, so one lazily created shared instance serves every
 * caller.
 */
package com.facebook.friends.abtest;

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
public class BetterSocialContextItemExperiment
    implements QuickExperiment<BetterSocialContextItemExperiment$Config> {

  private static volatile BetterSocialContextItemExperiment INSTANCE;

  @Inject
  public BetterSocialContextItemExperiment() {
  }

  /**
   * Returns null while no instance exists and the injector is null; after the first build the same
   * instance is always returned.
   */
  public static BetterSocialContextItemExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (BetterSocialContextItemExperiment.class) {
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          // Scopes are entered around construction and left in finally blocks, so a failure leaves
          // both scopes restored and INSTANCE still null.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }

    return INSTANCE;
  }

  private static BetterSocialContextItemExperiment createInstance() {
    return new BetterSocialContextItemExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters params) {
    return readConfig(params);
  }

  private static BetterSocialContextItemExperiment$Config readConfig(
      QuickExperimentParameters params) {
    // A missing key gives false (feature off) and one context line, so clients not in the
    // experiment keep the plain behaviour.
    boolean show = params.getBoolean("show_better_context_item", false);
    int maxLines = params.getInt("max_context_lines", 1);
    return new BetterSocialContextItemExperiment$Config(show, maxLines);
  }
}
