/*
 * Runnable whose run only calls preloadTabs on the GroupsChromeActivityDelegate it was built with.
 */
package com.facebook.groups.treehouse.chrome;

/**
 * Loads the tabs that are not on screen once the app is idle.
 */
class GroupsChromeActivityDelegate$5 implements Runnable {
  final GroupsChromeActivityDelegate delegate;

  GroupsChromeActivityDelegate$5(GroupsChromeActivityDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    this.delegate.preloadTabs();
  }
}
