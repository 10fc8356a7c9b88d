/*
 * Holds the banner it belongs to and, on every connectivity broadcast, tells it to check the
 * network again.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Updates the network banner on each connectivity change.
 */
class FeedFullScreenNetworkBanner$ConnectivityReceiver extends BroadcastReceiver {
  private final FeedFullScreenNetworkBanner banner;

  FeedFullScreenNetworkBanner$ConnectivityReceiver(FeedFullScreenNetworkBanner banner) {
    this.banner = banner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent's extras are not read; update() queries the current state itself.
    banner.update();
  }
}
