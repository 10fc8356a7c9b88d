/*
 * Keeps the id of the network last seen. onNetworkChanged updates it when the connectivity
 * broadcast arrives, and getNetworkId reads it. Both go through the object's lock, so a read never
 * sees a half-written long, whose writes the JVM need not make atomic.
 */
package com.facebook.zero.datacheck;

import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * What the free-data checker knows of the connection: the network it last saw, so that a check is
 * tied to the network it was made on.
 */
@Singleton
public class ZeroDataCheckerState {
  private static volatile ZeroDataCheckerState instance;

  private final FbNetworkManager networkManager;
  /**
   * Stays 0 until the first connectivity change is received, since nothing reads the network at
   * construction.
   */
  private long networkId;

  ZeroDataCheckerState(FbNetworkManager networkManager) {
    this.networkManager = networkManager;
  }

  public static ZeroDataCheckerState getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ZeroDataCheckerState.class) {
        if (instance == null) {
          instance = new ZeroDataCheckerState(FbNetworkManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public static Lazy<ZeroDataCheckerState> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ZeroDataCheckerState>() {
      @Override
      public ZeroDataCheckerState get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final synchronized long getNetworkId() {
    return networkId;
  }

  final synchronized void onNetworkChanged() {
    // FbNetworkManager derives the id from the active network info and the Wi-Fi info as they are
    // at the time of the broadcast.
    networkId = networkManager.getNetworkId(networkManager.getActiveNetworkInfo(), networkManager.getWifiInfo());
  }
}
