/*
 * One UserScopeInfo, made lazily by getScopeInfo or by a scoped provider, whichever runs first,
 * holds the per-user instance map. Every access acquires that info, and a scoped get releases it
 * in finally. enterScope pushes the info's Context and its injector onto that injector's thread
 * stack, and exitScope pops them.
 */
package com.facebook.auth.userscope;

import android.content.Context;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Scope;
import com.google.inject.Key;

import javax.inject.Provider;

/**
 * Keeps one instance of each user-scoped class for the logged-in user. Callers bracket their use
 * of the user's objects with getScopeInfo(context) and UserScopeInfo.release(), and build new
 * objects between enterScope(info) and exitScope(stack).
 */
public class UserScope implements Scope {
  /** Stored in place of an instance when a user-scoped provider gave null. */
  public static final Object NULL_INSTANCE = new Object();
  /** Same marker as NULL_INSTANCE; callers use all three names. */
  public static final Object NULL_VALUE = NULL_INSTANCE;
  public static final Object NULL_MARKER = NULL_INSTANCE;

  /**
   * Guarded by this object's monitor: getScopeInfo and the scoped providers create and read it
   * only under that lock.
   */
  private UserScopeInfo scopeInfo;

  /**
   * The logged-in user's scope info, marked in use; release it when done.
   */
  public final synchronized UserScopeInfo getScopeInfo(Context context) {
    if (scopeInfo == null) {
      scopeInfo = new UserScopeInfo(context.getApplicationContext());
    }
    // An info first made by a scoped provider has no Context; the first getScopeInfo supplies the
    // application Context here.
    scopeInfo.setContextIfAbsent(context.getApplicationContext());
    scopeInfo.acquire();
    return scopeInfo;
  }

  /** Same as getScopeInfo; callers use all three names. */
  public final UserScopeInfo acquireScopeInfo(Context context) {
    return getScopeInfo(context);
  }

  public final UserScopeInfo getUserScopeInfo(Context context) {
    return getScopeInfo(context);
  }

  /**
   * Puts the user's Context and its injector on the thread's stack, so user-scoped objects are
   * built against the application rather than an Activity. Pair with exitScope in a finally block.
   */
  public final InjectorThreadStack enterScope(UserScopeInfo info) {
    Context context = info.getContext();
    FbInjector injector = FbInjector.get(context);
    InjectorThreadStack stack = injector.getThreadStack();
    stack.pushContext(context);
    stack.pushInjector(injector);
    return stack;
  }

  public static void exitScope(InjectorThreadStack stack) {
    // Pops in reverse of enterScope's pushes: injector first, then Context.
    stack.popInjector();
    stack.popContext();
  }

  /**
   * Bindings in this scope give one instance per user, created on first use; a null result is
   * remembered as well.
   */
  @Override
  public final <T> Provider<T> scope(final Key<T> key, final Provider<T> unscoped) {
    return new Provider<T>() {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        UserScopeInfo info;
        // Only creating and acquiring happen under the lock; the map lookup and the unscoped
        // provider's get() run outside it.
        synchronized (UserScope.this) {
          if (scopeInfo == null) {
            scopeInfo = new UserScopeInfo(null);
          }
          info = scopeInfo;
          info.acquire();
        }
        try {
          Object instance = info.getScopedObjects().get(key);
          if (instance == null) {
            T created = unscoped.get();
            // Two threads can both miss and both create. putIfAbsent keeps the first stored value
            // and returns it to the other thread, whose own object is dropped, so all callers
            // share one instance.
            instance = info.getScopedObjects().putIfAbsent(key, created == null ? NULL_INSTANCE : created);
            if (instance == null) {
              instance = created == null ? NULL_INSTANCE : created;
            }
          }
          // Example: a provider returning null stores NULL_INSTANCE, so later gets return null
          // without calling that provider again.
          return instance == NULL_INSTANCE ? null : (T) instance;
        } finally {
          info.release();
        }
      }
    };
  }
}
