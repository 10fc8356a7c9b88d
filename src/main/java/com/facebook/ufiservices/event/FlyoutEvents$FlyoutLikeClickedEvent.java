/*
 * Carries the feedback as it stood before the tap, so its like state is the one the tap reverses.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Posted when the viewer taps like in the flyout; the feedback is as it was before the tap.
 */
public class FlyoutEvents$FlyoutLikeClickedEvent extends FlyoutEvent {
  public final GraphQLFeedback feedback;

  public FlyoutEvents$FlyoutLikeClickedEvent(GraphQLFeedback feedback) {
    this.feedback = feedback;
  }
}
