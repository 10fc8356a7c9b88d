/*
 * Wraps the PendingIntent factories so each intent is first narrowed to this app and given
 * explicit mutability before the platform call. createPendingIntent adds an up-front check and
 * reports an intent that would leave the app instead of building it.
 */
package com.facebook.content;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.errorreporting.FbErrorReporter;

import javax.annotation.Nullable;

/**
 * Pending intents that only this app can receive: an intent without a component is limited to
 * this app's package, and an intent that names no mutability is made immutable.
 */
public final class SecurePendingIntent {
  private SecurePendingIntent() {
  }

  public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
    return PendingIntent.getActivity(context, requestCode, restrict(context, intent), withMutability(flags));
  }

  public static PendingIntent getService(Context context, Intent intent, int flags) {
    // The request code is always 0 here, so equal intents map to the same pending intent.
    return PendingIntent.getService(context, 0, restrict(context, intent), withMutability(flags));
  }

  public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
    return PendingIntent.getBroadcast(context, requestCode, restrict(context, intent), withMutability(flags));
  }

  /**
   * A pending intent for an activity of this app; an intent that would leave the app is reported
   * and gives null.
   */
  @Nullable
  public static PendingIntent createPendingIntent(SecureContextHelperUtil util, FbErrorReporter errorReporter, Context context, Intent intent) {
    // The check runs on the caller's intent before restrict narrows it, so an intent aimed
    // elsewhere is refused rather than rewritten.
    if (!util.isInternalIntent(context, intent)) {
      errorReporter.softReport("SecurePendingIntent", "Intent leaves the app: " + intent);
      return null;
    }
    return getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private static Intent restrict(Context context, Intent intent) {
    // Sets the package on the caller's own Intent object, so the caller sees the change; an intent
    // that already names a component or package is left alone.
    if (intent.getComponent() == null && intent.getPackage() == null) {
      intent.setPackage(context.getPackageName());
    }
    return intent;
  }

  private static int withMutability(int flags) {
    // FLAG_UPDATE_CURRENT alone gains FLAG_IMMUTABLE, while flags already holding FLAG_MUTABLE
    // pass unchanged.
    if ((flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) == 0) {
      return flags | PendingIntent.FLAG_IMMUTABLE;
    }
    return flags;
  }
}
