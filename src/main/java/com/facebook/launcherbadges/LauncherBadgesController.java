package com.facebook.launcherbadges;

import com.facebook.common.util.TriState;
import com.google.common.util.concurrent.ListenableFuture;

/** Sets the number shown on the app's launcher icon. */
public interface LauncherBadgesController {
  /** The future tells whether the count was handed to the launcher. */
  ListenableFuture<TriState> setBadgeCount(int count);
}
