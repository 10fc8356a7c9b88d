/*
 * Gives players the URI to fetch a video from and holds the bus for player events. Every
 * getProxyUri and getVideoUri overload returns the passed Uri itself, or the passed string run
 * through Uri.parse. The id, sponsored, organic and origin arguments are ignored, and init does
 * nothing.
 */
package com.facebook.video.server;

import android.net.Uri;

import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.common.init.INeedInit;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;

/**
 * Plain stand-in for the local video proxy, which would serve videos to the players from a
 * partial-file cache while it downloads them. This tree has no proxy code, so the players are
 * handed the video's own URL and fetch it directly; init starts nothing.
 */
public class VideoServer implements INeedInit {
  /**
   * One bus per VideoServer instance; through VideoServerMethodAutoProvider, all callers share the
   * same one.
   */
  private final TypedEventBus eventBus = new TypedEventBus();

  @Override
  public void init() {
    // No proxy to start: videos play from their own URLs.
  }

  public Uri getProxyUri(String videoUrl, String videoId, boolean isSponsored) {
    return Uri.parse(videoUrl);
  }

  public Uri getProxyUri(Uri videoUri, String videoId, boolean isSponsored) {
    return videoUri;
  }

  public Uri getProxyUri(Uri videoUri, String videoId, VideoAnalytics$PlayerOrigin playerOrigin) {
    return videoUri;
  }

  public Uri getVideoUri(String videoUrl, String videoId, boolean isOrganic) {
    return Uri.parse(videoUrl);
  }

  /** The bus on which the players' events are posted. */
  public TypedEventBus getEventBus() {
    return eventBus;
  }
}
