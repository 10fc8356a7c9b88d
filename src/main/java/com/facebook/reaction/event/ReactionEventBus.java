/*
 * Keeps one event bus for reaction events. It is created lazily the first time getInstance
 * receives a non-null injector, and every caller shares it after that.
 */
package com.facebook.reaction.event;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Carries the results of reaction fetches to the screens that wait for them.
 */
@Singleton
public class ReactionEventBus extends FbEventBus<ReactionEventSubscriber, ReactionEvent> {
  /**
   * volatile makes the instance written under the lock visible to the unlocked first check in
   * getInstance.
   */
  private static volatile ReactionEventBus instance;

  @Inject
  public ReactionEventBus() {
  }

  public static ReactionEventBus getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ReactionEventBus.class) {
        // The second check, made under the lock, stops two threads that both saw null from each
        // building a bus.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new ReactionEventBus();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    // Still null if every call so far has passed a null injector.
    return instance;
  }
}
