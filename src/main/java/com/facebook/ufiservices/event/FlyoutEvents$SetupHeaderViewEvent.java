/*
 * Collects everything the header needs in one event, all fields final and set only in the
 * constructor.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Posted when the flyout has feedback to show in its header: the feedback, where it came from,
 * what was being done when it arrived, and the id of the object it belongs to.
 */
public class FlyoutEvents$SetupHeaderViewEvent extends FlyoutEvent {
  public final GraphQLFeedback feedback;
  /**
   * Since this enum has only UNSET, the field cannot tell one source from another.
   */
  public final FlyoutEvents$SetupHeaderViewEvent$FeedbackSource feedbackSource;
  /**
   * FETCH_PREV_COMMENTS lets subscribers tell feedback that came with a page of earlier comments
   * from feedback that came any other way.
   */
  public final FlyoutEvents$SetupHeaderViewEvent$FeedbackAction feedbackAction;
  /**
   * Unlike targetId in LikeActionResultEvent, this is not marked nullable.
   */
  public final String targetId;

  public FlyoutEvents$SetupHeaderViewEvent(
      GraphQLFeedback feedback,
      FlyoutEvents$SetupHeaderViewEvent$FeedbackSource feedbackSource,
      FlyoutEvents$SetupHeaderViewEvent$FeedbackAction feedbackAction,
      String targetId) {
    this.feedback = feedback;
    this.feedbackSource = feedbackSource;
    this.feedbackAction = feedbackAction;
    this.targetId = targetId;
  }
}
