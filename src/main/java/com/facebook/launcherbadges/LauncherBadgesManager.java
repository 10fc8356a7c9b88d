/*
 * Sends the badge count as a system-wide broadcast that carries the count, the package name and
 * the launch class name. The result is an already-completed future: YES when the send returned, or
 * failed with the RuntimeException that sendBroadcast threw.
 */
package com.facebook.launcherbadges;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.util.TriState;
import com.facebook.groups.treehouse.badge.String_AppLaunchClassMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

/**
 * Hands the badge count to the launcher in the broadcast that badge-showing launchers listen
 * for: the count with the app's package and its launch activity (the icon the badge goes on).
 * A launcher that shows no badges ignores it; a failed send fails the future.
 */
public class LauncherBadgesManager implements LauncherBadgesController {
  /**
   * Package-private, so code in this package can match the action.
   */
  static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

  private final Context context;
  private final String launchClassName;

  @Inject
  public LauncherBadgesManager(Context context, @AppLaunchClass String launchClassName) {
    // Keeps the application context when there is one, and falls back to the given context when
    // getApplicationContext returns null.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.launchClassName = launchClassName;
  }

  public static LauncherBadgesManager getInstance(InjectorLike injector) {
    // Builds a new manager on every call, with the launch class from the provider.
    return new LauncherBadgesManager(
        injector.getInstance(Context.class),
        String_AppLaunchClassMethodAutoProvider.getInstance());
  }

  @Override
  public final ListenableFuture<TriState> setBadgeCount(int count) {
    // The count is passed as given; zero or negative values are not checked here.
    Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE)
        .putExtra("badge_count", count)
        .putExtra("badge_count_package_name", context.getPackageName())
        .putExtra("badge_count_class_name", launchClassName);
    try {
      // Only RuntimeException is caught; it is returned as a failed future instead of being thrown
      // to the caller.
      context.sendBroadcast(intent);
    } catch (RuntimeException e) {
      return Futures.immediateFailedFuture(e);
    }
    // YES means only that the broadcast was sent; it does not say whether a launcher acted on it.
    return Futures.immediateFuture(TriState.YES);
  }
}
