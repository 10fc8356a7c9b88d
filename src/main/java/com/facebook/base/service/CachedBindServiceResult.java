/*
 * Immutable value returned from a bind. Both fields are public and final, and a caller must check
 * binder for null before using it.
 */
package com.facebook.base.service;

import android.os.IBinder;

import javax.annotation.Nullable;

/**
 * The result of CachingServiceBinder.bindService: whether the binding stands, and the service's
 * binder when it is already connected (null until onServiceConnected has arrived).
 */
public class CachedBindServiceResult {
  public final boolean bound;
  @Nullable public final IBinder binder;

  public CachedBindServiceResult(boolean bound, @Nullable IBinder binder) {
    this.bound = bound;
    this.binder = binder;
  }
}
