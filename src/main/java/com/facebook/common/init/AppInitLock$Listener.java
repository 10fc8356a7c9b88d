/*
 * Callback for code that must wait until app initialization finishes.
 */
package com.facebook.common.init;

public interface AppInitLock$Listener {
  /**
   * Called on the UI thread once the app has finished initializing.
   */
  void onInitialized();
}
