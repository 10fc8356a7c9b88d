/*
 * Implements ContextServiceBinder by passing bind and unbind calls directly to an Android Context.
 * The constructor resolves that Context once through ContextUtils and keeps it for every later
 * call.
 */
package com.facebook.base.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.facebook.common.util.ContextUtils;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class DefaultContextServiceBinder implements ContextServiceBinder {
  private static final Class<?> TAG = DefaultContextServiceBinder.class;
  private final Context context;

  @Inject
  public DefaultContextServiceBinder(Context context) {
    this.context = ContextUtils.resolveContext(context);
  }

  @Override
  public final boolean bindService(final Intent serviceIntent,
      final ServiceConnection serviceConnection,
      final int flags) {
    BLog.verbose(TAG, "Using context %s", context.getClass());
    // Returns the Context's own result; CachingServiceBinder drops its new binding record when
    // this is false.
    return context.bindService(serviceIntent, serviceConnection, flags);
  }

  @Override
  public final void unbindService(ServiceConnection connection) {
    context.unbindService(connection);
  }

  private static DefaultContextServiceBinder createInstance(InjectorLike injector) {
    return new DefaultContextServiceBinder(injector.getInstance(Context.class));
  }

  /**
   * Builds a fresh instance on every call, unlike CachingServiceBinder.getInstance, which keeps
   * the first one it creates.
   */
  public static DefaultContextServiceBinder getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
