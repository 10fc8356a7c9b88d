/*
 * Activity listener that turns a finished touch into a click event. It finds the target view at
 * the touch point and adds the tracking path. It reports the event only when that path holds at
 * least one marked view.
 */
package com.facebook.analytics.view.tracking;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs each tap on a view that stands for a tracked story part, with the tracking path from the
 * tapped view up.
 */
@Singleton
public class ClickTrackingListener extends AbstractFbActivityListener {
  /**
   * volatile for the double-checked creation in getInstance.
   */
  private static volatile ClickTrackingListener sInstance;

  private final AnalyticsLogger analyticsLogger;
  private final ClickTargetFinder clickTargetFinder;

  @Inject
  public ClickTrackingListener(AnalyticsLogger analyticsLogger, ClickTargetFinder clickTargetFinder) {
    this.analyticsLogger = analyticsLogger;
    this.clickTargetFinder = clickTargetFinder;
  }

  public static ClickTrackingListener getInstance(@Nullable InjectorLike injector) {
    // Returns null while nothing is built and the injector is null. The scope state is saved first
    // and restored last, with the singleton scope entered and exited inside it, so the thread's
    // scopes come back even if construction throws.
    if (sInstance == null) {
      synchronized (ClickTrackingListener.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new ClickTrackingListener(
                  DefaultAnalyticsLogger.getInstance(injector), ClickTargetFinder.getInstance());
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

  @Override
  public void onTouchEvent(Activity activity, MotionEvent event) {
    // Only the finger lifting counts as a tap; down, move and cancel events are ignored, so each
    // gesture is looked at once.
    if (event.getActionMasked() != MotionEvent.ACTION_UP) {
      return;
    }
    View root = activity.getWindow().getDecorView();
    // Raw coordinates are relative to the screen, matching the getLocationOnScreen bounds that the
    // finder tests.
    View target =
        clickTargetFinder.findClickTarget(root, (int) event.getRawX(), (int) event.getRawY());
    if (target == null) {
      return;
    }
    HoneyClientEvent click = new HoneyClientEvent("click")
        .addParameter("activity", activity.getClass().getName());
    TrackingNodes.addTrackingPath(click, target);
    // The event always carries the activity name, so the path check alone decides: taps outside
    // marked views are dropped.
    if (TrackingNodes.hasTrackingNodes(click)) {
      analyticsLogger.reportEvent(click);
    }
  }
}
