/*
 * Connects the high-priority init group to AppInitLock: its one callback marks the lock
 * initialized.
 */
package com.facebook.common.init;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Told when the high-priority background initializers have all run: releases the app init lock,
 * so services waiting in AppInitLockHelper go on and AppInitLock's listeners are called.
 */
public class AppInitCompleteInitializer implements InitCompletedListener {
  private final AppInitLock appInitLock;

  @Inject
  public AppInitCompleteInitializer(AppInitLock appInitLock) {
    this.appInitLock = appInitLock;
  }

  /**
   * Builds a new instance on each call, around the AppInitLock that the injector provides.
   */
  public static AppInitCompleteInitializer getInstance(InjectorLike injector) {
    return new AppInitCompleteInitializer(AppInitLock.getInstance(injector));
  }

  @Override
  public void onInitCompleted() {
    appInitLock.markInitialized();
  }
}
