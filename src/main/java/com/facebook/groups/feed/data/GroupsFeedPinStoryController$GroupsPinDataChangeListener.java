/*
 * Subclasses supply the two pin callbacks, and GroupsFeedPinStoryController.onStoryPin calls
 * exactly one of them for each event about a story it holds.
 */
package com.facebook.groups.feed.data;

/**
 * Told by the pin controller when a pin change needs a redraw, or made the feed's pin data stale.
 * Also a GroupsOnDataChangeListener: stories that the consistency sync removed from the collection
 * only need a redraw.
 */
public abstract class GroupsFeedPinStoryController$GroupsPinDataChangeListener
    implements GroupsOnDataChangeListener {
  public abstract void onPinDataChanged();

  public abstract void onPinDataInvalidated();

  @Override
  public void onDataChanged() {
    // A change to the collection is handled like a pin redraw.
    onPinDataChanged();
  }
}
