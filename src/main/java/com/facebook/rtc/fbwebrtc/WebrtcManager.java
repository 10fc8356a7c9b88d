/*
 * Keeps one process-wide instance, created lazily by double-checked locking. Its init hook does
 * nothing.
 */
package com.facebook.rtc.fbwebrtc;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Plain stand-in for the call manager, which starts the native WebRTC engine and joins it to the
 * maker's call servers. Real-time calls need the maker's call servers and a native engine that
 * this tree does not have, so there is nothing to start or register at init.
 */
@Singleton
public class WebrtcManager implements INeedInit {
  /**
   * Volatile so that a thread passing the unlocked check sees a fully built instance.
   */
  private static volatile WebrtcManager instance;

  /**
   * The injector is not used.
   */
  public static WebrtcManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (WebrtcManager.class) {
        // The second check inside the lock stops a thread that waited for the lock from building a
        // second instance.
        if (instance == null) {
          instance = new WebrtcManager();
        }
      }
    }
    return instance;
  }

  @Override
  public void init() {
    // No native engine in this tree: nothing to register.
  }
}
