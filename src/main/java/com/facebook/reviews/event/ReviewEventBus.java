/*
 * Event bus singleton for per-review events, such as the feedback updates posted by the flyout
 * subscribers. getInstance lazily creates the single instance, and getLazyInstance wraps access in
 * a provider for deferred lookup.
 */
package com.facebook.reviews.event;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Broadcast different events that happen to a particular review.
 */
@Singleton
public class ReviewEventBus extends FbEventBus {
  private static volatile ReviewEventBus instance;

  private static ReviewEventBus createInstance() {
    return new ReviewEventBus();
  }

  @Inject
  public ReviewEventBus() {
  }

  /** Returns the singleton, creating it inside the singleton scope when an injector is given. */
  public static ReviewEventBus getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built bus, and
    // the second check inside the lock stops two threads from both creating one.
    if (instance == null) {
      synchronized (ReviewEventBus.class) {
        // With a null injector nothing is created, so callers get null until some caller passes a
        // real injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getSingletonInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            // The saved scope set is restored even if creation throws.
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return instance;
  }

  public static Lazy<ReviewEventBus> getLazyInstance(InjectorLike injector) {
    return new Provider_ReviewEventBus__com_facebook_reviews_event_ReviewEventBus__INJECTED_BY_TemplateInjector(injector);
  }
}
