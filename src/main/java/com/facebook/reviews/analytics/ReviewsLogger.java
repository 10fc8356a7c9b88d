/*
 * Builds one reviews_click event per tap and hands it to the AnalyticsLogger. The module becomes
 * the event's analytics tag; the page id, creator id and target's string go in as parameters.
 */
package com.facebook.reviews.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/** Logs the taps on reviews: which part of whose review, on which page, in which module. */
public class ReviewsLogger {
  private final AnalyticsLogger analyticsLogger;

  public ReviewsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static ReviewsLogger getInstance(InjectorLike injector) {
    return new ReviewsLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  public final void logClickEvent(@Nullable AnalyticsTag module, @Nullable String pageId,
      @Nullable String reviewCreatorId, ReviewsClickEventTargets target) {
    // Null module, page or creator values are passed on as given. The target must not be null,
    // since its value field is read here.
    analyticsLogger.reportEvent(new HoneyClientEvent("reviews_click")
        .setAnalyticsTag(module)
        .addParameter("page_id", pageId)
        .addParameter("review_creator_id", reviewCreatorId)
        .addParameter("target", target.value));
  }
}
