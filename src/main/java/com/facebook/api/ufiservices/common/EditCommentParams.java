/*
 * Immutable edit request built by its public constructor, which stores the values as given without
 * checks.
 */
package com.facebook.api.ufiservices.common;

import com.facebook.graphql.model.GraphQLComment;

import javax.annotation.Nullable;

/**
 * A comment's new text (and sticker) for the post it belongs to, with the comment as it will read
 * once edited.
 */
public class EditCommentParams {
  public final String legacyApiPostId;
  public final String commentId;
  public final String text;
  @Nullable public final String attachedStickerId;
  @Nullable public final GraphQLComment editedComment;

  /**
   * The post id, comment id and text are not marked nullable, but nothing here rejects null; the
   * sticker id and the edited comment may be null.
   */
  public EditCommentParams(String legacyApiPostId, String commentId, String text,
      @Nullable String attachedStickerId, @Nullable GraphQLComment editedComment) {
    this.legacyApiPostId = legacyApiPostId;
    this.commentId = commentId;
    this.text = text;
    this.attachedStickerId = attachedStickerId;
    this.editedComment = editedComment;
  }
}
