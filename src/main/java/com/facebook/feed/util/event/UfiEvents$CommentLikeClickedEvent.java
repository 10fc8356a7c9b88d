/*
 * The comment field has no @Nullable mark while feedbackId does, so handlers that use the feedback
 * id must check it for null first; both fields are final.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLComment;

import javax.annotation.Nullable;

/**
 * The viewer tapped like on a comment: the feedback id of the story (or comment) it belongs to,
 * and the comment.
 */
public class UfiEvents$CommentLikeClickedEvent extends FeedEvent {
  @Nullable public final String feedbackId;
  public final GraphQLComment comment;

  public UfiEvents$CommentLikeClickedEvent(@Nullable String feedbackId, GraphQLComment comment) {
    this.feedbackId = feedbackId;
    this.comment = comment;
  }
}
