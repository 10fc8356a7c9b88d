/*
 * Reports that loading has started or stopped, using one event type for both.
 */
package com.facebook.ufiservices.event;

/**
 * Posted when comments start or stop loading in the flyout.
 */
public class FlyoutEvents$CommentsLoadingEvent extends FlyoutEvent {
  /**
   * Subscribers read this flag to tell a start from a stop.
   */
  public final boolean isLoading;

  public FlyoutEvents$CommentsLoadingEvent(boolean isLoading) {
    this.isLoading = isLoading;
  }
}
