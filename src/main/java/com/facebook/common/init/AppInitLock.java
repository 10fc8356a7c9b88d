/*
 * Lets code block until app initialization is marked done, or register callbacks that run on the
 * UI thread once it is. The constructor opens a trace section, and the first markInitialized call
 * closes it, sets the flag, wakes waiting threads and posts a notification pass. Each pass swaps
 * out the pending listener set under the lock, so each added listener is called at most once. A
 * listener added after initialization triggers its own pass.
 */
package com.facebook.common.init;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.systrace.Systrace;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Blocks callers until app initialization is marked complete and notifies
 * listeners once it is.
 */
@Singleton
public class AppInitLock {
  
  /**
   * Volatile for the double-checked locking in getInstance.
   */
  private static volatile AppInitLock sInstance = null;
  private Set<AppInitLock$Listener> listeners = Sets.newHashSet();
  /**
   * Guarded by this object's monitor, which markInitialized, waitUntilInitialized and
   * isInitialized all hold.
   */
  private boolean initialized;
  private final AndroidThreadUtil threadUtil;

  private static AppInitLock createInstance(InjectorLike injector) {
    return new AppInitLock(
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector));
  }

  public static AppInitLock getInstance(@Nullable final InjectorLike injector) {
    if (sInstance == null) {
      synchronized (AppInitLock.class) {
        if (sInstance == null && injector != null) {
          // Create the instance inside the singleton scope, restoring the scope state afterwards
          final ScopeSet scopeSet = ScopeSet.get();
          final byte allScopesSetMark = scopeSet.mark();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = AppInitLock.createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(allScopesSetMark);
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public AppInitLock(AndroidThreadUtil threadUtil) {
    this.threadUtil = threadUtil;
    Systrace.beginAsyncSection(Systrace.TRACE_TAG, "App Init Lock Held", 0);
  }
  
  /**
   * Marks initialization as complete and dispatches pending listeners.
   */
  protected void markInitialized() {
    synchronized (this) {
      // The trace section is ended only on the first call, so repeated calls do not close it
      // twice.
      if (!initialized) {
        Systrace.endAsyncSection(Systrace.TRACE_TAG, "App Init Lock Held", 0);
      }

      initialized = true;

      // wakes threads blocked in waitUntilInitialized()
      this.notifyAll();
    }

    // Dispatch runs outside the lock, and the listeners themselves run later on the UI thread.
    dispatchListeners();
  }

  public final synchronized void waitUntilInitialized() {
    // Looping rechecks the flag after each wake, so a spurious wakeup does not return early.
    // Interruption is rethrown unchecked.
    while (!initialized) {
      try {
        wait();
      } catch (InterruptedException ex) {
        throw new RuntimeException(ex);
      }
    }
  }
  
  public final void addListener(AppInitLock$Listener listener) {
    threadUtil.assertOnUiThread();
    boolean isInitialized = false;
    synchronized (this) {
      listeners.add(listener);
      isInitialized = initialized;
    }
    // If initialization already happened, the pass posted by markInitialized may have run already,
    // so a new pass is posted. Otherwise markInitialized will deliver this listener later.
    if (isInitialized) {
        dispatchListeners();
    }
  }

  private void dispatchListeners() {
    threadUtil.runOnUiThread(new Runnable() {
      public void run() {
        notifyListeners();
      }
    });
  }

  final void notifyListeners() {
    Set<AppInitLock$Listener> listenersToNotify;
    synchronized (this) {
      // Swapping in a fresh set means a second pass finds it empty, and listeners are called
      // without holding the lock.
      listenersToNotify = listeners;
      listeners = Sets.newHashSet();
    }

    for (AppInitLock$Listener listener : listenersToNotify) {
      listener.onInitialized();
    }
  }
  
  public final synchronized boolean isInitialized() {
    return initialized;
  }

}
