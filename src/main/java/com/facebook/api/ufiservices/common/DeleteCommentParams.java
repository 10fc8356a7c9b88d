/*
 * Immutable delete request built only by DeleteCommentParams$Builder; its constructor copies the
 * builder's three strings unchecked, so any of them may be null.
 */
package com.facebook.api.ufiservices.common;

/**
 * A comment to delete from a post, with its tracking codes for logging.
 */
public class DeleteCommentParams {
  public final String commentId;
  public final String legacyApiPostId;
  public final String trackingCodes;

  DeleteCommentParams(DeleteCommentParams$Builder builder) {
    this.commentId = builder.commentId;
    this.legacyApiPostId = builder.legacyApiPostId;
    this.trackingCodes = builder.trackingCodes;
  }
}
