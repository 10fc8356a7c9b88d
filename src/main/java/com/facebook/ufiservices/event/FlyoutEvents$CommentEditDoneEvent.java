/*
 * Carries the comment that was being edited together with the text meant to replace it.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

import javax.annotation.Nullable;

/**
 * Posted when the viewer finishes editing a comment; a null new text means the edit was
 * cancelled and nothing is to be saved.
 */
public class FlyoutEvents$CommentEditDoneEvent extends FlyoutEvent {
  public final GraphQLComment comment;
  /**
   * When this is null, subscribers must treat the event as a cancel rather than a save.
   */
  @Nullable public final String newText;

  public FlyoutEvents$CommentEditDoneEvent(GraphQLComment comment, @Nullable String newText) {
    this.comment = comment;
    this.newText = newText;
  }
}
