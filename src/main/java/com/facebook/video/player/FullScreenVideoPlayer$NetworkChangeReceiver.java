/*
 * Watches connectivity broadcasts for the player, which registers it in show and unregisters it in
 * finishDismiss. One flag persists across broadcasts: any broadcast without a connected active
 * network sets it, and the next connected broadcast clears it and calls onNetworkReconnected. A
 * connected broadcast with no loss before it does nothing.
 */
package com.facebook.video.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered while the player shows: when the network comes back after being lost, the player
 * is told so it can resume the video.
 */
class FullScreenVideoPlayer$NetworkChangeReceiver extends BroadcastReceiver {
  private final FullScreenVideoPlayer videoPlayer;
  private boolean disconnected;

  FullScreenVideoPlayer$NetworkChangeReceiver(FullScreenVideoPlayer videoPlayer) {
    this.videoPlayer = videoPlayer;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing connectivity service counts as no network.
    NetworkInfo network = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    boolean connected = network != null && network.isConnected();
    if (!connected) {
      disconnected = true;
    } else if (disconnected) {
      disconnected = false;
      videoPlayer.onNetworkReconnected();
    }
  }
}
