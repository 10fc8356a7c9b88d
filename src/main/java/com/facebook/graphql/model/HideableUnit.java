/*
 * Declares the state a hideable unit carries while it is hidden: its visibility step and the
 * height still shown, which can be set one at a time or together.
 */
package com.facebook.graphql.model;

/**
 * A feed unit that the user can hide: it keeps how much of it still shows, and the token that
 * tells the server which unit was hidden.
 */
public interface HideableUnit extends FeedTrackable {
  /**
   * Identifies the unit on the client, apart from the hideable token.
   */
  String getCacheId();

  String getHideableToken();

  /** When the unit was fetched, to tell a refetched copy from the one that was hidden. */
  long getFetchTimeMs();

  HideableUnit$StoryVisibility getStoryVisibility();

  void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility);

  /**
   * The height of the unit that still shows while it shrinks.
   */
  int getVisibleHeight();

  void setVisibleHeight(int visibleHeight);

  /**
   * Sets the visibility and visible height together, with the time they were set at.
   */
  void setStoryState(long timeMs, HideableUnit$StoryVisibility storyVisibility, int visibleHeight);
}
