/*
 * Logs viewport views of non-sponsored feed units. onEnter marks the unit as in the viewport,
 * stores its entry time through ViewportLoggingHelper and logs a non-sponsored impression. onExit
 * clears the flag, subtracts the stored time from now, logs the duration if that gate is on, and
 * then logs a viewport impression. That last step happens only if the view lasted at least 50 ms
 * and either duplicates are allowed or the unit is not yet marked logged. Waterfall stage events
 * along the way record how far each exit got. Both gates are queried on every exit instead of
 * being cached.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage;
import com.facebook.feed.analytics.vpvlogging.annotations.IsVpvDuplicateLoggingEnabled;
import com.facebook.feed.analytics.vpvlogging.annotations.IsVpvDurationLoggingEnabled;
import com.facebook.feed.module.Boolean_IsVpvDuplicateLoggingEnabledGatekeeperAutoProvider;
import com.facebook.feed.module.Boolean_IsVpvDurationLoggingEnabledGatekeeperAutoProvider;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedTrackable;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.databind.node.ArrayNode;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A feed logging handler for Viewport logging.
 */
@Singleton
public class ViewportLoggingHandler implements FeedLoggingHandler {

  /**
   * Lazily built singleton returned by getInstance. It is volatile for the double-checked locking
   * there.
   */
  private static volatile ViewportLoggingHandler instance;

  private final Clock clock;
  private final FeedUnitImpressionLoggerController impressionLogger;
  private final ViewportLoggingHelper viewportLoggingHelper;
  /**
   * Unlike the sponsored handler, these providers are called on each exit, so a gate change
   * applies to the next exit.
   */
  private final Provider<Boolean> durationLoggingEnabledProvider;
  private final Provider<Boolean> duplicateLoggingEnabledProvider;

  @Inject
  public ViewportLoggingHandler(
      Clock clock,
      FeedUnitImpressionLoggerController impressionLogger,
      ViewportLoggingHelper viewportLoggingHelper,
      @IsVpvDurationLoggingEnabled Provider<Boolean> durationLoggingEnabledProvider,
      @IsVpvDuplicateLoggingEnabled Provider<Boolean> duplicateLoggingEnabledProvider) {
    this.clock = clock;
    this.impressionLogger = impressionLogger;
    this.viewportLoggingHelper = viewportLoggingHelper;
    this.durationLoggingEnabledProvider = durationLoggingEnabledProvider;
    this.duplicateLoggingEnabledProvider = duplicateLoggingEnabledProvider;
  }

  /**
   * Always false. onVisibilityChanged is likewise a no-op for this handler.
   */
  @Override
  public final boolean tracksVisibility(Object object) {
    return false;
  }

  /**
   * Marks the unit as in viewport and records the time it entered the viewport.
   */
  @Override
  public final void onEnter(Object object) {
    // Objects that are neither a FeedEdge nor a FeedUnit resolve to null and are ignored.
    FeedUnit feedUnit = toFeedUnit(object);
    if (feedUnit != null) {
      logWaterfallStage(feedUnit, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage.AFTER_ENTER_VIEWPORT);

      viewportLoggingHelper.setInViewport(feedUnit, true);
      // Records the entry time; onExit later subtracts it from the current time to get the
      // view duration.
      viewportLoggingHelper.addViewTime(feedUnit, clock.now());
      // Logged on every enter, with no time threshold and no dedup.
      impressionLogger.logNonSponsoredImpression(feedUnit);
    }
  }

  @Override
  public final void onExit(Object object, AnalyticsTag tag) {
    FeedUnit feedUnit = toFeedUnit(object);
    if (feedUnit != null) {
      // First mark this story as not in viewport anymore
      viewportLoggingHelper.setInViewport(feedUnit, false);
      // Then check the view time, if it's > 0, log things
      long viewTime = viewportLoggingHelper.getViewTime(feedUnit);
      // The helper returns 0 for units it has no storage for, such as a non-story unit while the
      // all-units gate is off. Nothing is logged for those.
      if (viewTime > 0) {
        logWaterfallStage(feedUnit, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage.BEFORE_EXIT_VIEWPORT);
        // For example, entry at 10000 and exit at 10030 gives 30. The duration is still logged if
        // its gate is on, but handleViewTime logs no viewport impression because 30 is under 50.
        long newViewTime = clock.now() - viewTime;
        logViewportDuration(feedUnit, newViewTime, tag);
        handleViewTime(feedUnit, newViewTime);
      }
    }
  }

  /**
   * Only FeedTrackable units carry tracking codes, so other units produce no waterfall events.
   */
  private void logWaterfallStage(FeedUnit feedUnit, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage stage) {
    if (feedUnit instanceof FeedTrackable) {
      FeedTrackable trackable = (FeedTrackable) feedUnit;
      ArrayNode impressionTrackingCodes = trackable.getTrackingCodes();
      impressionLogger.logWaterfallStage(impressionTrackingCodes, stage);
    }
  }

  private void logViewportDuration(FeedUnit feedUnit, long newViewTime, AnalyticsTag tag) {
    if (durationLoggingEnabledProvider.get()) {
      impressionLogger.logViewportDurationImpression(feedUnit, newViewTime, tag);
    }
  }

  private void handleViewTime(FeedUnit feedUnit, long newViewTime) {
    logWaterfallStage(feedUnit, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage.BEFORE_TIME_THRESHOLD);
    // Views shorter than 50 ms are not counted.
    if (newViewTime >= 50L) {
      logWaterfallStage(feedUnit, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage.BEFORE_DEDUP);

      // markLogged runs after the impression is logged, so later exits of the same unit see
      // isLogged true and skip logging. With the duplicate gate on, every exit of 50 ms or more
      // logs again.
      if (duplicateLoggingEnabledProvider.get() || !viewportLoggingHelper.isLogged(feedUnit)) {
        impressionLogger.logViewportImpression(feedUnit);
        viewportLoggingHelper.markLogged(feedUnit);
      }
    }
  }

  @Override
  public final void onVisibilityChanged(Object object, int index) {
    // no-op
  }

  public static ViewportLoggingHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ViewportLoggingHandler.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScope = scopeSet.enter();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = create(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restore(previousScope);
            }
          }
        }
      }
    }
    return instance;
  }

  private static ViewportLoggingHandler create(InjectorLike injector) {
    return new ViewportLoggingHandler(
        SystemClockMethodAutoProvider.getInstance(injector),
        FeedUnitImpressionLoggerController.getInstance(injector),
        ViewportLoggingHelper.getInstance(injector),
        Boolean_IsVpvDurationLoggingEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsVpvDuplicateLoggingEnabledGatekeeperAutoProvider.getProvider(injector));
  }

  /**
   * An edge is unwrapped to the unit it holds, and other types give null.
   */
  private static FeedUnit toFeedUnit(Object object) {
    if (object instanceof FeedEdge) {
      return ((FeedEdge) object).getFeedUnit();
    } else if (object instanceof FeedUnit) {
      return (FeedUnit) object;
    } else {
      return null;
    }
  }
}
