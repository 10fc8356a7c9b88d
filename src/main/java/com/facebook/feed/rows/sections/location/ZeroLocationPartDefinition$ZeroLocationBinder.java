/*
 * Holds one story and builds its click event when attached to a binder context. On each bind it
 * hands the story, the story's explicit place and that event to the view's place info view. The
 * event is built once per attach and reused by every bind until the next attach.
 */
package com.facebook.feed.rows.sections.location;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.location.ui.ZeroLocationView;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Shows the story's place in the row's place info view; a tap on the place logs the click event
 * built when the binder is attached.
 */
class ZeroLocationPartDefinition$ZeroLocationBinder extends BaseBinder<ZeroLocationView> {
  final ZeroLocationPartDefinition definition;
  private final GraphQLStory story;
  /**
   * Null until attachContext runs; a bind before then passes a null event.
   */
  private HoneyClientEvent clickEvent;

  ZeroLocationPartDefinition$ZeroLocationBinder(
      ZeroLocationPartDefinition definition, GraphQLStory story) {
    this.definition = definition;
    this.story = story;
  }

  @Override
  public final void attachContext(BinderContext binderContext) {
    clickEvent = definition.commonEventsBuilder.createClickEvent(
        null, story.isSponsored(), null, AnalyticsTag.NEWSFEED_MAP_VIEW);
  }

  @Override
  public final void bind(ZeroLocationView view) {
    view.getPlaceInfoView().bind(story, story.getExplicitPlace(), clickEvent);
  }
}
