/*
 * An Operation that ignores its input, extra data and priority and returns the future produced by
 * WaitIfScrollingManager.waitIfScrolling(). A single process-wide instance is created lazily by
 * getInstance, using double-checked locking inside the injector's singleton scope, and is built
 * with the manager resolved from the same injector.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.concurrent.WaitIfScrollingManager;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@DoNotStrip
@Singleton
public class WaitIfScrollingOperation implements Operation {
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed instance once
   * another thread has published it.
   */
  private static volatile WaitIfScrollingOperation INSTANCE;
  private final WaitIfScrollingManager waitIfScrollingManager;

  @Inject
  public WaitIfScrollingOperation(WaitIfScrollingManager waitIfScrollingManager) {
    this.waitIfScrollingManager = waitIfScrollingManager;
  }

  @Override
  public final ListenableFuture execute(
      Object input,
      Object extra,
      Priority priority) {
    // Every call asks the manager for a new wait future; none of the three arguments affects the
    // result.
    return createWaitFuture();
  }

  private ListenableFuture<ResultWithExtra<Void>> createWaitFuture() {
    return waitIfScrollingManager.waitIfScrolling();
  }

  public static WaitIfScrollingOperation getInstance(@Nullable final InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (WaitIfScrollingOperation.class) {
        // With a null injector and no instance yet, nothing is created and null is returned, so a
        // later call with an injector can still build the singleton.
        if (INSTANCE == null && injector != null) {
          final ScopeSet scopeSet = ScopeSet.getInstance();
          // The scope set is entered before the singleton scope and both are exited in finally
          // blocks in reverse order, so a failing constructor still restores the caller's scope.
          final byte previousScope = scopeSet.enter();
          try {
            final InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }

    return INSTANCE;
  }

  private static WaitIfScrollingOperation createInstance(InjectorLike injector) {
    return new WaitIfScrollingOperation(WaitIfScrollingManager.getInstance(injector));
  }

}
