/*
 * Defines the quick experiment that decides whether offline friending is supported for the GraphQL
 * path. getConfig receives the controller's parameters and reads a single boolean key, which
 * defaults to false, into a config object. The class keeps no state of its own, so getInstance
 * builds one instance lazily under double-checked locking and the singleton scope, and then shares
 * it with every caller.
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
public class FriendingOfflineGraphQlExperiment
    implements QuickExperiment<FriendingOfflineGraphQlExperiment$Config> {

  private static volatile FriendingOfflineGraphQlExperiment INSTANCE;

  @Inject
  public FriendingOfflineGraphQlExperiment() {
  }

  /**
   * Returns null if called with a null injector before the instance exists; once built, the same
   * instance is returned whatever the argument.
   */
  public static FriendingOfflineGraphQlExperiment getInstance(
      @Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FriendingOfflineGraphQlExperiment.class) {
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            // Construction happens inside the singleton scope; the finally blocks restore both
            // scopes in reverse order even if construction throws.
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

  private static FriendingOfflineGraphQlExperiment createInstance() {
    return new FriendingOfflineGraphQlExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters params) {
    return readConfig(params);
  }

  private static FriendingOfflineGraphQlExperiment$Config readConfig(
      QuickExperimentParameters params) {
    // An absent key yields false, so offline friending stays off unless the experiment sets it.
    boolean offlineFriendingSupported = params.getBoolean(
        "offline_friending_supported", false);
    return new FriendingOfflineGraphQlExperiment$Config(offlineFriendingSupported);
  }
}
