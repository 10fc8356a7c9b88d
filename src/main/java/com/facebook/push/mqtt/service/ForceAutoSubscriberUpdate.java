/*
 * Forces ClientSubscriptionAutoSubscriber to recompute its subscriptions on demand, through a
 * singleton obtained either by injection or by getInstance.
 */
package com.facebook.push.mqtt.service;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ForceAutoSubscriberUpdate {
  private final ClientSubscriptionAutoSubscriber autoSubscriber;

  private static ForceAutoSubscriberUpdate createInstance(InjectorLike injector) {
    return new ForceAutoSubscriberUpdate(ClientSubscriptionAutoSubscriber.getInstance(injector));
  }

  @Inject
  public ForceAutoSubscriberUpdate(
      ClientSubscriptionAutoSubscriber autoSubscriber) {
    this.autoSubscriber = autoSubscriber;
  }
  /**
   * Delegates straight to updateSubscriptions on the caller's thread and adds no state or checks
   * of its own.
   */
  public final void run() {
    autoSubscriber.updateSubscriptions();
  }

  /**
   * Volatile so the first unsynchronized null check sees a fully built object.
   */
  private static volatile ForceAutoSubscriberUpdate instance;

  // Lazily creates the singleton inside the injector's singleton scope.
  public static ForceAutoSubscriberUpdate getInstance(@Nullable InjectorLike injector) {
    // Returns null if the singleton was never created and the injector passed is null.
    if (instance == null) {
      synchronized (ForceAutoSubscriberUpdate.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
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
}
