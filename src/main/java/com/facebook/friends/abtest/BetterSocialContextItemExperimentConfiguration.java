/*
 * Reads the better-context-item experiment once and stores its two values as public final fields.
 * The constructor first calls prepareExperiment on the controller and only then calls getConfig,
 * and the resulting config is copied field by field. getInstance builds a single shared instance
 * inside the singleton scope. create takes the controller and the experiment singleton from the
 * injector, so the experiment object is built first if needed.
 */
package com.facebook.friends.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BetterSocialContextItemExperimentConfiguration {
  private static volatile BetterSocialContextItemExperimentConfiguration INSTANCE;

  public final boolean showBetterContextItem;
  public final int maxContextLines;

  @Inject
  public BetterSocialContextItemExperimentConfiguration(QuickExperimentController controller,
      BetterSocialContextItemExperiment exp) {

    // The experiment is registered with the controller before its config is requested; the
    // constructor keeps this order.
    controller.prepareExperiment(exp);

    // The values are read a single time here, so a change in the experiment assignment later does
    // not affect an already built instance.
    BetterSocialContextItemExperiment$Config config = controller.getConfig(exp);
    this.showBetterContextItem = config.showBetterContextItem;
    this.maxContextLines = config.maxContextLines;
  }

  /**
   * Returns null if called with a null injector before any instance exists; otherwise it builds
   * the instance once and then returns it on every call.
   */
  public static BetterSocialContextItemExperimentConfiguration getInstance(
      @Nullable InjectorLike injector) {

    if (INSTANCE == null) {
      synchronized (BetterSocialContextItemExperimentConfiguration.class) {
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            // The finally blocks unwind the singleton scope and the scope set in reverse order,
            // even when construction throws.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = create(injector.getInjector());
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

  private static BetterSocialContextItemExperimentConfiguration create(InjectorLike injector) {
    return new BetterSocialContextItemExperimentConfiguration(
        QuickExperimentControllerImpl.getInstance(injector),
        BetterSocialContextItemExperiment.getInstance(injector));
  }
}
