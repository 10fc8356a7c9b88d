/*
 * Story event posted with the story and its analytics tag, carrying nothing beyond what the base
 * event holds.
 */
package com.facebook.feed.rows.events;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.graphql.model.GraphQLStory;

public class LikeClicked extends StoryEvent {
  public LikeClicked(GraphQLStory story, AnalyticsTag analyticsTag) {
    super(story, analyticsTag);
  }
}
