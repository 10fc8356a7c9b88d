/*
 * Interface through which feed attachments reach the players of the screen they sit in, and ask
 * whether one of those players is in use.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.fullscreenvideoplayer.FullScreenChannelVideoPlayer;

/**
 * A screen (activity or fragment) that holds the full-screen video players that its feed's videos
 * open in: the single-video player and the channel player that chains related videos.
 */
public interface FullScreenVideoPlayerHost {
  FeedFullScreenVideoPlayer getFullScreenVideoPlayer();

  FullScreenChannelVideoPlayer getChannelVideoPlayer();

  /** Whether one of the host's full-screen players is showing a video now. */
  boolean isVideoInFullscreen();
}
