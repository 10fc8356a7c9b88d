/*
 * Collects a delete request's values one setter at a time, each returning the builder so calls
 * chain, and hands them to DeleteCommentParams on build.
 */
package com.facebook.api.ufiservices.common;

/**
 * Builds a DeleteCommentParams.
 */
public class DeleteCommentParams$Builder {
  String commentId;
  String legacyApiPostId;
  String trackingCodes;

  public final DeleteCommentParams$Builder setCommentId(String commentId) {
    this.commentId = commentId;
    return this;
  }

  public final DeleteCommentParams$Builder setLegacyApiPostId(String legacyApiPostId) {
    this.legacyApiPostId = legacyApiPostId;
    return this;
  }

  /** The comment's tracking codes, as JSON text. */
  public final DeleteCommentParams$Builder setTrackingCodes(String trackingCodes) {
    this.trackingCodes = trackingCodes;
    return this;
  }

  /**
   * Each call makes a new params object from the current values; fields never set stay null.
   */
  public final DeleteCommentParams build() {
    return new DeleteCommentParams(this);
  }
}
