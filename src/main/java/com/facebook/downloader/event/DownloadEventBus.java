/*
 * A singleton bus typed to DownloadEventSubscriber and DownloadEvent, to which FbDownloadManager
 * posts. The bus needs no dependencies and is created lazily by the first getInstance call that
 * passes an injector.
 */
package com.facebook.downloader.event;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Process-wide event bus for download events.
 */
@Singleton
public class DownloadEventBus extends FbEventBus<DownloadEventSubscriber, DownloadEvent> {
  /**
   * Volatile so that the lock-free first check in getInstance sees a fully built bus.
   */
  private static volatile DownloadEventBus _UL_INSTANCE = null;

  private static DownloadEventBus createInstance() {
    return new DownloadEventBus();
  }

  @Inject
  public DownloadEventBus() {
    super();
  }

  /**
   * Same double-checked lazy creation as the other singletons. A null injector never creates an
   * instance and may return null.
   */
  public static DownloadEventBus getInstance(@Nullable InjectorLike injector) {
    if (_UL_INSTANCE == null) {
      synchronized (DownloadEventBus.class) {
        if (_UL_INSTANCE == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            // The scopes entered here are handed back in the outer finally, so an exception during
            // creation leaves the thread's scope state as it was.
            final byte previousScopes = scopeSet.enter();
            try {
              final InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // The application injector is fetched but unused. The bus has no dependencies.
                injector.getApplicationInjector();
                // Assigned only inside the lock and after the second null check, so concurrent
                // first calls create just one bus.
                _UL_INSTANCE = createInstance();
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exit(previousScopes);
            }
          }
        }
      }
    }
    return _UL_INSTANCE;
  }
}
