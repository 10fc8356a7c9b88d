/*
 * Holds the groups store and forwards sync requests to its unseen-count sync. getInstance builds
 * the single instance once, taking the store from the application injector while inside singleton
 * scope.
 */
package com.facebook.groups.treehouse.sync;

import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Lets a screen ask for the stored groups to be brought up to date with the server.
 */
@Singleton
public class Sync {
  /**
   * Marked volatile for the double-checked creation in getInstance.
   */
  private static volatile Sync instance;
  private final GroupsStore groupsStore;

  @Inject
  public Sync(GroupsStore groupsStore) {
    this.groupsStore = groupsStore;
  }

  public static Sync getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (Sync.class) {
        // If no instance exists yet and the injector is null, this returns null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previous = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new Sync(GroupsStore.getInstance(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            // Restored in a finally block, so a failure leaves the thread's scope state unchanged.
            scopeSet.restore(previous);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Syncs unless the groups were synced only a few minutes ago.
   */
  public final void requestSync() {
    // Keeps no state of its own; everything the request does is decided inside GroupsStore.
    groupsStore.syncUnseenCounts();
  }
}
