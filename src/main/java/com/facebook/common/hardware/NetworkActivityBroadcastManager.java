/*
 * Holds only the two action names for network activity broadcasts. The single instance carries no
 * state and exists so the class can be injected.
 */
package com.facebook.common.hardware;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Names the broadcasts, sent across the app's processes, that tell when the app's network traffic
 * starts and stops, so that the radio's power state can follow it.
 */
@Singleton
public class NetworkActivityBroadcastManager {
  public static final String ACTION_NETWORK_ACTIVE =
      "com.facebook.common.hardware.ACTION_NETWORK_ACTIVE";
  public static final String ACTION_NETWORK_INACTIVE =
      "com.facebook.common.hardware.ACTION_NETWORK_INACTIVE";

  /**
   * Volatile, so double-checked locking publishes the instance fully; a thread that finds it null
   * waits on the class lock and then sees it set.
   */
  private static volatile NetworkActivityBroadcastManager instance;

  @Inject
  public NetworkActivityBroadcastManager() {
  }

  public static NetworkActivityBroadcastManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkActivityBroadcastManager.class) {
        if (instance == null) {
          instance = new NetworkActivityBroadcastManager();
        }
      }
    }
    return instance;
  }
}
