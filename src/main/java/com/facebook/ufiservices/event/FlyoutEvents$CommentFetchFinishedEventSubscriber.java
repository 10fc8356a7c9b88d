/*
 * Despite its name, this receives EditedCommentFetchFinished events, the ones BaseUFIFragment$10
 * posts after it fetches an edited comment again.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's EditedCommentFetchFinished events.
 */
public abstract class FlyoutEvents$CommentFetchFinishedEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$EditedCommentFetchFinishedEvent> {
  /**
   * Final, so the event type cannot be changed.
   */
  @Override
  public final Class<FlyoutEvents$EditedCommentFetchFinishedEvent> getEventClass() {
    return FlyoutEvents$EditedCommentFetchFinishedEvent.class;
  }
}
