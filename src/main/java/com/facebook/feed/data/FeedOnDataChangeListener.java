/*
 * The callback carries no detail of which unit changed, so a listener redraws from the current
 * data.
 */
package com.facebook.feed.data;

/**
 * Told when the feed's units changed (a unit was updated, hidden or removed), so the feed's list
 * can be redrawn.
 */
public interface FeedOnDataChangeListener {
  void onDataChanged();
}
