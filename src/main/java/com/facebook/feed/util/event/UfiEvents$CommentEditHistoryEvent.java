/*
 * Pairs the comment with an android Point; the Point is stored by reference, not copied, and its
 * public x and y fields stay writable, so later changes to it are visible to handlers.
 */
package com.facebook.feed.util.event;

import android.graphics.Point;
import com.facebook.graphql.model.GraphQLComment;

/**
 * The user asked for the edit history of the comment, shown at the point (screen coordinates of the comment).
 */
public class UfiEvents$CommentEditHistoryEvent extends FeedEvent {
  public final GraphQLComment comment;
  public final Point location;

  public UfiEvents$CommentEditHistoryEvent(GraphQLComment comment, Point location) {
    this.comment = comment;
    this.location = location;
  }
}
