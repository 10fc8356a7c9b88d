/*
 * Wraps a local broadcast manager and a network manager behind a lazily created singleton.
 * `getInstance` builds the monitor once inside the singleton scope. `registerReceiver` binds a
 * connectivity-changed action to a `NetworkMonitor$1` built from the caller's arguments.
 * `isOnline` answers from the network manager.
 */
package com.facebook.common.network;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkMonitor {
  private static volatile NetworkMonitor instance = null;

  private FbBroadcastManager broadcastManager;
  FbNetworkManager networkManager;

  @Inject
  public NetworkMonitor(@LocalBroadcast FbBroadcastManager broadcastManager,
      FbNetworkManager networkManager) {
    this.broadcastManager = broadcastManager;
    this.networkManager = networkManager;
  }

  /**
   * Double-checked locking on the volatile field, so only the first caller with a non-null
   * injector creates the instance. Until then, a null injector returns null. Once created, any
   * later injector is ignored.
   */
  public static NetworkMonitor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkMonitor.class) {
        if (instance == null && injector != null) {
          ScopeSet set = ScopeSet.getInstance();
          // The caller's scope state is saved here and restored in the `finally` below, so it
          // comes back unchanged even if creation throws.
          byte scopeState = set.save();
          try {
            // Dependencies are resolved inside the singleton scope, and `exitScope` in the
            // `finally` pops it on every path.
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            set.restore(scopeState);
          }
        }
      }
    }

    return instance;
  }

  private static NetworkMonitor createInstance(InjectorLike injector) {
    return new NetworkMonitor(
        LocalFbBroadcastManager.getInstance(injector),
        FbNetworkManager.getInstance(injector));
  }

  /**
   * The receiver is registered before it is returned, and each call builds and registers a
   * separate receiver.
   */
  public final FbBroadcastManager$SelfRegistrableReceiver registerReceiver(
      final NetworkMonitor$State stateRef, final Runnable runnable) {
    FbBroadcastManager$SelfRegistrableReceiver selfReceiver = this.broadcastManager
      .obtainReceiverBuilder()
      .addActionReceiver("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED",
          new NetworkMonitor$1(this, stateRef, runnable))
      .build();
    selfReceiver.register();
    return selfReceiver;
  }

  public final boolean isOnline() {
    // Nothing is cached; each call asks the network manager again.
    return this.networkManager.isConnected();
  }
}
