/*
 * Wraps the pressed story's feedback, fixed at construction. Its getDoesViewerLike tells whether
 * this press likes or unlikes the story.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * The like button of a story was pressed; the feedback is as it was before the press.
 */
public class FeedEvents$LikeEvent extends FeedEvent {
  private final GraphQLFeedback feedback;

  public FeedEvents$LikeEvent(GraphQLFeedback feedback) {
    this.feedback = feedback;
  }

  public final GraphQLFeedback getFeedback() {
    return feedback;
  }
}
