/*
 * Holds, unchanged once built, the input of a comment that is not yet posted; a PendingFeedback
 * carries it beside the optimistic comment while the post is in flight.
 */
package com.facebook.ufiservices.cache;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;

import javax.annotation.Nullable;

/**
 * What a user entered for a comment that is yet to be posted: the feedback it goes to, its text,
 * and the photo or sticker attached to it, if any.
 */
public class PendingCommentInputEntry {
  public final String feedbackId;
  public final String legacyApiPostId;
  public final String commentText;
  /**
   * Either attachment may be null, and the constructor accepts both at once without checking
   * either.
   */
  @Nullable public final MediaItem mediaItem;
  @Nullable public final StickerItem stickerItem;

  public PendingCommentInputEntry(String feedbackId, String legacyApiPostId, String commentText,
      @Nullable MediaItem mediaItem, @Nullable StickerItem stickerItem) {
    this.feedbackId = feedbackId;
    this.legacyApiPostId = legacyApiPostId;
    this.commentText = commentText;
    this.mediaItem = mediaItem;
    this.stickerItem = stickerItem;
  }
}
