/*
 * Carries one flag that is fixed when the event is made: true means show refreshing, false means
 * don't.
 */
package com.facebook.composer.minutiae.event;

import com.facebook.content.event.FbEvent;

/**
 * Tells the ridge list whether it should show itself refreshing.
 */
public class RidgeListViewShouldRefreshEvent implements FbEvent {
  /**
   * Final, so one event never changes its answer.
   */
  private final boolean shouldRefresh;

  public RidgeListViewShouldRefreshEvent(boolean shouldRefresh) {
    this.shouldRefresh = shouldRefresh;
  }

  public final boolean getShouldRefresh() {
    return shouldRefresh;
  }
}
