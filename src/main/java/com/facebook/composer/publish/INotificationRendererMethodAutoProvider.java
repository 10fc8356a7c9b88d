/*
 * Supplies the notification renderer through a static factory whose getInstance always returns
 * null; the private constructor keeps the class from being instantiated.
 */
package com.facebook.composer.publish;

import com.facebook.intent.notifications.INotificationRenderer;

import javax.annotation.Nullable;

/**
 * Stand-in provider of the app's notification renderer. This app binds none, so the permalink
 * screens get null and skip the failed-comment notification (they check for it).
 */
public final class INotificationRendererMethodAutoProvider {
  private INotificationRendererMethodAutoProvider() {
  }

  @Nullable
  public static INotificationRenderer getInstance() {
    return null;
  }
}
