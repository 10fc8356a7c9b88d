/*
 * Carries the feedback the flyout shows at the moment of the tap. It is set once in the
 * constructor.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Posted when the viewer taps like on the feedback the flyout shows.
 */
public class FlyoutEvents$LikeClickedEvent extends FlyoutEvent {
  public final GraphQLFeedback feedback;

  public FlyoutEvents$LikeClickedEvent(GraphQLFeedback feedback) {
    this.feedback = feedback;
  }
}
