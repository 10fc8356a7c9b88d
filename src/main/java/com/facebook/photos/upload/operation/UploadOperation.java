/*
 * Carries one upload from the factory that builds it to UploadManager. The manager reads its
 * media, target and post parameters on its upload thread, and writes back the server's media ids
 * and, on failure, the interruption cause. Those two mutable parts may also be read from other
 * threads, so the cause is volatile and the id list is copy-on-write. Everything else is fixed at
 * construction.
 */
package com.facebook.photos.upload.operation;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * One upload of media to a target (a user, group or page): the composer session that started it,
 * its media, what it publishes and, once it has stopped, why.
 */
public class UploadOperation {
  private final String composerSessionId;
  /**
   * UploadManager casts each element to MediaItem, so any other element type fails there with a
   * ClassCastException.
   */
  private final ImmutableList<?> mediaItems;
  private final long targetId;
  private final UploadOperation$Type type;
  private final ImmutableMap<String, String> postParams;
  @Nullable private volatile UploadInterruptionCause interruptionCause;
  /**
   * Readers may iterate it while the upload thread adds, without a
   * ConcurrentModificationException.
   */
  private final List<String> uploadedIds = new CopyOnWriteArrayList<String>();

  public UploadOperation(String composerSessionId, ImmutableList<?> mediaItems, long targetId, UploadOperation$Type type) {
    // Without parameters, the request URL carries only the access token, if there is one.
    this(composerSessionId, mediaItems, targetId, type, ImmutableMap.<String, String>of());
  }

  public UploadOperation(String composerSessionId, ImmutableList<?> mediaItems, long targetId, UploadOperation$Type type,
      ImmutableMap<String, String> postParams) {
    this.composerSessionId = composerSessionId;
    this.mediaItems = mediaItems;
    this.targetId = targetId;
    this.type = type;
    this.postParams = postParams;
  }

  /**
   * What the post carries beside its media (caption, feeling, tags, place, privacy, album and the
   * composer session), by the names the API takes them under; each media item is sent with them.
   */
  public final ImmutableMap<String, String> getPostParams() {
    return this.postParams;
  }

  public final String getComposerSessionId() {
    return this.composerSessionId;
  }

  public final ImmutableList<?> getMediaItems() {
    return this.mediaItems;
  }

  public final int getMediaCount() {
    // Used as the progress total; an empty list uploads nothing and still counts as a success.
    return this.mediaItems.size();
  }

  public final long getTargetId() {
    return this.targetId;
  }

  public final UploadOperation$Type getType() {
    return this.type;
  }

  /** The ids the server gave the media posted so far, in order; the upload manager adds each. */
  public final List<String> getUploadedIds() {
    return this.uploadedIds;
  }

  /**
   * Recorded by the upload manager when the upload stops before it is published.
   */
  public final void setInterruptionCause(@Nullable UploadInterruptionCause interruptionCause) {
    this.interruptionCause = interruptionCause;
  }

  @Nullable
  public final UploadInterruptionCause getInterruptionCause() {
    return this.interruptionCause;
  }

  /**
   * The message shown for a failed upload, or null while it has not failed.
   */
  @Nullable
  public final String getFailureMessage() {
    UploadInterruptionCause cause = this.interruptionCause;
    // Reads the volatile field once, so a concurrent set cannot slip in between the null check and
    // the read.
    return cause == null ? null : cause.getErrorMessage();
  }
}
