/*
 * Routes feed-unit impression requests to the matching logger. Each public log method wraps its
 * input in a FeedUnitImpression tagged with a FeedUnitImpressionType and hands it to
 * processImpression. That method drops impressions whose shouldLog is false. It then either
 * dispatches them at once or, when the idle-logging flag read at construction is on, appends them
 * to a lock-guarded pending list and drains that list. dispatchImpression switches on the type to
 * pick the sponsored logger, the plain impression logger, the viewport helper or an analytics
 * event. Sponsored and viewport impressions first get a position index from a per-type counter
 * kept in shared preferences.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.analytics.vpvlogging.VpvEventHelper;
import com.facebook.feed.annotations.IsSponsoredLoggingOnIdleEnabled;
import com.facebook.feed.annotations.IsVpvWaterfallLoggingEnabled;
import com.facebook.feed.module.Boolean_IsSponsoredLoggingOnIdleEnabledGatekeeperAutoProvider;
import com.facebook.feed.module.Boolean_IsVpvWaterfallLoggingEnabledGatekeeperAutoProvider;
import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.feed.sponsored.SponsoredUtils;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.Impression;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.user.model.User;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.graphql.model.Impression$ImpressionType;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage;

/**
 * Responsible for preparing feed unit impressions for analytics laggers
 *
 * This class will be responsible for branching
 * between SponsoredImpressionLogger and the NewsFeedAnalyticsEventBuilder logager
 */
@Singleton
public class FeedUnitImpressionLoggerController {
  /**
   * Set once by getInstance; volatile so that the unlocked first null check in getInstance sees a
   * fully built instance.
   */
  private static volatile FeedUnitImpressionLoggerController INSTANCE;

  /**
   * Guards pendingImpressions only. The list reference itself is swapped under this lock in
   * dispatchPendingImpressions, which is why that field is not final.
   */
  private final Object lock = new Object();
  private final FeedUnitImpressionLogger impressionLogger;
  private final FeedUnitSponsoredImpressionLogger sponsoredImpressionLogger;
  private final AnalyticsLogger analyticsLogger;
  private final NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
  private final Provider<User> userProvider;
  private final Toaster toaster;
  private final Clock clock;
  /**
   * This flag and vpvWaterfallLoggingEnabled are read from their providers once in the
   * constructor, so a later change to either gate affects only a newly built controller.
   */
  private final boolean sponsoredLoggingOnIdleEnabled;
  private List<FeedUnitImpression> pendingImpressions;
  private final boolean vpvWaterfallLoggingEnabled;
  private final FbSharedPreferences sharedPreferences;
  private final VpvEventHelper vpvEventHelper;

  private static FeedUnitImpressionLoggerController createController(InjectorLike injector) {
    return new FeedUnitImpressionLoggerController(
        FeedUnitImpressionLogger.getInstance(injector),
        FeedUnitSponsoredImpressionLogger.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector),
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        User_LoggedInUserMethodAutoProvider.getProvider(injector),
        Toaster.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector),
        Boolean_IsSponsoredLoggingOnIdleEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsVpvWaterfallLoggingEnabledGatekeeperAutoProvider.getProvider(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        VpvEventHelper.getInstance(injector));
  }

  /**
   * Builds the controller on the first call, using double-checked locking on the class. If no
   * instance exists yet and injector is null, nothing is built and null is returned. Construction
   * runs inside the singleton scope, and the scope state saved beforehand is restored in finally,
   * so a failing constructor still leaves the caller's scope as it was.
   */
  public static FeedUnitImpressionLoggerController getInstance(@Nullable final InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FeedUnitImpressionLoggerController.class) {
        if (INSTANCE == null && injector != null) {
          final ScopeSet $scopeSet = ScopeSet.get();
          final byte $currentScopeState = $scopeSet.saveState();
          try {
            final InjectorThreadStack $threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = FeedUnitImpressionLoggerController.createController(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope($threadStack);
            }
          } finally {
            $scopeSet.restoreState($currentScopeState);
          }
        }
      }
    }
    return INSTANCE;
  }

  @Inject
  public FeedUnitImpressionLoggerController(
      FeedUnitImpressionLogger impressionLogger,
      FeedUnitSponsoredImpressionLogger sponsoredImpressionLogger,
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      @LoggedInUser Provider<User> userProvider,
      Toaster toaster,
      Clock clock,
      @IsSponsoredLoggingOnIdleEnabled Provider<Boolean> sponsoredLoggingOnIdleEnabledProvider,
      @IsVpvWaterfallLoggingEnabled Provider<Boolean> vpvWaterfallLoggingEnabledProvider,
      FbSharedPreferences sharedPreferences,
      VpvEventHelper vpvEventHelper) {
    this.impressionLogger = impressionLogger;
    this.sponsoredImpressionLogger = sponsoredImpressionLogger;
    this.analyticsLogger = analyticsLogger;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.userProvider = userProvider;
    this.toaster = toaster;
    this.clock = clock;
    this.sponsoredLoggingOnIdleEnabled = sponsoredLoggingOnIdleEnabledProvider.get();
    // Starts empty and is filled only when idle logging is on.
    this.pendingImpressions = Lists.newArrayList();
    this.vpvWaterfallLoggingEnabled = vpvWaterfallLoggingEnabledProvider.get();
    this.sharedPreferences = sharedPreferences;
    this.vpvEventHelper = vpvEventHelper;
  }

  public final void logNonSponsoredImpression(FeedUnit feedUnit) {
    processImpression(new FeedUnitImpression(FeedUnitImpressionType.NON_SPONSORED_IMPRESSION, feedUnit));
  }

  /**
   * The current clock time goes into the second timestamp. The plain timestamp is not set here,
   * whereas the duration variants set it to the caller's start time.
   */
  public final void logViewportImpression(FeedUnit feedUnit) {
    processImpression(new FeedUnitImpression(FeedUnitImpressionType.VIEWPORT_IMPRESSION, feedUnit)
        .setSecondTimestamp(clock.now()));
  }

  public final void logViewportDurationImpression(
      FeedUnit feedUnit,
      long startTimestamp,
      AnalyticsTag analyticsTag) {
    processImpression(
        new FeedUnitImpression(FeedUnitImpressionType.VIEWPORT_DURATION_IMPRESSION, feedUnit)
            .setTimestamp(startTimestamp)
            .setAnalyticsTag(analyticsTag));
  }

  /**
   * The three sponsored-type methods share logSponsoredImpressionOfType and differ only in the
   * Impression type they record. The non-viewability method below skips that path and builds its
   * impression directly.
   */
  public final void logOriginalImpression(Sponsorable item) {
    logSponsoredImpressionOfType(item, Impression$ImpressionType.ORIGINAL);
  }

  public final void logSubsequentImpression(Sponsorable item) {
    logSponsoredImpressionOfType(item, Impression$ImpressionType.SUBSEQUENT);
  }

  public final void logViewabilityImpression(Sponsorable item) {
    logSponsoredImpressionOfType(item, Impression$ImpressionType.VIEWABILITY);
  }

  public final void logNonViewabilityImpression(Sponsorable item) {
    processImpression(new FeedUnitImpression(FeedUnitImpressionType.NON_VIEWABILITY_IMPRESSION, item));
  }

  public final void logSponsoredDurationImpression(
      Sponsorable item,
      long startTimestamp) {
    processImpression(
        new FeedUnitImpression(FeedUnitImpressionType.SPONSORED_DURATION_IMPRESSION, item)
            .setTimestamp(startTimestamp));
  }

  /**
   * Does nothing unless the waterfall gate was on when the controller was built; otherwise it logs
   * one analytics event for the given tracking codes and stage.
   */
  public final void logWaterfallStage(
      ArrayNode trackingCodes,
      NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage stage) {
    if (vpvWaterfallLoggingEnabled) {
      analyticsLogger.logEvent(analyticsEventBuilder.createViewportWaterfallEvent(trackingCodes, stage));
    }
  }

  private void logViewportStage(
      FeedUnitImpression impression,
      NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage stage) {
    // Only viewport impressions are traced through the waterfall; every other type passes through
    // without a stage event.
    if (impression.getFeedUnitImpressionType() == FeedUnitImpressionType.VIEWPORT_IMPRESSION) {
      logWaterfallStage(impression.getTrackingCodes(), stage);
    }
  }

  private void logSponsoredImpressionOfType(
      Sponsorable item,
      Impression$ImpressionType type) {
    // Items with no impression object, or whose impression says it should not be logged, are
    // dropped here before any request is marked.
    Impression loggableImpression = SponsoredUtils.getImpression(item);

    if (loggableImpression != null && loggableImpression.shouldLog()) {
      // Marks the request before dispatch. For organic impressions, dispatchImpression later marks
      // logging and then logged for the same type on this same object.
      loggableImpression.markImpressionRequested(type);

      // The concrete class of the impression decides the route, not the method that was called. A
      // SponsoredImpression goes to the sponsored logger; anything else is logged as an organic
      // analytics event.
      FeedUnitImpressionType feedUnitImpressionType = loggableImpression instanceof SponsoredImpression
          ? FeedUnitImpressionType.SPONSORED_IMPRESSION
          : FeedUnitImpressionType.ORGANIC_IMPRESSION;
      processImpression(new FeedUnitImpression(feedUnitImpressionType, item)
          .setImpression(loggableImpression).setImpressionType(type));
    }
  }

  /**
   * Does some sanity checking and then either queues the impression or dispatches it
   * to the appropriate logger
   */
  private void processImpression(FeedUnitImpression impression) {
    // Logged before the shouldLog check, so BEFORE_VALIDATION counts viewport impressions that are
    // later dropped, while BEFORE_SENT_TO_QUEUE counts only those that pass.
    logViewportStage(impression, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage.BEFORE_VALIDATION);
    if (!impression.shouldLog()) {
      return;
    }
    logViewportStage(impression, NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage.BEFORE_SENT_TO_QUEUE);
    // When queuing is on, the impression is queued and the pending queue is then drained in order.
    if (sponsoredLoggingOnIdleEnabled) {
      enqueueImpression(impression);
      // Draining right after enqueueing keeps the queue short. With concurrent callers, another
      // thread's drain may be the one that dispatches this impression.
      dispatchPendingImpressions();
    } else {
      dispatchImpression(impression);
    }
  }

  private void enqueueImpression(FeedUnitImpression impression) {
    synchronized (lock) {
      pendingImpressions.add(impression);
    }
  }

  private void dispatchPendingImpressions() {
    List<FeedUnitImpression> impressions;
    synchronized (lock) {
      // Swaps in a fresh list under the lock and iterates the old one outside it. Loggers
      // therefore run without holding the lock, and new enqueues go to the new list.
      impressions = pendingImpressions;
      pendingImpressions = Lists.newArrayList();
    }
    for (FeedUnitImpression pending : impressions) {
      dispatchImpression(pending);
    }
  }

  private void dispatchImpression(FeedUnitImpression impression) {
    ArrayNode trackingCodes2 = impression.getTrackingCodes();
    switch (impression.getFeedUnitImpressionType()) {
      case SPONSORED_DURATION_IMPRESSION:
        analyticsLogger.logEvent(analyticsEventBuilder.createSponsoredDurationEvent(
            trackingCodes2, impression.getTimestamp(), impression.getVisibleItemIndex()));
        break;
      case SPONSORED_IMPRESSION:
        assignImpressionId(impression);
        sponsoredImpressionLogger.logImpression(impression);
        showDebugToast(impression);
        break;
      case NON_SPONSORED_IMPRESSION:
        // The cast relies on non-sponsored impressions being built from a FeedUnit, which
        // logNonSponsoredImpression does.
        impressionLogger.logImpression((FeedUnit) impression.getFeedUnit(), impression.getVisibleItemIndex());
        break;
      case VIEWPORT_IMPRESSION:
        // The id must be assigned first because the helper call below passes the position index
        // that assignImpressionId sets.
        assignImpressionId(impression);
        logWaterfallStage(trackingCodes2,
            NewsFeedAnalyticsEventBuilder$ViewportWaterfallStage.BEFORE_SENT_TO_MARAUDER);
        vpvEventHelper.logViewportImpression(trackingCodes2, impression.getPositionIndex());
        break;
      case VIEWPORT_DURATION_IMPRESSION:
        vpvEventHelper.logViewportDuration(trackingCodes2, impression.getTimestamp(),
            impression.getAnalyticsTag());
        break;
      case ORGANIC_IMPRESSION:
        Impression loggableImpression = impression.getImpression();
        // The logging mark before the event and the logged mark after it, with true and the
        // current time, bracket the analytics call on the same Impression object.
        loggableImpression.markImpressionLogging(impression.getImpressionType());
        analyticsLogger.logEvent(analyticsEventBuilder.createOrganicImpressionEvent(
            trackingCodes2, impression.getImpressionType(), impression.getVisibleItemIndex()));
        loggableImpression.markImpressionLogged(impression.getImpressionType(), true, clock.now());
        break;
      case NON_VIEWABILITY_IMPRESSION:
        analyticsLogger.logEvent(
            analyticsEventBuilder.createNonViewabilityEvent(trackingCodes2, impression.getVisibleItemIndex()));
        break;
      case FEED_UNIT_HEIGHT:
        analyticsLogger.logEvent(
            analyticsEventBuilder.createFeedUnitHeightEvent(trackingCodes2, impression.getSecondaryIndex()));
        break;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private void showDebugToast(FeedUnitImpression impression) {
    // Shows the toast only when the debug preference is set, the build is internal, and a
    // logged-in user exists and is an employee. The checks short-circuit in that order.
    if (sharedPreferences.getBoolean(FeedPrefKeys.IMPRESSION_DEBUG_TOAST, false)
        && BuildConstants.isInternalBuild()
        && userProvider.get() != null
        && userProvider.get().isEmployee()) {
      toaster.show(new ToastBuilder(impression.toString()));
    }
  }

  /**
   * Hands the impression the current value of a per-type counter held in shared preferences, then
   * stores that value plus one. The method is synchronized on the controller so two callers cannot
   * read the same stored value. Only sponsored and viewport types have a counter; any other type
   * throws.
   */
  private synchronized void assignImpressionId(FeedUnitImpression impression) {
    PrefKey prefKey;
    switch (impression.getFeedUnitImpressionType()) {
      case SPONSORED_IMPRESSION:
        prefKey = FeedUnitImpressionPrefKeys.SPONSORED_IMPRESSION_ID;
        break;
      case VIEWPORT_IMPRESSION:
        prefKey = FeedUnitImpressionPrefKeys.VIEWPORT_IMPRESSION_ID;
        break;
      default:
        throw new UnsupportedOperationException();
    }

    int impressionId = sharedPreferences.getInt(prefKey, 0);
    // No stored id yet: start from a random value shifted into the upper 16 bits.
    if (impressionId == 0) {
      // Math.random() is below 1, so the product cast to int lies in 0 to 36862 before the shift.
      // For example, 0.5 gives 18431, which shifts to 1207894016. Values from 32768 upward set the
      // sign bit, so the seed can be negative.
      impressionId = (int) (Math.random() * 36863.0) << 16;
    }

    // commit writes synchronously before the id is handed out. The next call for this type reads
    // impressionId + 1, so ids rise by one from the seed.
    sharedPreferences.edit()
        .putInt(prefKey, impressionId + 1)
        .commit();
    // The id travels in the position index field, which the viewport case passes on as the
    // position.
    impression.setPositionIndex(impressionId);
  }
}
