package com.facebook.feed.ui.attachments;

import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;

/**
 * A screen (activity or fragment) that holds the full-screen video player that its feed's videos
 * open in.
 */
public interface FullScreenVideoPlayerHost {
  FeedFullScreenVideoPlayer getFullScreenVideoPlayer();
}
