/*
 * Carries only a key, computed once through ExitFullscreenVideoEvent.createKey. Both events for
 * one attachment therefore share a key, and one subscription key reaches both.
 */
package com.facebook.feed.rows.sections.attachments.videos.events;

import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Posted when a video attachment plays to its end inside the feed; only the rows bound to that
 * attachment (same key as ExitFullscreenVideoEvent's) receive it.
 */
public class VideoStreamCompleteInFeedEvent implements KeyedEvent<String> {
  private final String key;

  public VideoStreamCompleteInFeedEvent(GraphQLStoryAttachment attachment) {
    this.key = ExitFullscreenVideoEvent.createKey(attachment);
  }

  @Override
  public final String getKey() {
    return key;
  }
}
