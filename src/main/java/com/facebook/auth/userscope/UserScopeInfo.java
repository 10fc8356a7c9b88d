/*
 * UserScope creates the instance and calls the package-private acquire and setContextIfAbsent. The
 * map and counter are concurrent types, so scoped providers read and fill them outside UserScope's
 * lock.
 */
package com.facebook.auth.userscope;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * The user-scoped objects of one user, keyed by what each scoped provider chooses, and how many
 * callers are using them right now. Every UserScope.getScopeInfo is paired with a release.
 */
public class UserScopeInfo {
  private final ConcurrentMap<Object, Object> scopedObjects = new ConcurrentHashMap<Object, Object>();
  /**
   * Changed atomically by acquire and release without any lock; only isInUse reads it.
   */
  private final AtomicInteger users = new AtomicInteger();
  /**
   * Volatile because setContextIfAbsent writes it under UserScope's lock while getContext reads it
   * without one.
   */
  @Nullable private volatile Context context;

  UserScopeInfo(@Nullable Context context) {
    this.context = context;
  }

  /** The application Context that user-scoped objects are built in. */
  @Nullable
  public final Context getContext() {
    return context;
  }

  public final ConcurrentMap getScopedObjects() {
    return scopedObjects;
  }

  /** Same map as getScopedObjects; callers use both names. */
  public final ConcurrentMap getInstances() {
    return scopedObjects;
  }

  /** Same map as getScopedObjects; callers use both names. */
  public final ConcurrentMap getInstanceMap() {
    return scopedObjects;
  }

  /** Scope infos made by bindings before any caller named a Context get the first one named. */
  final void setContextIfAbsent(Context context) {
    // Later calls with another Context leave the first one in place.
    if (this.context == null) {
      this.context = context;
    }
  }

  final void acquire() {
    users.incrementAndGet();
  }

  public final void release() {
    users.decrementAndGet();
  }

  /** Same as release; callers use both names. */
  public final void exit() {
    release();
  }

  /** True while some caller holds this info between getScopeInfo and release. */
  public final boolean isInUse() {
    return users.get() > 0;
  }
}
