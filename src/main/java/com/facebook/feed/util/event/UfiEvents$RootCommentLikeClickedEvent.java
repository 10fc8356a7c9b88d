/*
 * Has the same two fields as UfiEvents$CommentLikeClickedEvent but is a separate class, so a
 * subscriber to one never receives the other and handlers tell the two cases apart by type alone.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLComment;

import javax.annotation.Nullable;

/**
 * The viewer tapped like on the root comment of a comment permalink: the feedback id of the
 * story it belongs to, and the comment.
 */
public class UfiEvents$RootCommentLikeClickedEvent extends FeedEvent {
  @Nullable public final String feedbackId;
  public final GraphQLComment comment;

  public UfiEvents$RootCommentLikeClickedEvent(@Nullable String feedbackId, GraphQLComment comment) {
    this.feedbackId = feedbackId;
    this.comment = comment;
  }
}
