/*
 * Builds and caches a single HandlerThread from ExecutorsModule.provideHandlerThread, feeding it
 * the factory from FbHandlerThreadFactory.getInstance. The static getInstance fills INSTANCE once
 * under a class lock, while the instance method get() calls the module anew each time.
 */
package com.facebook.common.executors;

import android.os.HandlerThread;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class HandlerThreadMethodAutoProvider extends AbstractProvider {
  private static volatile HandlerThread INSTANCE;

  @Override
  public final Object get() {
    return provideInstance();
  }

  private HandlerThread provideInstance() {
    // Passes this provider as the injector, so the factory is looked up through it rather than
    // through an injector supplied by a caller.
    return ExecutorsModule.provideHandlerThread(FbHandlerThreadFactory.getInstance(this));
  }

  private static HandlerThread newInstance(InjectorLike injector) {
    return ExecutorsModule.provideHandlerThread(FbHandlerThreadFactory.getInstance(injector));
  }

  /**
   * Returns the shared instance, creating it inside the singleton scope on the first call.
   * Returns null while no instance exists and no injector is given.
   */
  public static final HandlerThread getInstance(@Nullable InjectorLike injector) {
    // Unlocked check first, so calls made after the thread exists skip synchronization.
    if (INSTANCE == null) {
      synchronized (HandlerThreadMethodAutoProvider.class) {
        if (INSTANCE == null) {
          if (injector == null) {
            return null;
          }
          ScopeSet __scopeset = ScopeSet.get();
          byte __modinit = __scopeset.saveState();
          try {
            SingletonScope __scoped = injector.resolve(SingletonScope.class);
            InjectorThreadStack __stack = __scoped.enterScope();
            try {
              // Runs between enterScope and exitScope; exitScope in the finally unwinds the scope
              // even when construction throws, and INSTANCE then stays null for a retry.
              INSTANCE = newInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(__stack);
            }
          } finally {
            __scopeset.restoreState(__modinit);
          }
        }
      }
    }
    return INSTANCE;
  }
}
