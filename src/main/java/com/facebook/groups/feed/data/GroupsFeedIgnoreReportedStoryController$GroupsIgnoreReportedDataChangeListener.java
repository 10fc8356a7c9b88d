/*
 * Routes the generic onDataChanged to onIgnoredStoriesChanged, so both kinds of change reach one
 * handler. Subclasses supply that handler and onReloadNeeded.
 */
package com.facebook.groups.feed.data;

/**
 * Told by the ignore controller when an ignored story changed what the feed shows, or when the
 * server's answer calls for a reload. Also a GroupsOnDataChangeListener: stories that the
 * consistency sync removed from the collection only need a redraw.
 */
public abstract class GroupsFeedIgnoreReportedStoryController$GroupsIgnoreReportedDataChangeListener
    implements GroupsOnDataChangeListener {
  public abstract void onIgnoredStoriesChanged();

  public abstract void onReloadNeeded();

  @Override
  public void onDataChanged() {
    // Not final, so a subclass may still override it separately.
    onIgnoredStoriesChanged();
  }
}
