/*
 * Its name differs from the event it takes: it receives FlyoutLoadMoreCommentsEvent, which carries
 * no fields.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the requests to load the comments before the shown ones.
 */
public abstract class FlyoutEvents$FetchPreviousCommentsSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$FlyoutLoadMoreCommentsEvent> {
  /**
   * Final, so the event type cannot be changed by a subclass.
   */
  @Override
  public final Class<FlyoutEvents$FlyoutLoadMoreCommentsEvent> getEventClass() {
    return FlyoutEvents$FlyoutLoadMoreCommentsEvent.class;
  }
}
