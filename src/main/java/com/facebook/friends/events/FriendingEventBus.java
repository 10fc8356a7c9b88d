/*
 * A typed FbEventBus whose instance is made once, lazily, while the injector's singleton scope is
 * entered. Posting and subscribing use the inherited bus methods; FriendingEvents subscribers
 * attach here.
 */
package com.facebook.friends.events;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventBus;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Process-wide event bus for changes in the viewer's friendships.
 */
@Singleton
public class FriendingEventBus extends FbEventBus<FbEventSubscriber, FbEvent> {
  /**
   * Volatile so the double-checked creation publishes the finished bus to other threads.
   */
  private static volatile FriendingEventBus instance;

  @Inject
  public FriendingEventBus() {
  }

  /** Returns the singleton, creating it inside the singleton scope when an injector is given. */
  public static FriendingEventBus getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FriendingEventBus.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The current scope set is saved first so that whatever the scope calls change is undone
          // afterwards.
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            // The inner finally leaves the singleton scope even if the constructor throws; the
            // outer one restores the saved scopes even if entering the scope fails.
            try {
              instance = new FriendingEventBus();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return instance;
  }
}
