/*
 * Carries a place id and its earlier save state from the failed save to the feed's subscribers.
 */
package com.facebook.feed.util.event;

/**
 * Saving (or unsaving) a place failed on the server: the place's id and the save state it had
 * before the viewer's tap, to which the shown stories go back.
 */
public class CheckinEvents$PlaceSaveFailedEvent extends FeedEvent {
  public final String placeId;
  /**
   * true when the place was saved before the tap, false when it was not.
   */
  public final boolean saveState;

  public CheckinEvents$PlaceSaveFailedEvent(String placeId, boolean saveState) {
    this.placeId = placeId;
    this.saveState = saveState;
  }
}
