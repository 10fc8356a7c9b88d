package com.facebook.base.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class allows for multiple clients to bind to a particular Service but
 * ensures that on the binding lifecycle is applied by the underlying context.
 *
 * That is to say, bindService is only called on the underlying context once and
 * unbindService is only called when all clients are unbound.
 *
 * The Binder object is cached.
 */
@ThreadSafe
@Singleton
public class CachingServiceBinder {

  /**
   * Double-checked locking reads this without the lock, so it must stay volatile for other threads
   * to see a fully built instance.
   */
  private static volatile CachingServiceBinder instance;

  /**
   * Holds at most one record per component; a record is removed when its last client unbinds or
   * when the first bind fails.
   */
  @GuardedBy("this")
  private Map<ComponentName, CachingServiceBinder$BindingRecord> bindingRecords = Maps.newHashMap();
  private final ContextServiceBinder contextServiceBinder;

  public static CachingServiceBinder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CachingServiceBinder.class) {
        // A null injector never builds the instance; the call then returns whatever is already
        // set, which may be null.
        if (instance == null && injector != null) {
          // build the instance inside the singleton scope and restore the scope state afterwards
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved before entering the singleton scope and restored in the outer
          // finally, so a failing constructor still leaves the thread's scopes as they were.
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }

  private static CachingServiceBinder createInstance(InjectorLike injector) {
    return new CachingServiceBinder(
        DefaultContextServiceBinder.getInstance(injector));
  }

  @Inject
  public CachingServiceBinder(ContextServiceBinder contextServiceBinder) {
    this.contextServiceBinder = contextServiceBinder;
  }

  /**
   * <p>Bind to a component's service.</p>
   *
   * <p>This will only work if the Intent refers to the specific component -- no
   * asynchronous component resolution will be performed.</p>
   */
  public final synchronized CachedBindServiceResult bindService(
      final Intent serviceIntent,
      final ServiceConnection serviceConnection,
      final int flags) {
    Preconditions.checkNotNull(serviceIntent);
    Preconditions.checkNotNull(serviceConnection);

    ComponentName component = serviceIntent.getComponent();
    Preconditions.checkArgument(
        component != null,
        "Bindings are cached by specific service components but none was specified");

    // bindings are always made with the flag value 1, whatever flags are passed in
    CachingServiceBinder$BindingRecord record = bindingRecords.get(component);
    // The first client for a component creates the record and its single internal connection,
    // which is shared by every later client.
    if (record == null) {
      record = new CachingServiceBinder$BindingRecord(
          component,
          new CachingServiceBinder$InternalServiceConnection(this),
          1);
      bindingRecords.put(component, record);

    } else {
      // The flag check compares the stored value against the constant 1, so it always passes
      // regardless of the flags argument.
      Preconditions.checkArgument(
          record.flags == 1,
          "Inconsistent binding flags provided: got %d, expected %d",
          1,
          record.flags);
    }

    record.connections.add(serviceConnection);

    final CachedBindServiceResult result;
    // Only the first bind reaches the context; later clients get the cached binder, which is null
    // until onServiceConnected has arrived.
    if (!record.bound) {
      final boolean bindResult = contextServiceBinder.bindService(
          serviceIntent,
          record.serviceConnection,
          record.flags);
      // This is set even when binding fails; the record is then dropped, so the next bind starts
      // with a fresh record.
      record.bound = true;

      if (!bindResult) {
        bindingRecords.remove(component);
      }
      result = new CachedBindServiceResult(bindResult, null);
    } else {
      result = new CachedBindServiceResult(true, record.binder);
    }
    return result;
  }

  /**
   * Unbind a service connection within this context. When the last service
   * connection is unbound from the binder, the context then unbinds the
   * actual service.
   */
  public final synchronized void unbindService(ServiceConnection connection) {
    Iterator<CachingServiceBinder$BindingRecord> recordIterator =
        bindingRecords.values().iterator();

    while (recordIterator.hasNext()) {
      CachingServiceBinder$BindingRecord record = recordIterator.next();
      // A connection registered for several components is removed from each of them in this single
      // pass.
      if (record.connections.remove(connection)) {
        // The context service connection corresponds to an actual service connection
        // which exists within the underlying context. When the last connection is unbound,
        // the underlying context service connection is also unbound.
        if (record.connections.isEmpty()) {
          // The record is removed before the context unbinds, so a callback racing with the unbind
          // finds no record and notifies nobody.
          recordIterator.remove();
          contextServiceBinder.unbindService(record.serviceConnection);
        }
      }
    }
  }

  /**
   * Dispatch the onServiceConnected callback to all interested clients.
   */
  void notifyConnected(ComponentName componentName, IBinder service) {
    dispatchServiceResult(componentName, service);
  }

  /**
   * Dispatch the onServiceDisconnected callback to all interested clients
   */
  void notifyDisconnected(ComponentName componentName) {
    dispatchServiceResult(componentName, null);
  }

  private void dispatchServiceResult(ComponentName componentName, @Nullable IBinder service) {
    Set<ServiceConnection> connections = null;
    CachingServiceBinder$BindingRecord record;

    // The binder is updated and the clients are snapshotted under the lock, but callbacks run
    // outside it so a client may bind or unbind from inside its callback without deadlock.
    synchronized (this) {
      record = getBindingRecord(componentName);
      if (record != null) {
        record.binder = service;
        // make a copy so we don't iterate while holding the lock
        connections = ImmutableSet.copyOf(record.connections);
      }
    }

    if (connections != null) {

      for (ServiceConnection connection : connections) {
        // Since we iterate without the lock, check if the connection is still
        // registered before notifying.
        if (isConnectionRegistered(record, connection)) {
          // A null binder means a disconnect, so a disconnect also clears the cached binder that
          // later binds return.
          if (service != null) {
            connection.onServiceConnected(componentName, service);
          } else {
            connection.onServiceDisconnected(componentName);
          }
        }
      }
    }
  }

  private synchronized boolean isConnectionRegistered(
      CachingServiceBinder$BindingRecord record,
      ServiceConnection connection) {
    return record.connections.contains(connection);
  }

  @Nullable
  private synchronized CachingServiceBinder$BindingRecord getBindingRecord(
      ComponentName componentName) {
    return bindingRecords.get(componentName);
  }
}
