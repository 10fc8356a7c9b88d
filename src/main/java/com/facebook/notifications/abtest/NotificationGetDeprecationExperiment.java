/*
 * Feeds the get-deprecation experiment into the quick-experiment framework, reducing its
 * parameters to one boolean from the "deprecate" key, and exposes a lazily created singleton
 * through getInstance.
 */
package com.facebook.notifications.abtest;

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
public class NotificationGetDeprecationExperiment implements QuickExperiment<NotificationGetDeprecationExperiment$Config> {
  /**
   * Written once under the class lock; volatile lets the unlocked null check in getInstance see
   * the finished object.
   */
  private static volatile NotificationGetDeprecationExperiment instance;

  private static NotificationGetDeprecationExperiment createInstance() {
    return new NotificationGetDeprecationExperiment();
  }

  @Inject
  public NotificationGetDeprecationExperiment() {
  }

  private static NotificationGetDeprecationExperiment$Config buildConfig(QuickExperimentParameters params) {
    // An absent "deprecate" key yields false.
    return new NotificationGetDeprecationExperiment$Config(params.getBoolean("deprecate", false));
  }

  @Override
  public final NotificationGetDeprecationExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  // Lazily creates the singleton inside the injector's singleton scope.
  public static NotificationGetDeprecationExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NotificationGetDeprecationExperiment.class) {
        // Rechecked under the lock so concurrent first callers create only one instance; a null
        // injector creates none and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Scope entry and exit are nested: the singleton scope is exited before the pushed scope
          // is popped, each in a finally so an exception from createInstance still unwinds both.
          byte previousScope = scopeSet.pushScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopedInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.popScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

}
