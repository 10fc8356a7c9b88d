package com.facebook.base.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Forwards the underlying context's connection callbacks to the owning
 * CachingServiceBinder, which dispatches them to all of its clients.
 */
class CachingServiceBinder$InternalServiceConnection
implements ServiceConnection {

  /**
   * The owning CachingServiceBinder, which receives every callback the context delivers on this
   * connection.
   */
  final CachingServiceBinder binder;

  CachingServiceBinder$InternalServiceConnection(CachingServiceBinder binder) {
    this.binder = binder;
  }

  /**
   * The context calls this for the component; forwarding it lets one real connection serve every
   * client of that component.
   */
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    binder.notifyConnected(name, service);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    binder.notifyDisconnected(name);
  }
}
