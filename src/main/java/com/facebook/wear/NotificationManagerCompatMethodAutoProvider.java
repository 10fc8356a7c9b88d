/*
 * get passes this provider to the static getInstance as its injector. getInstance resolves the
 * Context and asks it for NOTIFICATION_SERVICE.
 */
package com.facebook.wear;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the system's notification manager, which posts notifications to the phone and to a
 * paired wearable.
 */
public class NotificationManagerCompatMethodAutoProvider extends AbstractProvider<NotificationManager> {
  @Override
  public NotificationManager get() {
    return getInstance(this);
  }

  public static NotificationManager getInstance(InjectorLike injector) {
    // Nothing is cached; every call asks the Context for the service again and casts the result.
    return (NotificationManager) injector.getInstance(Context.class).getSystemService(Context.NOTIFICATION_SERVICE);
  }
}
