/*
 * Lists the fetch kinds together with the feedback field names each one selects; BASE is the only
 * kind, and getFieldNames hands back its fixed set.
 */
package com.facebook.api.ufiservices.common;

import com.google.common.collect.ImmutableSet;

/**
 * How much of a feedback a fetch asks for; each kind names the feedback fields it covers.
 */
public enum FetchFeedbackParams$FetchType {
  /** The counts and the viewer's own state: what a story's footer shows. */
  BASE(ImmutableSet.of(
      "id",
      "legacy_api_post_id",
      "can_viewer_comment",
      "can_viewer_like",
      "can_viewer_subscribe",
      "does_viewer_like",
      "is_viewer_subscribed",
      "has_viewer_commented_recently",
      "likers",
      "comments",
      "reshares",
      "like_sentence",
      "viewer_likes_sentence",
      "viewer_does_not_like_sentence"));

  /**
   * An immutable set, so callers of getFieldNames cannot change what a kind asks for.
   */
  private final ImmutableSet<String> fieldNames;

  FetchFeedbackParams$FetchType(ImmutableSet<String> fieldNames) {
    this.fieldNames = fieldNames;
  }

  public final ImmutableSet<String> getFieldNames() {
    return fieldNames;
  }
}
