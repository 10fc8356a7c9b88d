/*
 * Event whose key is one story's cache id, so keyed listeners can match it against their own
 * story.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.events.KeyedEvent;

/**
 * Posted when "continue reading" is clicked on a story; keyed by the story's cache id so only that
 * story's binders expand.
 */
public class ContinueReadingClicked implements KeyedEvent<String> {
  private final String storyCacheId;

  public ContinueReadingClicked(String storyCacheId) {
    this.storyCacheId = storyCacheId;
  }

  @Override
  public final String getKey() {
    return storyCacheId;
  }
}
