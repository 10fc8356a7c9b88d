/*
 * Registers a connectivity receiver on start() and removes it on stop(). On each broadcast it
 * reads the active network, shows itself when not connected and hides itself otherwise. The
 * started flag keeps registering and unregistering paired.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A banner over the full screen player that shows while the network is lost. It watches the
 * network only between start() and stop().
 */
public class FeedFullScreenNetworkBanner extends TextView {
  /**
   * One receiver serves for the view's whole life, so unregistering removes the very object that
   * was registered.
   */
  private final BroadcastReceiver receiver = new FeedFullScreenNetworkBanner$ConnectivityReceiver(this);
  private boolean started;

  public FeedFullScreenNetworkBanner(Context context) {
    super(context);
  }

  public FeedFullScreenNetworkBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FeedFullScreenNetworkBanner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Starts watching the network; the banner shows at once if it is already lost. */
  public final void start() {
    // A second start would register the receiver twice, so it returns early instead.
    if (started) {
      return;
    }
    started = true;
    getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    // Checks right away, so a network that is already lost shows the banner without waiting for
    // the next change.
    update();
  }

  /** Stops watching and hides the banner. */
  public final void stop() {
    if (started) {
      started = false;
      // Unregisters only when registered, since Android throws on unregistering a receiver it
      // doesn't know.
      getContext().unregisterReceiver(receiver);
    }
    // The banner is hidden even when it was never started.
    setVisibility(View.GONE);
  }

  /** Hides the banner until the network is next seen lost. */
  public final void reset() {
    // The receiver stays registered, so the next broadcast while offline shows the banner again.
    setVisibility(View.GONE);
  }

  final void update() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing connectivity service is treated as no network, which shows the banner.
    NetworkInfo network = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    boolean connected = network != null && network.isConnected();
    setVisibility(connected ? View.GONE : View.VISIBLE);
  }
}
