/*
 * Runnable that reads the delegate's selfUpdate value when it runs, not when it is built. It then
 * calls checkForUpdate with the delegate's context.
 */
package com.facebook.groups.treehouse.chrome;

/**
 * Asks whether a newer build of the app is out, once the app is idle.
 */
class GroupsChromeActivityDelegate$6 implements Runnable {
  final GroupsChromeActivityDelegate delegate;

  GroupsChromeActivityDelegate$6(GroupsChromeActivityDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    this.delegate.selfUpdate.get().checkForUpdate(this.delegate.getContext());
  }
}
