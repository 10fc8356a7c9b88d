/*
 * Keeps a reference to the comment view, not a copy, so handlers reach the same view the click
 * came from; both fields are final and set once.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.ui.FbCommentView;

/**
 * A comment was long-pressed or tapped for its actions, from the given comment view.
 */
public class UfiEvents$CommentClickedEvent extends FeedEvent {
  public final GraphQLComment comment;
  public final FbCommentView source;

  public UfiEvents$CommentClickedEvent(GraphQLComment comment, FbCommentView source) {
    this.comment = comment;
    this.source = source;
  }
}
