/*
 * Per-component bookkeeping: the flags used for the bind, the set of client connections that share
 * it, whether the bind is in place, and the binder once it is known. Every field except the first
 * four is mutable and has no lock of its own.
 */
package com.facebook.base.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * One component's binding in CachingServiceBinder: the single connection made to the context, the
 * clients sharing it, and the binder once connected. Guarded by the CachingServiceBinder.
 */
class CachingServiceBinder$BindingRecord {
  final ComponentName component;
  final ServiceConnection serviceConnection;
  final int flags;
  /**
   * A HashSet, so a client connection counts once however often it is added.
   */
  final Set<ServiceConnection> connections = Sets.newHashSet();
  boolean bound;
  @Nullable IBinder binder;

  CachingServiceBinder$BindingRecord(
      ComponentName component,
      ServiceConnection serviceConnection,
      int flags) {
    this.component = component;
    this.serviceConnection = serviceConnection;
    this.flags = flags;
  }
}
