/*
 * Callbacks a feed implements to hear how its posts are publishing. The receiver asks
 * isRelevantTarget before making any other call.
 */
package com.facebook.feed.util.composer;

/**
 * A feed told how the viewer's posts to its target are getting on.
 */
public interface ComposerActivityReceiver$Listener {
  /**
   * A broadcast without a target id arrives here as -1.
   */
  boolean isRelevantTarget(long targetId);

  /** A post to the target is on its way (publishing or uploading its media). */
  void onPostQueued();

  /** A published post's story was put in the feed. */
  void onPostUpdated();

  /**
   * By this point any optimistic story the store held has been marked failed in the feed.
   */
  void onPostFailed();

  /** A post ended in a way the feed can only show by loading again. */
  void onRefreshNeeded();
}
