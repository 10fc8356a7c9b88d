/*
 * Reads the requests-tab caching experiment once and exposes its two values as public final
 * fields. The constructor has the controller prepare the experiment and then fetches its config,
 * copying both values. getInstance creates the single shared instance inside the singleton scope.
 * create obtains the controller and the experiment from the injector, which builds the experiment
 * singleton first when it is missing.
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
public class FriendRequestsTabCachingExperimentConfiguration {
  private static volatile FriendRequestsTabCachingExperimentConfiguration INSTANCE;

  public final boolean clearCacheOnFriendingAction;
  public final int maxCacheAgeMins;

  @Inject
  public FriendRequestsTabCachingExperimentConfiguration(QuickExperimentController controller,
      FriendRequestsTabCachingExperiment exp) {

    // Preparing the experiment comes before requesting its config; the constructor keeps this
    // order.
    controller.prepareExperiment(exp);

    // Values are copied only once, so this object keeps the assignment seen at construction; with
    // no parameters set they are true and 10.
    FriendRequestsTabCachingExperiment$Config config = controller.getConfig(exp);
    this.clearCacheOnFriendingAction = config.clearCacheOnFriendingAction;
    this.maxCacheAgeMins = config.maxCacheAgeMins;
  }

  /**
   * Null is returned when no instance exists and the injector is null; after that the injector
   * argument has no effect.
   */
  public static FriendRequestsTabCachingExperimentConfiguration getInstance(
      @Nullable InjectorLike injector) {

    if (INSTANCE == null) {
      synchronized (FriendRequestsTabCachingExperimentConfiguration.class) {
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            // Scopes are entered around construction and left in reverse order in finally blocks,
            // so a throwing constructor leaves INSTANCE null for a retry.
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

  private static FriendRequestsTabCachingExperimentConfiguration create(InjectorLike injector) {
    return new FriendRequestsTabCachingExperimentConfiguration(
        QuickExperimentControllerImpl.getInstance(injector),
        FriendRequestsTabCachingExperiment.getInstance(injector));
  }
}
