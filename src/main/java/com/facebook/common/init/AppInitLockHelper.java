/*
 * Static helper that lets components the system starts early wait for app initialization.
 */
package com.facebook.common.init;

import android.content.Context;

import com.facebook.inject.FbInjector;

/**
 * For services and receivers that the system may start before the app has finished initializing.
 */
public final class AppInitLockHelper {
  private AppInitLockHelper() {
  }

  /** Blocks the calling thread until the app's initialization is done. */
  public static void waitForAppInit(Context context) {
    // The lock comes from the context's injector; the wait itself is done by AppInitLock.
    AppInitLock.getInstance(FbInjector.get(context)).waitUntilInitialized();
  }
}
