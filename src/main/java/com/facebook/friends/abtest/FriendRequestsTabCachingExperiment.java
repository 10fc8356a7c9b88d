/*
 * Defines the quick experiment that controls caching on the friend requests tab: whether a
 * friending action clears the cache, and how many minutes cached data may be kept. The controller
 * passes parameters to getConfig, which reads both keys with defaults and packs them into a config
 * object. The experiment holds no state, so getInstance creates one shared instance lazily and
 * returns it to every later caller.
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
public class FriendRequestsTabCachingExperiment
    implements QuickExperiment<FriendRequestsTabCachingExperiment$Config> {

  private static volatile FriendRequestsTabCachingExperiment INSTANCE;

  @Inject
  public FriendRequestsTabCachingExperiment() {
  }

  /**
   * Gives null when no instance exists yet and the injector is null; after the first successful
   * build, the injector is not consulted again.
   */
  public static FriendRequestsTabCachingExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FriendRequestsTabCachingExperiment.class) {
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            // Construction runs inside the singleton scope, and the finally blocks leave it and
            // restore the previous scope set even on failure.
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

  private static FriendRequestsTabCachingExperiment createInstance() {
    return new FriendRequestsTabCachingExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters params) {
    return readConfig(params);
  }

  private static FriendRequestsTabCachingExperiment$Config readConfig(
      QuickExperimentParameters params) {
    // A missing key gives caching cleared on friending actions and a 10-minute age limit; for
    // example, without parameters the config holds true and 10.
    boolean clearCacheOnFriendingAction = params.getBoolean("clear_cache_on_friending_action", true);
    int maxCacheAgeMins = params.getInt("max_cache_age_mins", 10);
    return new FriendRequestsTabCachingExperiment$Config(clearCacheOnFriendingAction, maxCacheAgeMins);
  }
}
