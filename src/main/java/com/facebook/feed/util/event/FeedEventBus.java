/*
 * Feed-wide event bus kept as one lazily created instance. getInstance builds it on the first call
 * that supplies an injector and returns the stored value afterwards.
 */
package com.facebook.feed.util.event;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedEventBus extends FbEventBus<FeedEventSubscriber, FeedEvent> {

  /**
   * Volatile, so the unsynchronized first null check in getInstance sees a fully published
   * instance.
   */
  private static volatile FeedEventBus _UL_INSTANCE = null;

  private static FeedEventBus _UL_newInstance() {
    return new FeedEventBus();
  }

  @Inject
  public FeedEventBus() { }

  public static FeedEventBus getInstance(@Nullable InjectorLike injector) {
    if (_UL_INSTANCE == null) {
      synchronized (FeedEventBus.class) {
        if (_UL_INSTANCE == null) {
          // A null injector never builds the bus, so getInstance(null) returns null until some
          // caller has passed an injector.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte scopeSetRestore = scopeSet.enter();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getApplicationInjector();
                _UL_INSTANCE = _UL_newInstance();
              } finally {
                SingletonScope.exitScope(stack);
              }

            } finally {
              // Scopes unwind in reverse order: the singleton scope first, then the ScopeSet state
              // saved by enter.
              scopeSet.restore(scopeSetRestore);
            }
          }
        }
      }
    }
    return _UL_INSTANCE;
  }
}
