/*
 * Pairs the tapped comment's model with the view that shows it, so a subscriber can use either
 * one.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.ui.FbCommentView;

/**
 * Posted when the viewer taps a comment, with the view that shows it.
 */
public class FlyoutEvents$CommentClickedEvent extends FlyoutEvent {
  public final GraphQLComment comment;
  /**
   * The view that got the tap, as distinct from the comment model above.
   */
  public final FbCommentView clickSource;

  public FlyoutEvents$CommentClickedEvent(GraphQLComment comment, FbCommentView clickSource) {
    this.comment = comment;
    this.clickSource = clickSource;
  }
}
