/*
 * Base click listener that, on each click, walks from the clicked view up through its parents to
 * the first FeedTrackable tag and hands it to the subclass's onTrackedClick. Subclasses can then
 * pass that trackable to logEvent, which attaches its tracking codes to an analytics event before
 * reporting it.
 */
package com.facebook.feed.logging;

import android.view.View;
import android.view.ViewParent;

import com.facebook.R;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.graphql.model.FeedTrackable;

import javax.annotation.Nullable;

/**
 * A click listener that hands on, with the click, the tracking codes that
 * TrackingCodesLogger.setTrackingCodes put on the clicked view or the nearest view above it.
 */
public abstract class TrackingCodesLogger$OnClickListener implements View.OnClickListener {
  private final AnalyticsLogger analyticsLogger;
  private final FbErrorReporter errorReporter;

  protected TrackingCodesLogger$OnClickListener(AnalyticsLogger analyticsLogger,
      FbErrorReporter errorReporter) {
    this.analyticsLogger = analyticsLogger;
    this.errorReporter = errorReporter;
  }

  @Override
  public final void onClick(View view) {
    FeedTrackable trackable = findTrackable(view);
    if (trackable == null) {
      // A missing tag is only soft-reported; the click still reaches the subclass, which then gets
      // a null trackable.
      errorReporter.softReport("TrackingCodesLogger", "A tracked click on a view without tracking codes");
    }
    onTrackedClick(view, trackable);
  }

  @Nullable
  private static FeedTrackable findTrackable(View view) {
    // This key must match the one TrackingCodesLogger.setTrackingCodes writes, or no view will
    // ever be found.
    Object tag = view.getTag(R.id.feed_tracking_codes_tag);
    if (tag instanceof FeedTrackable) {
      return (FeedTrackable) tag;
    }
    ViewParent parent = view.getParent();
    // Recursion stops at the first parent that is not a View, or at null for a detached view; the
    // closest tagged view wins, so a tag lower in the tree hides any above it.
    return parent instanceof View ? findTrackable((View) parent) : null;
  }

  /** Logs the event with the tracking codes, when there are any. */
  public final void logEvent(HoneyClientEvent event, @Nullable FeedTrackable trackable) {
    if (trackable != null) {
      // Added under the tracking key; with a null trackable the event is still reported, just
      // without this parameter.
      event.addParameter("tracking", trackable.getTrackingCodes());
    }
    analyticsLogger.reportEvent(event);
  }

  /**
   * Receives the clicked view and the trackable found above it, which is null when no view up the
   * tree had a tag.
   */
  protected abstract void onTrackedClick(View view, @Nullable FeedTrackable trackable);
}
