/*
 * Builds a DefaultBinderContext for each binder and list type, all sharing one EventsStream and
 * one ContextStateMap taken from the injector. getInstance lazily creates a single process-wide
 * factory with double-checked locking on a volatile field. Creation runs inside SingletonScope,
 * and the scope set's state is saved before and restored after, even if creation throws.
 */
package com.facebook.feed.rows.core.binding;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.persistence.ContextStateMap;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates BinderContext instances.
 */
@Singleton
public class BinderContextFactory {
  private final EventsStream eventsStream;
  private final ContextStateMap contextStateMap;

  @Inject
  public BinderContextFactory(
      EventsStream eventsStream,
      ContextStateMap contextStateMap) {
    this.eventsStream = eventsStream;
    this.contextStateMap = contextStateMap;
  }

  /**
   * Each call makes a new context, but contexts for the same binder share one event end point,
   * because EventsStream.getEndPoint returns the one already registered for that binder.
   */
  public final BinderContext createContext(Binder<?> binder, FeedListType feedListType) {
    return new DefaultBinderContext(binder, eventsStream, contextStateMap, feedListType);
  }

  private static volatile BinderContextFactory sInstance = null;

  public static BinderContextFactory getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (BinderContextFactory.class) {
        // With a null injector nothing is created, so this returns null until some caller supplies
        // an injector.
        if (sInstance == null && injector != null) {
          // Use singleton scope since this should exist and be scoped based on the context
          ScopeSet scopes = ScopeSet.get();
          byte scopeState = scopes.saveState();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
            try {
              sInstance = createInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopes.restoreState(scopeState);
          }
        }
      }
    }
    return sInstance;
  }

  private static BinderContextFactory createInstance(InjectorLike injector) {
    return new BinderContextFactory(
        EventsStream.getInstance(injector),
        ContextStateMap.getInstance(injector));
  }
}
