/*
 * Reports analytics events through the shared logger and times one interaction at a time:
 * startInteraction opens it, and endInteraction logs an interaction event with the caller's
 * duration and closes it. The interaction counts as user initiated if start said so or if
 * setUserInteracting(true) came in between. The flags are guarded by the instance lock, and the
 * event is sent after the lock is released.
 */
package com.facebook.analytics;

import android.view.View;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs events caused by the user's interactions, and how long the user waited for the screen to
 * answer one: an interaction is started when the wait begins and ended when its result shows.
 */
@Singleton
public class InteractionLogger {
  private static volatile InteractionLogger sInstance;

  private final AnalyticsLogger analyticsLogger;
  /**
   * Only one interaction is tracked, so a second start before an end overwrites the first one's
   * userInitiated flag.
   */
  private boolean interactionInProgress;
  private boolean userInitiated;
  /**
   * ORed into user_initiated and cleared only when an interaction is logged.
   */
  private boolean userInteracting;

  @Inject
  public InteractionLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static InteractionLogger getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (InteractionLogger.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Built from the injector passed in, not from a scope-aware one.
              sInstance = new InteractionLogger(DefaultAnalyticsLogger.getInstance(injector));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /** Only a view the user can see is worth timing. */
  public static boolean shouldTrackInteraction(@Nullable View view) {
    // isShown is true only when the view and all of its ancestors are visible and the view is
    // attached to a window.
    return view != null && view.isShown();
  }

  public final void log(HoneyAnalyticsEvent event) {
    analyticsLogger.reportEvent(event);
  }

  public final void logEvent(HoneyAnalyticsEvent event) {
    log(event);
  }

  public final synchronized void setUserInteracting(boolean userInteracting) {
    this.userInteracting = userInteracting;
  }

  public final synchronized void startInteraction(boolean userInitiated) {
    this.interactionInProgress = true;
    this.userInitiated = userInitiated;
  }

  /**
   * Logs the interaction's duration if one is in progress and its view is still shown; true when
   * it was logged.
   */
  public final boolean endInteraction(long durationMs, @Nullable View view) {
    HoneyClientEvent event;
    synchronized (this) {
      // If the view is null or hidden, nothing is logged and the interaction stays open, so a
      // later end with a shown view can still log it.
      if (!interactionInProgress || !shouldTrackInteraction(view)) {
        return false;
      }
      interactionInProgress = false;
      // Example: start(false), then setUserInteracting(true), then an end with 250 and a shown
      // view logs duration_ms 250 with user_initiated true.
      event = new HoneyClientEvent("interaction")
          .addParameter("duration_ms", durationMs)
          .addParameter("user_initiated", userInitiated || userInteracting);
      // userInitiated is left as it is; the next startInteraction sets it again.
      userInteracting = false;
    }
    // The report is sent outside the lock, so a slow logger does not block start or
    // setUserInteracting calls.
    log(event);
    return true;
  }
}
