/*
 * Holds one attachment's media item, fixed at construction; getMediaItem returns that same
 * reference, which may be null.
 */
package com.facebook.composer.attachments;

import com.facebook.ipc.media.MediaItem;

import javax.annotation.Nullable;

/**
 * One item attached to a composition: a photo or video from the device.
 */
public class ComposerAttachment {
  @Nullable private final MediaItem mediaItem;

  public ComposerAttachment(@Nullable MediaItem mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Nullable
  public final MediaItem getMediaItem() {
    return mediaItem;
  }
}
