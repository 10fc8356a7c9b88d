/*
 * Collects objects whose release should be deferred and releases all of them in one task posted to
 * the main thread's Handler. Callers add an object with scheduleRelease and take it back out with
 * cancelRelease before the task runs, so a release can be avoided entirely. The set is shared by
 * the callers and the task, and the code itself provides no synchronization for it. One instance
 * is shared process-wide through getInstance, using double-checked locking inside the singleton
 * scope.
 */
package com.facebook.drawablehierarchy.controller;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton that defers releases to a later pass of the main thread.
 */
@Singleton
public class DeferredReleaser {
  /**
   * The task is posted only when the set goes from empty to one entry, so a batch needs a single
   * post and adding a duplicate posts nothing.
   */
  public final void scheduleRelease(Releasable releasable) {
    if (releasables.add(releasable) && releasables.size() == 1) {
      handler.post(releaseTask);
    }
  }

  /**
   * If this empties the set, the posted task still runs but finds nothing to release.
   */
  public final void cancelRelease(Releasable releasable) {
    releasables.remove(releasable);
  }

  /**
   * An object whose release can be deferred.
   */
  public interface Releasable {
    void release();
  }

  @Inject
  public DeferredReleaser() {
    releasables = Sets.newHashSet();
    releaseTask = new Runnable() {
      @Override
      public void run() {
        // Every object still in the set is released in one pass, and the set is cleared afterward
        // so the next schedule posts a fresh task.
        for (Releasable releasable : releasables) {
          releasable.release();
        }
        releasables.clear();
      }
    };
    // Bound to the main looper, so the release task always runs on the main thread, whatever
    // thread scheduled it.
    handler = new Handler(Looper.getMainLooper());
  }

  private final Runnable releaseTask;
  final Set<Releasable> releasables;
  private final Handler handler;

  private static volatile DeferredReleaser sInstance;

  private static DeferredReleaser createInstance() {
    return new DeferredReleaser();
  }

  /**
   * With a null injector and no instance yet, this returns null without creating one.
   */
  public static DeferredReleaser getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DeferredReleaser.class) {
        if (sInstance == null) {
          if (injector != null) {
            final ScopeSet scopeSet = ScopeSet.getInstance();
            
            final byte wasEntered = scopeSet.enter();
            try {
              final InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getScopeAwareInjector();
                sInstance = createInstance();
              } finally {
            SingletonScope.exitScope(threadStack);

              }
            } finally {
            scopeSet.exit(wasEntered);

            }
          }
        }
      }
    }
    return sInstance;
  }
}
