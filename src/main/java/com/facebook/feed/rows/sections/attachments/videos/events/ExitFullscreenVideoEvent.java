/*
 * An event whose key is computed once at construction and which carries the ExitFullScreenResult.
 * VideoStreamCompleteInFeedEvent reuses createKey, so one key reaches subscribers for both events.
 */
package com.facebook.feed.rows.sections.attachments.videos.events;

import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.engine.ExitFullScreenResult;

import javax.annotation.Nullable;

/**
 * Posted when the fullscreen playback of a video attachment ends; only the rows bound to that
 * attachment (same key) receive it, with where the playback stopped.
 */
public class ExitFullscreenVideoEvent implements KeyedEvent<String> {
  private final String key;
  private final ExitFullScreenResult result;

  public ExitFullscreenVideoEvent(GraphQLStoryAttachment attachment, ExitFullScreenResult result) {
    this.key = createKey(attachment);
    this.result = result;
  }

  /**
   * The attachment's video id; an attachment without media is keyed by its link.
   */
  @Nullable
  public static String createKey(GraphQLStoryAttachment attachment) {
    // When media is present, the key is the media's id. When it is absent, the key is the URL,
    // which may itself be null. getMedia() is read twice.
    return attachment.getMedia() != null ? attachment.getMedia().getId() : attachment.getURL();
  }

  @Override
  public final String getKey() {
    return key;
  }

  public final ExitFullScreenResult getResult() {
    return result;
  }
}
