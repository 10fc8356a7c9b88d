/*
 * Resolves a NotificationManager by handing the Context bound in an injector to
 * AndroidModule.provideNotificationManager. get() looks the Context up through this provider's
 * inherited getInstance, while the static getNotificationManager uses whatever injector the caller
 * passes. Neither path caches the result.
 */
package com.facebook.common.android;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class NotificationManagerMethodAutoProvider extends AbstractProvider<NotificationManager> {
  @Override
  public final NotificationManager get() {
    return createNotificationManager();
  }

  private static NotificationManager resolveNotificationManager(InjectorLike injector) {
    return AndroidModule.provideNotificationManager(
    injector.getInstance(Context.class));
  }

  private NotificationManager createNotificationManager() {
    return AndroidModule.provideNotificationManager(
    getInstance(Context.class));
  }

  public static NotificationManager getNotificationManager(InjectorLike injector) {
    return resolveNotificationManager(injector);
  }
}
