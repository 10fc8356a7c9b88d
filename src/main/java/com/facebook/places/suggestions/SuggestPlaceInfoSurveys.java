/*
 * Sends two analytics events for the suggest-place-info flow through the injected AnalyticsLogger:
 * one when the flow starts and one when it is left. The second event is tagged with the leaving
 * activity's class name. No state is kept between calls, so each call logs exactly one event.
 */
package com.facebook.places.suggestions;

import android.app.Activity;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Records how the suggest-edits flow went (started, then abandoned with back), the signal the
 * flow's feedback surveys are aimed by.
 */
public class SuggestPlaceInfoSurveys {
  private final AnalyticsLogger analyticsLogger;

  @Inject
  public SuggestPlaceInfoSurveys(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static SuggestPlaceInfoSurveys getInstance(InjectorLike injector) {
    // Each call builds a new instance around the injector's DefaultAnalyticsLogger; nothing is
    // cached here.
    return new SuggestPlaceInfoSurveys(DefaultAnalyticsLogger.getInstance(injector));
  }

  public final void onFlowStarted() {
    analyticsLogger.reportEvent(new HoneyClientEvent("suggest_place_info_flow_started"));
  }

  public final void onFlowAbandoned(Activity activity) {
    // getSimpleName gives the bare class name, e.g. Foo for a class a.b.Foo; a null activity
    // throws before anything is logged.
    analyticsLogger.reportEvent(new HoneyClientEvent("suggest_place_info_flow_abandoned")
        .addParameter("activity", activity.getClass().getSimpleName()));
  }
}
