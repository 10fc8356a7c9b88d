/*
 * Process-wide logger that turns a FeedUnitImpression into one sponsored-impression analytics
 * event and brackets the send with two state changes on the underlying Impression. The injector
 * path builds one shared instance from the default analytics logger, the news feed event builder
 * and the system clock, while the @Inject constructor takes those three collaborators directly.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.graphql.model.Impression;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs the impressions of ads: the impression is marked as logging, the event goes out with the
 * impression's kind, the ad's place in the feed and its sequence id, and the impression is then
 * marked as logged at this time.
 */
@Singleton
public class FeedUnitSponsoredImpressionLogger {
  /**
   * Volatile, so a thread that reads a non-null value also sees a fully constructed logger.
   */
  private static volatile FeedUnitSponsoredImpressionLogger instance;

  private final AnalyticsLogger analyticsLogger;
  private final NewsFeedAnalyticsEventBuilder eventBuilder;
  private final Clock clock;

  public static FeedUnitSponsoredImpressionLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedUnitSponsoredImpressionLogger.class) {
        // The second check, made under the class lock, keeps two threads that both saw null from
        // each building a logger.
        if (instance == null) {
          instance = new FeedUnitSponsoredImpressionLogger(
              DefaultAnalyticsLogger.getInstance(injector),
              NewsFeedAnalyticsEventBuilder.getInstance(injector),
              SystemClockMethodAutoProvider.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public FeedUnitSponsoredImpressionLogger(AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder eventBuilder, Clock clock) {
    this.analyticsLogger = analyticsLogger;
    this.eventBuilder = eventBuilder;
    this.clock = clock;
  }

  public final void logImpression(FeedUnitImpression impression) {
    Impression sponsoredImpression = impression.getImpression();
    // Marked before the event is built, keyed by the impression's type; if logEvent throws, the
    // impression stays in this state and is never marked as logged.
    sponsoredImpression.markImpressionLogging(impression.getImpressionType());
    analyticsLogger.logEvent(eventBuilder.createSponsoredImpressionEvent(
        impression.getTrackingCodes(), impression.getImpressionType(),
        impression.getVisibleItemIndex(), impression.getPositionIndex()));
    // The timestamp comes from the injected clock and is read only after logEvent returns, so it
    // records when sending finished rather than when it began.
    sponsoredImpression.markImpressionLogged(impression.getImpressionType(), true, clock.now());
  }
}
