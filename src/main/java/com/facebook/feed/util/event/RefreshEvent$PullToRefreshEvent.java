/*
 * Feed event holding a pull-to-refresh speed, exposed only as a fast, medium or slow label.
 */
package com.facebook.feed.util.event;

public class RefreshEvent$PullToRefreshEvent extends FeedEvent {
  private final float speed;

  public RefreshEvent$PullToRefreshEvent(float speed) {
    this.speed = speed;
  }

  /**
   * Bounds are inclusive: 14000 gives fast, 9000 gives medium and 6999 gives slow.
   */
  public final String getSpeedLabel() {
    if (this.speed >= 14000.0F) {
      return "pull_to_refresh_fast";
    }
    if (this.speed >= 7000.0F) {
      return "pull_to_refresh_medium";
    }
    return "pull_to_refresh_slow";
  }

}
