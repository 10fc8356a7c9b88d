/*
 * Called from onVideoPrepared with the view's metadata, which may be null.
 */
package com.facebook.video.player;

import com.facebook.video.api.VideoMetadata;

/**
 * Hears the metadata (duration) of the video the full screen player has prepared.
 */
interface FullScreenVideoPlayer$OnMetadataListener {
  void onMetadata(VideoMetadata metadata);
}
