/*
 * Records sponsored-ad impression events as a feed item enters the viewport, changes visibility
 * inside it, and leaves it. The constructor reads four gatekeeper providers once and caches them
 * in boolean fields, so later gate changes do not reach this singleton. Each callback resolves the
 * object to a Sponsorable and its Impression through SponsoredUtils, and ignores it if either is
 * missing or the impression is not loggable. The Impression's update and shouldLog methods decide
 * when an event is due, and FeedUnitImpressionLoggerController sends it. onEnter calls
 * updateViewability for index 0 with false, and onExit calls it for the same index with true.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.feed.annotations.IsSponsoredLoggingInsertionEnabled;
import com.facebook.feed.annotations.IsSponsoredLoggingNonViewabilityEnabled;
import com.facebook.feed.annotations.IsSponsoredLoggingViewabilityDurationEnabled;
import com.facebook.feed.annotations.IsSponsoredLoggingViewabilityEnabled;
import com.facebook.feed.module.Boolean_IsSponsoredLoggingInsertionEnabledGatekeeperAutoProvider;
import com.facebook.feed.module.Boolean_IsSponsoredLoggingNonViewabilityEnabledGatekeeperAutoProvider;
import com.facebook.feed.module.Boolean_IsSponsoredLoggingViewabilityDurationEnabledGatekeeperAutoProvider;
import com.facebook.feed.module.Boolean_IsSponsoredLoggingViewabilityEnabledGatekeeperAutoProvider;
import com.facebook.feed.sponsored.SponsoredUtils;
import com.facebook.graphql.model.Impression;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A feed logging handler for view based logging. Logs sponsored impression events based on
 * gatekeepers.
 */
@Singleton
public class ViewBasedLoggingHandler implements FeedLoggingHandler {

  /**
   * Lazily built singleton returned by getInstance. It is volatile so the double-checked locking
   * there hands other threads a fully constructed object.
   */
  private static volatile ViewBasedLoggingHandler instance;

  private final Clock clock;
  private final FeedUnitImpressionLoggerController impressionLogger;
  /**
   * The four providers are read only in loadGatekeepers, once per instance.
   */
  private final Provider<Boolean> insertionEnabledProvider;
  private final Provider<Boolean> viewabilityEnabledProvider;
  private final Provider<Boolean> nonViewabilityEnabledProvider;
  private final Provider<Boolean> viewabilityDurationEnabledProvider;

  /**
   * Snapshots of the gatekeepers taken by loadGatekeepers. Every callback reads these fields and
   * never the providers.
   */
  private boolean insertionLoggingEnabled;
  private boolean viewabilityEnabled;
  private boolean nonViewabilityEnabled;
  private boolean viewabilityDurationEnabled;

  @Inject
  public ViewBasedLoggingHandler(
      Clock clock,
      FeedUnitImpressionLoggerController impressionLogger,
      @IsSponsoredLoggingInsertionEnabled Provider<Boolean> insertionEnabledProvider,
      @IsSponsoredLoggingViewabilityEnabled Provider<Boolean> viewabilityEnabledProvider,
      @IsSponsoredLoggingNonViewabilityEnabled Provider<Boolean> nonViewabilityEnabledProvider,
      @IsSponsoredLoggingViewabilityDurationEnabled Provider<Boolean>
          viewabilityDurationEnabledProvider) {
    this.clock = clock;
    this.impressionLogger = impressionLogger;
    this.insertionEnabledProvider = insertionEnabledProvider;
    this.viewabilityEnabledProvider = viewabilityEnabledProvider;
    this.nonViewabilityEnabledProvider = nonViewabilityEnabledProvider;
    this.viewabilityDurationEnabledProvider = viewabilityDurationEnabledProvider;

    // This must run after the provider fields are assigned, because loadGatekeepers calls each of
    // them.
    loadGatekeepers();
  }

  private void loadGatekeepers() {
    // Loading gatekeepers during construction since instances of this class are singletons.
    // Insertion logging is always on when viewability logging is off.
    viewabilityEnabled = viewabilityEnabledProvider.get();
    // With viewability on, the insertion gate alone decides: insertion gate false and viewability
    // gate true gives false.
    insertionLoggingEnabled = insertionEnabledProvider.get() || !viewabilityEnabled;
    nonViewabilityEnabled = nonViewabilityEnabledProvider.get();
    viewabilityDurationEnabled = viewabilityDurationEnabledProvider.get();
  }

  /**
   * Returns true only when the viewability gate is on and the object resolves to a sponsorable
   * whose impression exists and is loggable. Every other case falls through to false.
   */
  @Override
  public final boolean tracksVisibility(Object object) {
    // Reject all new sponsored events if viewability is turned off.
    if (viewabilityEnabled) {
      Sponsorable sponsorable = SponsoredUtils.getSponsorable(object);
      if (sponsorable != null) {
        Impression impression = SponsoredUtils.getImpression(sponsorable);
        return impression != null && impression.isLoggable();
      }
    }
    return false;
  }

  /**
   * Marks the impression as entered and, if insertion logging is on, may log an original or
   * subsequent impression. It then starts viewability tracking for index 0.
   */
  @Override
  public final void onEnter(Object object) {
    Sponsorable sponsorable = SponsoredUtils.getSponsorable(object);
    if (sponsorable != null) {
      Impression impression = SponsoredUtils.getImpression(sponsorable);
      if (impression != null && impression.isLoggable()) {
        // Runs for every loggable impression, before any gate is checked.
        impression.onEnterViewport();
        if (insertionLoggingEnabled) {
          // A sponsorable not yet seen produces an original impression, and one already seen
          // produces a subsequent impression.
          boolean isOriginal = !sponsorable.hasBeenSeen();
          // The Impression decides from the current time whether an insertion is due, so repeated
          // enters do not necessarily log again.
          if (impression.shouldLogInsertion(isOriginal, clock.now())) {
            if (isOriginal) {
              impressionLogger.logOriginalImpression(sponsorable);
            } else {
              impressionLogger.logSubsequentImpression(sponsorable);
            }
          }
        }

        if (viewabilityEnabled) {
          // Passes false for index 0 here. onExit passes true for the same index, and only then
          // can the call return true and trigger a viewability event.
          impression.updateViewability(0, clock.now(), false);
        }
      }
    }
  }

  /**
   * Logs viewability, non-viewability and viewability duration events, each only if its
   * gatekeeper is on.
   */
  @Override
  public final void onExit(Object object, AnalyticsTag tag) {
    Sponsorable sponsorable = SponsoredUtils.getSponsorable(object);
    if (sponsorable != null) {
      Impression impression = SponsoredUtils.getImpression(sponsorable);
      if (impression != null && impression.isLoggable()) {
        if (viewabilityEnabled) {
          // A viewability impression is logged only when updateViewability reports true.
          if (impression.updateViewability(0, clock.now(), true)) {
            impressionLogger.logViewabilityImpression(sponsorable);
          }
        }

        // This is independent of the viewability gate, so non-viewability can be logged while
        // viewability logging is off.
        if (nonViewabilityEnabled && impression.shouldLogNonViewability()) {
          impressionLogger.logNonViewabilityImpression(sponsorable);
        }
        if (viewabilityDurationEnabled && impression.shouldLogViewabilityDuration(0)) {
          // The duration is taken from a fresh clock.now(), which can be slightly later than the
          // time passed to updateViewability above.
          long viewabilityDuration = impression.getViewabilityDuration(clock.now());
          impressionLogger.logSponsoredDurationImpression(sponsorable, viewabilityDuration);
        }
      }
    }
  }

  /**
   * Logs viewability and viewability duration events for the given index, each only if its
   * gatekeeper is on.
   */
  @Override
  public final void onVisibilityChanged(Object object, int index) {
    Sponsorable sponsorable = SponsoredUtils.getSponsorable(object);
    if (sponsorable != null) {
      Impression impression = SponsoredUtils.getImpression(sponsorable);
      if (impression != null && impression.isLoggable()) {
        if (viewabilityEnabled) {
          // Same flow as onExit but uses the caller's index with false, and never logs
          // non-viewability.
          if (impression.updateViewability(index, clock.now(), false)) {
            impressionLogger.logViewabilityImpression(sponsorable);
          }
        }
        if (viewabilityDurationEnabled && impression.shouldLogViewabilityDuration(index)) {
          long viewabilityDuration = impression.getViewabilityDuration(clock.now());
          impressionLogger.logSponsoredDurationImpression(sponsorable, viewabilityDuration);
        }
      }
    }
  }

  /**
   * Double-checked locking: the outer null check skips the lock once an instance exists, and the
   * inner one stops two threads from each building one. With no instance yet and a null injector,
   * this returns null and builds nothing.
   */
  public static ViewBasedLoggingHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ViewBasedLoggingHandler.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            // Both scopes are restored in finally blocks, so the caller's scope state comes back
            // even if create throws.
            byte previousScope = scopeSet.enter();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Dependencies come from the application injector, not from the injector the
                // caller passed.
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

  private static ViewBasedLoggingHandler create(InjectorLike injector) {
    // Providers are passed rather than values, and the constructor evaluates each one exactly
    // once.
    return new ViewBasedLoggingHandler(
        SystemClockMethodAutoProvider.getInstance(injector),
        FeedUnitImpressionLoggerController.getInstance(injector),
        Boolean_IsSponsoredLoggingInsertionEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsSponsoredLoggingViewabilityEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsSponsoredLoggingNonViewabilityEnabledGatekeeperAutoProvider.getProvider(injector),
        Boolean_IsSponsoredLoggingViewabilityDurationEnabledGatekeeperAutoProvider.getProvider(
            injector));
  }
}
