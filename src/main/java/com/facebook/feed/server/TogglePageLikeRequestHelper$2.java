/*
 * Callback for the page-like request started by TogglePageLikeRequestHelper.togglePageLike. On
 * failure it posts the unmutated story on the helper's event bus and logs a failure event. It
 * reads the helper's package-private eventBus and analyticsLogger fields.
 */
package com.facebook.feed.server;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;

class TogglePageLikeRequestHelper$2 extends AbstractDisposableFutureCallback {
  final TogglePageLikeRequestHelper helper;
  final GraphQLStory story;
  final String eventPrefix;
  final GraphQLPage page;
  final AnalyticsTag analyticsTag;

  TogglePageLikeRequestHelper$2(TogglePageLikeRequestHelper helper, GraphQLStory story, String eventPrefix, GraphQLPage page, AnalyticsTag analyticsTag) {
    this.helper = helper;
    this.story = story;
    this.eventPrefix = eventPrefix;
    this.page = page;
    this.analyticsTag = analyticsTag;
  }

  /**
   * Success needs no work, because the mutated story was already posted on the event bus before
   * the request task started.
   */
  public final void handleSuccess(Object unused) {
  }

  protected final void handleFailure(Throwable throwable) {
    // Puts the story as it was before the like toggle back into the feed.
    this.helper.eventBus.post(new StoryEvents$FeedUnitMutatedEvent(this.story));
    // The page passed in comes from the mutated story, so the logged like state is the one the
    // request tried to set. The event name is the prefix plus "_fail", so a prefix "x" logs
    // "x_fail".
    this.helper.analyticsLogger.reportEvent((HoneyAnalyticsEvent) CommonEventsBuilder.createEvent(this.eventPrefix + "_fail", this.page.getId(), String.valueOf(this.page.isViewerLiking()), this.analyticsTag));
  }
}
