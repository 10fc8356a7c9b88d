/*
 * Supplies one process-wide bookmark event bus, created on the first getInstance call that passes
 * a non-null injector. Creation runs inside the singleton scope: the scope set state is saved, the
 * scope is entered, the bus is built, then the scope is exited and the state restored in nested
 * finally blocks. Both are unwound even if construction throws.
 */
package com.facebook.bookmark.eventbus;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Event bus for bookmark events.
 * <p/>
 * Use {@link #getInstance(InjectorLike)} to obtain the singleton instance.
 */
@Singleton
public class BookmarkEventBus extends FbEventBus {
  /**
   * Volatile so that the unlocked null check sees a fully built bus published by another thread.
   */
  private static volatile BookmarkEventBus instance;

  public static BookmarkEventBus getInstance(
      final @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (BookmarkEventBus.class) {
        // Rechecked under the lock so two racing callers build only one bus. With a null injector
        // and no instance yet, getInstance returns null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte b = scopeSet.saveState();
          try {
            SingletonScope scopeAwareInjector = injector.getInstance(SingletonScope.class);
            InjectorThreadStack threadStack = scopeAwareInjector.enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(b);
          }
        }
      }
    }
    return instance;
  }

  private static BookmarkEventBus createInstance() {
    return new BookmarkEventBus();
  }

  @Inject
  public BookmarkEventBus() {
  }
}
