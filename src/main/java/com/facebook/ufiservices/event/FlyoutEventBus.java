/*
 * Supplies one shared event bus for flyout events, typed to flyout subscribers and flyout events.
 * The bus is built lazily the first time getInstance is called with an injector, inside the
 * injector's singleton scope.
 */
package com.facebook.ufiservices.event;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FlyoutEventBus extends FbEventBus<FlyoutEventSubscriber, FlyoutEvent> {
  private static volatile FlyoutEventBus instance;

  private static FlyoutEventBus createInstance() {
    return new FlyoutEventBus();
  }

  @Inject
  public FlyoutEventBus() {
  }

  /**
   * Uses double-checked locking on the volatile field. The unlocked read skips the lock once the
   * bus exists, and the second read inside the lock stops two threads from both building it. With
   * a null injector and no bus built yet, it returns null. The scope is entered and exited in
   * finally blocks, so the thread's scope state is restored even if creation throws.
   */
  public static FlyoutEventBus getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FlyoutEventBus.class) {

        if (instance == null) {
          if (injector != null) {
            ScopeSet $previousScopes = ScopeSet.get();

            byte $scopeEnterState = $previousScopes.enter();
            try {
              SingletonScope $singletonScope = injector.getInstance(SingletonScope.class);

              InjectorThreadStack $singletonStack = $singletonScope.enterScope();
              try {
                injector.getApplicationInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope($singletonStack);
              }
            } finally {
              $previousScopes.restore($scopeEnterState);
            }
          }
        }
      }
    }
    return instance;
  }
}
