/*
 * Hides the bind and unbind calls, so code can bind services without holding a Context itself.
 */
package com.facebook.base.service;

import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds to and unbinds from services through one context.
 */
public interface ContextServiceBinder {
  boolean bindService(Intent serviceIntent, ServiceConnection serviceConnection, int flags);

  void unbindService(ServiceConnection connection);
}
